/*
 * Holds a preview's height and width as Ints, printed by toString under the label Preview.
 */
package app.webcam

data class PreviewSize(
    val height: Int,
    val width: Int
) {
    override fun toString(): String {
        return "Preview(height=$height, width=$width)"
    }
}
