package app.util

import android.util.Log

/** Writes "prefix + value + suffix" to android.util.Log under the given tag. */
object DebugLogger {

    fun log(prefix: String, value: Any?, suffix: String, tag: String) {
        Log.d(tag, prefix + value + suffix)
    }

    fun logMessage(prefix: String, value: Any?, suffix: String, tag: String) {
        log(prefix, value, suffix, tag)
    }
}
