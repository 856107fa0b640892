/*
 * Static helpers that store an android.util.Size or SizeF, either of which may be null, in a
 * Bundle through the matching put method.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleSizes {

    @JvmStatic
    fun putSizeValue(bundle: Bundle, key: String, value: Size?) =
        bundle.putSize(key, value)

    @JvmStatic
    fun putSizeFValue(bundle: Bundle, key: String, value: SizeF?) =
        bundle.putSizeF(key, value)
}
