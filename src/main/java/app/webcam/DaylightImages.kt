/*
 * Holds four daylight image strings, printed by toString under the label Daylight rather than the
 * class name.
 */
package app.webcam

data class DaylightImages(
    val icon: String,
    val preview: String,
    val thumbnail: String,
    val toenail: String
) {
    override fun toString(): String {
        return "Daylight(icon=$icon, preview=$preview, thumbnail=$thumbnail, toenail=$toenail)"
    }
}
