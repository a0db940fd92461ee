package runnables

import info.cd120.two.registration.DoctorActivity
import info.cd120.utils.ScreenUtils

/**
 * Runs once the doctor page's title bar (kind 9) is laid out: the bar, grown by the status bar's
 * height, keeps its content below the status bar, and the collapsing header stops at the bar.
 */
class TitleBarRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as DoctorActivity
        val bar = activity.binding.titleBar
        bar.setPadding(bar.paddingLeft, ScreenUtils.getStatusBarHeight(), bar.paddingRight, bar.paddingBottom)
        activity.binding.appbar.getChildAt(0)?.minimumHeight = bar.height
    }
}
