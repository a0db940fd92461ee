/*
 * Forwards soft-keyboard show and hide calls to Blankj's KeyboardUtils. hideKeyboard and
 * showKeyboard are other names for the activity and view forms. The library class is written out
 * in full because this object has the same simple name.
 */
package info.cd120.utils

import android.app.Activity
import android.view.View

/**
 * Soft keyboard show/hide (KeyboardUtils role of the utils module).
 */
object KeyboardUtils {

    @JvmStatic
    fun hideSoftInput(activity: Activity) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)

    @JvmStatic
    fun hideSoftInput(view: View) = com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = hideSoftInput(activity)

    @JvmStatic
    fun showSoftInput(view: View) = com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view)

    @JvmStatic
    fun showKeyboard(view: View) = showSoftInput(view)
}
