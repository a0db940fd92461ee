/*
 * Ties an ImageLoader to Android component callbacks without keeping it alive. It holds the loader
 * weakly, picks a network observer in init, and registers itself with the context. On each
 * memory-trim event it passes the level on to objects reached from the loader. Once the loader has
 * been collected, the next configuration change or trim event calls shutdown, which unregisters
 * the callbacks and shuts the observer down.
 */
package app.lazy2

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import coil.ImageLoader
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import coil.network.NetworkObserver

internal class ImageLoaderCallbacks(
    imageLoader: ImageLoader,
    private val context: Context,
    observeNetworkConnectivity: Boolean,
) : ComponentCallbacks2 {

    /**
     * Weak, so the context's registration does not keep the loader reachable; a null get() is the
     * signal to shut down.
     */
    val imageLoader = WeakReference(imageLoader)
    private val networkObserver: NetworkObserver
    /**
     * Volatile so a write from another thread is seen by later readers without locking.
     */
    @Volatile var isOnline: Boolean
    private val shutdown = AtomicBoolean(false)

    init {
        // Three paths reach o3.a_2.a: observation turned off, service or permission missing, or
        // construction throwing.
        networkObserver = if (observeNetworkConnectivity) {
            val connectivityManager = U0.b_2.c(context, ConnectivityManager::class.java)
            // False when the ConnectivityManager is missing, even if the permission is granted.
            val hasPermission = connectivityManager != null && U0.b_2.a(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                try {
                    // Any exception while building the observer is swallowed and the fallback is
                    // used instead.
                    o3.d_2(connectivityManager, this)
                } catch (_: Exception) {
                    o3.a_2.a
                }
            } else {
                o3.a_2.a
            }
        } else {
            o3.a_2.a
        }

        isOnline = networkObserver.a()

        // Registered last, after networkObserver is assigned, because a callback can reach
        // shutdown(), which reads it.
        context.registerComponentCallbacks(this)
    }

    fun shutdown() {
        // Ignore this call if we're already shutdown.
        if (shutdown.getAndSet(true)) return

        context.unregisterComponentCallbacks(this)
        networkObserver.shutdown()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (imageLoader.get() == null) shutdown()
    }

    override fun onLowMemory() {
        // Low memory is handled as the most severe trim level.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onTrimMemory(level: Int) {
        val imageLoader = imageLoader.get()
        if (imageLoader == null) {
            shutdown()
            return
        }

        // The same trim level is forwarded to all three targets, in this order.
        val memoryCache = imageLoader.c
        memoryCache.a.a(level)
        memoryCache.b.a(level)
        imageLoader.b.a(level)
    }
}
