/*
 * Tracks internet connectivity through ConnectivityManager. Construction registers a
 * NetworkStateCallback for networks with the internet capability. Each availability or loss event
 * comes back to refreshAvailability, which pushes the result to ImageLoaderCallbacks.
 * isNetworkAvailable queries the manager directly on each read, and shutdown unregisters the
 * callback.
 */
package app.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import app.lazy2.ImageLoaderCallbacks

@SuppressLint("MissingPermission")
internal class ConnectivityNetworkMonitor(
    private val connectivityManager: ConnectivityManager,
    private val networkState: ImageLoaderCallbacks
) : NetworkMonitor {

    /**
     * Declared before the init block so the callback is already built when it is registered.
     */
    private val callback = NetworkStateCallback(this)

    init {
        val request = NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    fun refreshAvailability(network: Network, isAvailable: Boolean) {
        val connectedNetworks = connectivityManager.allNetworks
        val hasInternet = connectedNetworks.any {
            // The network from the event is judged by the flag passed in rather than by a query.
            // For example, losing Wi-Fi while cellular keeps the internet capability still gives
            // true.
            if (it == network) isAvailable else run {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
                networkCapabilities?.hasCapability(NET_CAPABILITY_INTERNET) == true
            }
        }
        // The image loader is only weakly held; once it is gone, stop listening
        val imageLoader = networkState.imageLoader.get()
        if (imageLoader == null) {
            networkState.shutdown()
            return
        } else {
            networkState.isOnline = hasInternet
        }
    }

    override val isNetworkAvailable: Boolean
        get() {
            val cm = connectivityManager
            return cm.allNetworks
                .any { cm.getNetworkCapabilities(it)?.hasCapability(NET_CAPABILITY_INTERNET) == true }
        }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

}
