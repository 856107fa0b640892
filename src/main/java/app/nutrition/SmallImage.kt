/*
 * Holds one image's pixel size and URL.
 */
package app.nutrition

data class SmallImage(
    val height: Int,
    val url: String,
    val width: Int
) {
    /**
     * Text form prints SMALL instead of SmallImage.
     */
    override fun toString(): String = "SMALL(height=$height, url=$url, width=$width)"
}
