/*
 * Bundles the current and daylight image sets with sizes and an Int update value; toString labels
 * it Image.
 */
package app.webcam

data class WebcamImages(
    val current: CurrentImages,
    val daylight: DaylightImages,
    val sizes: ImageSizes,
    val update: Int
) {
    override fun toString(): String {
        return "Image(current=$current, daylight=$daylight, sizes=$sizes, update=$update)"
    }
}
