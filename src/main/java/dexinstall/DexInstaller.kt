package dexinstall

import android.content.Context
import androidx.multidex.MultiDex
import java.io.File

/**
 * androidx.multidex.MultiDex's install state under the names GpsMyApplication.attachBaseContext
 * reads (MultiDex keeps them private): the VM check, the APKs installed, and the installation,
 * which the served MultiDex does.
 */
object DexInstaller {
    val installedApk: MutableSet<File> = HashSet()

    /** A VM from 2.1 on (ART, or a JVM such as the one Robolectric runs on) loads every dex itself. */
    val isVmMultidexCapable: Boolean = System.getProperty("java.vm.version").orEmpty().split('.').let {
        val major = it.getOrNull(0)?.toIntOrNull()
        val minor = it.getOrNull(1)?.toIntOrNull()
        major != null && minor != null && (major > 2 || (major == 2 && minor >= 1))
    }

    /** MultiDex reads the same APK and data folder from the context's ApplicationInfo. */
    fun doInstallation(context: Context, sourceApk: File, dataDir: File) {
        MultiDex.install(context)
    }
}
