package app.settings

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

/**
 * Exclusive file lock on the WebView data directory, so that no second process of the app uses
 * that directory while a WebView screen is open. Screens of this process share the one lock: it is
 * taken by the first [lock] and released by the last matching [unlock].
 */
class DataDirLock(context: Context) {

    private val lockFile = File(File(context.applicationInfo.dataDir, "app_webview"), "webview_data.lock")
    private var held = false

    /** Takes the lock; throws IOException when another process holds it or the file can't be made. */
    @Throws(IOException::class)
    fun lock() {
        if (held) return
        synchronized(DataDirLock::class.java) {
            if (holders == 0) {
                lockFile.parentFile?.mkdirs()
                val channel = RandomAccessFile(lockFile, "rw").channel
                val acquired = try {
                    channel.tryLock()
                } catch (e: IOException) {
                    channel.close()
                    throw e
                }
                if (acquired == null) {
                    channel.close()
                    throw IOException("WebView data directory is in use by another process: $lockFile")
                }
                fileChannel = channel
                fileLock = acquired
            }
            holders++
            held = true
        }
    }

    /** Releases this screen's hold; does nothing when [lock] did not succeed. */
    fun unlock() {
        if (!held) return
        synchronized(DataDirLock::class.java) {
            held = false
            holders--
            if (holders == 0) {
                fileLock?.release()
                fileChannel?.close()
                fileLock = null
                fileChannel = null
            }
        }
    }

    private companion object {
        var holders = 0
        var fileChannel: FileChannel? = null
        var fileLock: FileLock? = null
    }
}
