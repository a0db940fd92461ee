/*
 * Listens for a network once and, when one appears, reruns UpdateHelper's check.
 */
package app.chat2

import android.net.ConnectivityManager
import android.net.Network

/**
 * 网络回调
 */
class NetworkAvailableCallback(private val connectivityManager: ConnectivityManager) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Unregistered first so that later network changes do not fire it again.
        connectivityManager.unregisterNetworkCallback(this)
        // 网络已连接，再次检查
        UpdateHelper.checkUpdate()
    }
}
