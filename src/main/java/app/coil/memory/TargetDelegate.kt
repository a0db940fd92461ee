/*
 * Passes a request's outcome to a ViewTarget. On success or error it either hands the drawable
 * straight to the target or runs the request's transition and then reports the transition's end to
 * the tracker. Both clear and onSuccess mark the bitmap involved as no longer valid in the bitmap
 * pool.
 */
package app.coil.memory

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.coil.bitmap.BitmapPool
import app.coil.event.RequestTracker
import app.coil.request.ErrorResult
import app.coil.request.SuccessResult
import app.coil.transition.NoneTransition
import app.coil.transition.TransitionTarget
import app.view.ViewTarget

/**
 * The [TargetDelegate] implementation for [ViewTarget].
 */
internal class TargetDelegate(
    override val target: ViewTarget,
    private val bitmapPool: BitmapPool,
) : BaseTargetDelegate() {

    private val tracker: RequestTracker = RequestTracker.DEFAULT

    override fun clear(drawable: Drawable?, bitmap: Bitmap?) {
        bitmap?.let { bitmapPool.setValid(it, false) }
        target.onStart(drawable)
    }

    override suspend fun onSuccess(result: SuccessResult) {
        // Mark the bitmap in the drawable as no longer valid.
        (result.drawable as? BitmapDrawable)?.bitmap?.let { bitmapPool.setValid(it, false) }

        val transition = result.request.transition
        val target = this.target
        // The drawable goes straight to the target when there is no transition or the target is
        // not a TransitionTarget. Only when a transition exists and the target supports it does
        // the transition run, and transitionEnd is reported only after that suspending call
        // returns.
        if (transition === NoneTransition) {
            target.onSuccess(result.drawable)
        } else if (target !is TransitionTarget) {
            target.onSuccess(result.drawable)
        } else {
            transition.transition(target, result)
            tracker.transitionEnd(result.request)
        }
    }

    override suspend fun onError(result: ErrorResult) {
        val transition = result.request.transition
        val target = this.target
        if (transition === NoneTransition) {
            target.onError(result.drawable)
        } else if (target !is TransitionTarget) {
            target.onError(result.drawable)
        } else {
            transition.transition(target, result)
            tracker.transitionEnd(result.request)
        }
    }

}
