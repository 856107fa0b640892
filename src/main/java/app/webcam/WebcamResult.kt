/*
 * Holds a webcam list alongside limit, offset and total Int values, printed under the label
 * Result.
 */
package app.webcam

data class WebcamResult(
    val limit: Int,
    val offset: Int,
    val total: Int,
    val webcams: List<WebCam>
) {
    override fun toString(): String {
        return "Result(limit=$limit, offset=$offset, total=$total, webcams=$webcams)"
    }
}
