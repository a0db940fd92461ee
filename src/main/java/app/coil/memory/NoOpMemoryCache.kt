/*
 * A BitmapCache that refuses every bitmap: canPut returns false, get always misses, and put and
 * trimMemory do nothing.
 */
package app.coil.memory

import android.graphics.Bitmap

internal object NoOpBitmapCache : BitmapCache {
    override fun get(key: ImageKey): RealMemoryCache.Value? = null

    override fun canPut(bitmap: Bitmap) = false


    override fun put(key: ImageKey, bitmap: Bitmap, isSampled: Boolean, size: Int) {}


    override fun trimMemory(level: Int) {}
}
