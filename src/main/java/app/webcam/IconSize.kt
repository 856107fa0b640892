/*
 * Holds an icon's height and width as Ints, printed by toString under the label Icon.
 */
package app.webcam

data class IconSize(
    val height: Int,
    val width: Int
) {
    override fun toString(): String {
        return "Icon(height=$height, width=$width)"
    }
}
