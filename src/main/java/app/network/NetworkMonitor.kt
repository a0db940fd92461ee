package app.network

/**
 * Utility for reporting app connectivity status
 */
interface NetworkMonitor {
    /**
     * Implementations may recompute this on each read rather than caching it.
     */
    val isNetworkAvailable: Boolean
    fun shutdown()
}
