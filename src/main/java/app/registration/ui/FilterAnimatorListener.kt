/*
 * Reacts to filter-panel animations, choosing the behaviour by a kind code. Kind 0 reveals the
 * featured-department doctor list's filter panel when the animation starts. Kinds 2 and 4 hide the
 * filter container of the online doctor list or the payment screen when the animation ends, and
 * reset that screen's open-tab index to -1, which means no tab is open. Any other kind falls back
 * to the adapter's empty default. The target is cast by kind, so passing a target of the wrong
 * screen type throws ClassCastException.
 */
package app.registration.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.util3.setVisible
import info.cd120.two.registration.SpecDocListActivity
import info.cd120.two.ui.online.OnlineDocListActivity
import info.cd120.two.ui.online.flFilter
import info.cd120.two.ui.payment.PaymentActivity

internal class FilterAnimatorListener(private val kind:Int,private val target:Any):AnimatorListenerAdapter(){
    override fun onAnimationStart(animation:Animator){
        when(kind){
            0->{
                val activity=target as SpecDocListActivity
                // The mask is made fully transparent before the panel becomes visible, so it does
                // not flash at full opacity on the first frame.
                activity.binding.filterPopBinding.maskView.setAlpha(0f)
                activity.binding.filterPopBinding.root.setVisible(true)
            }
            else->{
                super.onAnimationStart(animation)
            }
        }
    }

    override fun onAnimationEnd(animation:Animator){
        when(kind){
            2->{
                val activity=target as OnlineDocListActivity
                activity.binding.flFilter.setVisible(false)
                activity.openedTab=-1
            }
            4->{
                val activity=target as PaymentActivity
                activity.binding.flFilter.setVisible(false)
                activity.filterIndex=-1
            }
            else->{
                super.onAnimationEnd(animation)
            }
        }
    }
}
