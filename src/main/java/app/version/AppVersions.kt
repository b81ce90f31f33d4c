/*
 * Reads an installed package's version code as a decimal string, or null when the lookup throws.
 */
package app.version

import android.content.pm.PackageManager
import android.os.Build
import android.util.AndroidException

import androidx.core.content.pm.PackageInfoCompat

@Suppress("DEPRECATION")
fun PackageManager.getVersionCode(packageName: String): String? {
    return try {
        // API 33 and later use the flags-object overload; older releases use the deprecated
        // int-flags form.
        val info = if (Build.VERSION.SDK_INT >= 33) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            getPackageInfo(packageName, 0)
        }
        PackageInfoCompat.getLongVersionCode(info).toString()
    } catch (e: AndroidException) {
        null
    }
}
