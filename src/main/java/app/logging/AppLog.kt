package app.logging

import android.util.Log

/** The app's debug log, written to android.util.Log under one tag. */
object AppLog {
    const val TAG = "AppLog"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(format, *args))
    }

    fun logf(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(format, *args))
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
