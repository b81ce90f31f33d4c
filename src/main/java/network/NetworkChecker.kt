/*
 * Tells whether the device has a connected network before a session connects.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    @Suppress("DEPRECATION")
    fun isAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
