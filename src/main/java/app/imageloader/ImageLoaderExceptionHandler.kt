/*
 * Reports uncaught coroutine exceptions for a RealImageLoader by printing their stack traces; it
 * registers under the CoroutineExceptionHandler key, so adding it to a coroutine context installs
 * it.
 */
package app.imageloader

import coil.RealImageLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageLoaderExceptionHandler(@JvmField val imageLoader: RealImageLoader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught exceptions are reported to standard error.
        exception.printStackTrace()
    }
}
