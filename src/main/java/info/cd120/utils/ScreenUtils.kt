package info.cd120.utils

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

/**
 * Screen size and status bar (ScreenUtils / BarUtils roles of the utils module).
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    @JvmStatic
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

    /**
     * Draws the page under a transparent status bar with dark status bar icons.
     */
    @JvmStatic
    fun setup(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, true)
    }
}
