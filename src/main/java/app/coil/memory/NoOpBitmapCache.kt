/*
 * A MemoryCache that stores nothing: every get misses, and set and trimMemory do nothing.
 */
package app.coil.memory

import android.graphics.Bitmap

internal object NoOpMemoryCache : MemoryCache {
    override fun get(key: ImageKey): RealMemoryCache.Value? = null

    override fun set(key: ImageKey, bitmap: Bitmap, isSampled: Boolean) {}

    override fun trimMemory(level: Int) {}
}
