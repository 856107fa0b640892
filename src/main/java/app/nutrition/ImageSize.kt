/*
 * Holds one image's pixel height, width and URL; toString labels the output LARGE instead of the
 * class name.
 */
package app.nutrition

data class ImageSize(
    val height: Int,
    val url: String,
    val width: Int
) {
    override fun toString(): String {
        return "LARGE(height=$height, url=$url, width=$width)"
    }
}
