/*
 * Holds an image URL with integer height and width; toString is tagged THUMBNAIL.
 */
package app.nutrition

data class Thumbnail(
    val height: Int,
    val url: String,
    val width: Int
) {
    override fun toString(): String = "THUMBNAIL(height=$height, url=$url, width=$width)"
}
