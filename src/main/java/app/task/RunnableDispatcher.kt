package app.task

import app.registration.ui.AnimatorUpdateDispatcher
import info.cd120.two.registration.GetNumberActivity

/**
 * Work posted to the main thread after a layout pass; [kind] selects the branch and [target] must
 * be the type that branch casts to.
 */
class RunnableDispatcher(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // The take-number screen's organ panel, just made visible: the grid slides down from
            // above its place (its measured height is known now) while the divider mask fades in.
            // GetNumberActivity.hidePanel is the reverse.
            10 -> {
                val activity = target as GetNumberActivity
                activity.panelAnimator?.cancel()
                val grid = activity.binding.gridView
                grid.translationY = -grid.measuredHeight.toFloat()
                val animator = grid.animate()
                    .translationY(0f)
                    .setListener(null)
                    .setUpdateListener(AnimatorUpdateDispatcher(0, activity))
                    .setDuration(200)
                activity.panelAnimator = animator
                activity.isPanelShown = true
                animator.start()
            }
            else -> throw IllegalArgumentException("RunnableDispatcher kind $kind")
        }
    }
}
