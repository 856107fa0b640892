/*
 * Groups four image variants, with LARGE typed as ImageSize and each other variant given its own
 * type.
 */
package app.nutrition

data class Images(
    val LARGE: ImageSize,
    val REGULAR: RegularImage,
    val SMALL: SmallImage,
    val THUMBNAIL: Thumbnail
)
