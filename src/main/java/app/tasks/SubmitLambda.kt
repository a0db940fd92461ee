package app.tasks

import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity

/**
 * A deferred step run on the main thread; [kind] picks what [target] and [arg] are. Kind 2 shows
 * the message [arg] over the activity [target] (CallbackDispatcher kind 8). Kind 6 re-measures
 * the HomeFragment pager [target] once its first pages are laid out.
 */
class SubmitLambda(val target: Any, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> Toast.makeText(target as BaseActivity<*>, arg as String?, Toast.LENGTH_SHORT).show()
            else -> (target as ViewPager).requestLayout()
        }
    }
}
