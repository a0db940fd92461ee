/*
 * Immutable loader settings; each flag is enabled unless overridden.
 */
package app.lazy2

public data class ImageLoaderOptions(
    val addLastModifiedToFileCacheKey: Boolean = true,
    val launchInterceptorChainOnMainThread: Boolean = true,
    val networkObserverEnabled: Boolean = true,
)
