package app.registration.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.util3.setVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout
import info.cd120.two.registration.GetNumberActivity
import info.cd120.two.ui.payment.PaymentActivity

/**
 * kind selects the branch, and target must match the type that branch casts to, or a
 * ClassCastException follows.
 */
internal class MultiAnimatorListener(private val kind:Int,private val target:Any):AnimatorListenerAdapter(){
    override fun onAnimationStart(animation:Animator){
        when(kind){
            1->{
                (target as h5.f_2).onAnimationStart(animation)
            }
            3->{
                // Snackbar content fades out over 180 ms with no delay; the b view fades only
                // while visible.
                val layout=((target as BaseTransientBottomBar<*>).d as SnackbarContentLayout)
                layout.a.setAlpha(1f)
                layout.a.animate().alpha(0f).setDuration(180L).setStartDelay(0L).start()
                if(layout.b.visibility==View.VISIBLE){
                    layout.b.setAlpha(1f)
                    layout.b.animate().alpha(0f).setDuration(180L).setStartDelay(0L).start()
                }
            }
            4->{
                val activity=target as PaymentActivity
                // The background is made transparent before the filter layout is shown, so the
                // first frame has no background.
                activity.binding.filterBackground.setAlpha(0f)
                activity.binding.flFilter.setVisible(true)
            }
            5->{
                (target as com.google.android.material.textfield.a_2).a.setEndIconVisible(true)
            }
            else->{
                // Kinds 0 and 2 have no start handling and fall back to the adapter's empty
                // method.
                super.onAnimationStart(animation)
            }
        }
    }

    override fun onAnimationCancel(animation:Animator){
        when(kind){
            1->{
                (target as h5.f_2).b()
            }
            else->{
                super.onAnimationCancel(animation)
            }
        }
    }

    override fun onAnimationEnd(animation:Animator){
        when(kind){
            // Hides the filter and clears isFilterShowing only after the closing animation ends.
            0->{
                val activity=target as GetNumberActivity
                activity.binding.flFilter.setVisible(false)
                activity.isFilterShowing=false
            }
            1->{
                (target as h5.f_2).a()
            }
            2->{
                super.onAnimationEnd(animation)
                target as n5.g_2
                n5.g_2.a(target)
                val callbacks=target.f
                // The callbacks run only when f is non-null and g is false, after the static a
                // call.
                if(callbacks!=null&&!target.g){
                    // size is read once, so callbacks added during the loop are not visited.
                    val size=callbacks.size
                    var i=0
                    while(i<size){
                        (callbacks[i] as K2.b_2).a()
                        i++
                    }
                }
            }
            3->{
                (target as BaseTransientBottomBar<*>).c()
            }
            else->{
                super.onAnimationEnd(animation)
            }
        }
    }

    /**
     * Always selects the snackbar branch, kind 3.
     */
    constructor(bar:BaseTransientBottomBar<*>,i:Int):this(3,bar)
}
