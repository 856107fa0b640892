/*
 * An image's URL together with its height and width.
 */
package app.nutrition

data class RegularImage(
    val height: Int,
    val url: String,
    val width: Int
)
