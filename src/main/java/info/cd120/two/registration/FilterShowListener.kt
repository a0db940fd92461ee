/*
 * Starts each filter panel's slide-in by making the divider fully transparent and showing the
 * popup root, so showFilterPanel's fade-in begins from zero.
 */
package info.cd120.two.registration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.util3.setVisible

internal class FilterShowListener constructor(private val activity: DoctorListActivity) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        //开始显示
        (activity.binding.filterPopBinding.bottomDivider).alpha = 0.0f
        activity.binding.filterPopBinding.root.setVisible(true)
    }
}
