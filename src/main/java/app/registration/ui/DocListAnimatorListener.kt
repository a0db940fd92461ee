package app.registration.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.transformation.ExpandableTransformationBehavior
import info.cd120.two.registration.SpecDocListActivity
import app.util3.setVisible

/**
 * Kinds 0 to 2 are handled explicitly; any other kind casts target to
 * ExpandableTransformationBehavior.
 */
internal class DocListAnimatorListener(private val kind:Int,private val target:Any):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation:Animator){
        when(kind){
            0->{
                val activity=target as SpecDocListActivity
                activity.binding.layoutFilter.root.setVisible(false)
                activity.filterIndex=-1
            }
            1->{
                super.onAnimationEnd(animation)
                target as n5.d_2
                target.c()
                val callback=target.k
                // k may be null; when set, it runs only after c().
                if(callback!=null){
                    callback.a()
                }
            }
            2->{
                (target as BaseTransientBottomBar<*>).c()
            }
            else->{
                (target as ExpandableTransformationBehavior).b=null
            }
        }
    }

    /**
     * Always selects kind 2, the snackbar branch.
     */
    constructor(bar:BaseTransientBottomBar<*>,i:Int):this(2,bar)
}
