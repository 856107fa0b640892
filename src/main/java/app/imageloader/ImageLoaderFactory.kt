/*
 * Declares one method, newImageLoader, that implementers supply to return an ImageLoader.
 */
package app.imageloader

import coil.ImageLoader

interface ImageLoaderFactory {

    fun newImageLoader(): ImageLoader
}
