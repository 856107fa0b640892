/*
 * Callback that hands a clicked webcam's WebCam model to its handler.
 */
package app.listener

import app.webcam.WebCam

interface WebCamClickListener {
    fun onItemClickWebCam(model: WebCam)
}
