package app.webcam

/** Pixel sizes of the four image variants a webcam has. */
data class ImageSizes(
    val icon: IconSize,
    val preview: PreviewSize,
    val thumbnail: ThumbnailSize,
    val toenail: ToenailSize
)

data class ThumbnailSize(val height: Int, val width: Int)

data class ToenailSize(val height: Int, val width: Int)
