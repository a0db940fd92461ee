/*
 * Reports the network as available at all times, and its shutdown does nothing.
 */
package app.network

object AlwaysAvailableMonitor : NetworkMonitor {
    override val isNetworkAvailable: Boolean
        get() = true

    override fun shutdown() {}
}
