/*
 * Exposes Bundle.putBinder as a static function for storing an IBinder, or null, under a key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

object BundleBinders {

    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, value: IBinder?) =
        bundle.putBinder(key, value)
}
