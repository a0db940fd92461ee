/*
 * Handles animation hooks for two screens, chosen by a kind code. Kind 4 prepares the payment
 * filter at start: its background starts transparent and the container is made visible. Kind 0
 * hides the get-number panel at end and clears its shown flag. Cancellation and all other kinds
 * defer to the adapter's defaults.
 */
package app.registration.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.util3.setVisible
import info.cd120.two.registration.GetNumberActivity
import info.cd120.two.ui.payment.PaymentActivity

internal class MultiAnimatorListener(private val kind:Int,private val target:Any):AnimatorListenerAdapter(){
    override fun onAnimationStart(animation:Animator){
        when(kind){
            4->{
                val activity=target as PaymentActivity
                activity.binding.filterBackground.setAlpha(0f)
                activity.binding.flFilter.setVisible(true)
            }
            else->{
                super.onAnimationStart(animation)
            }
        }
    }

    override fun onAnimationCancel(animation:Animator){
        when(kind){
            else->{
                super.onAnimationCancel(animation)
            }
        }
    }

    override fun onAnimationEnd(animation:Animator){
        when(kind){
            0->{
                val activity=target as GetNumberActivity
                activity.binding.container.setVisible(false)
                activity.isPanelShown=false
            }
            else->{
                super.onAnimationEnd(animation)
            }
        }
    }
}
