package app.registration.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.util3.setVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout
import info.cd120.two.registration.SpecDocListActivity
import info.cd120.two.ui.online.OnlineDocListActivity
import info.cd120.two.ui.payment.PaymentActivity

/**
 * kind selects the branch, and target must be the type that branch casts to.
 */
internal class FilterAnimatorListener(private val kind:Int,private val target:Any):AnimatorListenerAdapter(){
    override fun onAnimationStart(animation:Animator){
        when(kind){
            0->{
                // Kind 0 only prepares the filter at start; its end falls through to the adapter.
                val activity=target as SpecDocListActivity
                activity.binding.layoutFilter.filterBackground.setAlpha(0f)
                activity.binding.layoutFilter.root.setVisible(true)
            }
            1->{
                super.onAnimationStart(animation)
                target as n5.g_2
                val callbacks=target.f
                if(callbacks!=null&&!target.g){
                    val size=callbacks.size
                    var i=0
                    while(i<size){
                        (callbacks[i] as K2.b_2)::class.java
                        i++
                    }
                }
            }
            3->{
                // Snackbar content fades in: it starts transparent, waits 70 ms, then fades over
                // 180 ms. The b view fades only when visible.
                val layout=((target as BaseTransientBottomBar<*>).d as SnackbarContentLayout)
                layout.a.setAlpha(0f)
                layout.a.animate().alpha(1f).setDuration(180L).setStartDelay(70L).start()
                if(layout.b.visibility==View.VISIBLE){
                    layout.b.setAlpha(0f)
                    layout.b.animate().alpha(1f).setDuration(180L).setStartDelay(70L).start()
                }
            }
            else->{
                // Kinds 2 and 4 have no start handling here.
                super.onAnimationStart(animation)
            }
        }
    }

    override fun onAnimationEnd(animation:Animator){
        when(kind){
            // Kinds 2 and 4 hide the filter only after the closing animation ends.
            2->{
                val activity=target as OnlineDocListActivity
                activity.binding.flFilter.setVisible(false)
                activity.filterIndex=-1
            }
            3->{
                (target as BaseTransientBottomBar<*>).d()
            }
            4->{
                val activity=target as PaymentActivity
                activity.binding.flFilter.setVisible(false)
                activity.filterIndex=-1
            }
            else->{
                // Kinds 0 and 1 do nothing on end in this listener.
                super.onAnimationEnd(animation)
            }
        }
    }
}
