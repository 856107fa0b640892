/*
 * Receives loading state, the parsed result or error text from a webcam request.
 */
package webcam

import app.webcam.WebCamResponse

interface WebCamCallback {
    fun onLoading(isLoading: Boolean)
    fun onSuccess(item: WebCamResponse)
    fun onFailed(message: String)
}
