/*
 * Forwards ConnectivityManager events to the monitor's refreshAvailability, passing true for
 * onAvailable and false for onLost.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

internal class NetworkStateCallback(
    private val monitor: ConnectivityNetworkMonitor
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.refreshAvailability(network, true)
    }

    override fun onLost(network: Network) {
        monitor.refreshAvailability(network, false)
    }
}
