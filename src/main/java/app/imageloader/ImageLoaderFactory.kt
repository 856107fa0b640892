package app.imageloader

import coil.a_2

/**
 * A single method that returns the image loader to use.
 */
interface ImageLoaderFactory {

    fun newImageLoader(): a_2
}
