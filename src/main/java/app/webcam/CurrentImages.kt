/*
 * Holds four image strings for the current view, printed by toString under the label Current.
 */
package app.webcam

data class CurrentImages(
    val icon: String,
    val preview: String,
    val thumbnail: String,
    val toenail: String
) {
    override fun toString(): String {
        return "Current(icon=$icon, preview=$preview, thumbnail=$thumbnail, toenail=$toenail)"
    }
}
