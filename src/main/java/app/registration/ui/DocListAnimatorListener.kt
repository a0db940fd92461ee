package app.registration.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import info.cd120.two.registration.SpecDocListActivity
import app.util3.setVisible

/**
 * Kind 0: the featured-department doctor list's filter panel is hidden once it has slid away.
 */
internal class DocListAnimatorListener(private val kind:Int,private val target:Any):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation:Animator){
        when(kind){
            0->{
                val activity=target as SpecDocListActivity
                activity.binding.filterPopBinding.root.setVisible(false)
                activity.selectedPosition=-1
            }
        }
    }
}
