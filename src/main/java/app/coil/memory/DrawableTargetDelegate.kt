package app.coil.memory

import android.graphics.drawable.BitmapDrawable
import app.coil.bitmap.BitmapPool
import app.coil.request.SuccessResult

internal class DrawableTargetDelegate(
    private val bitmapPool: BitmapPool,
) : BaseTargetDelegate() {

    /**
     * Only marks the result's bitmap invalid in the pool. No target receives the drawable.
     */
    override suspend fun onSuccess(result: SuccessResult) {
        // Mark the bitmap in the drawable as no longer valid.
        (result.drawable as? BitmapDrawable)?.bitmap?.let { bitmapPool.setValid(it, false) }
    }

}
