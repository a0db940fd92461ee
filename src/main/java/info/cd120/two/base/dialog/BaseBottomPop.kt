/*
 * Bottom popup base that builds its content from the ViewBinding class given as the subclass's
 * type argument. When the library adds the inner content, the binding's static inflate is found by
 * reflection and called against the bottom container, the root gets a top-rounded white background
 * and is added, and then initView runs. If any step throws, the library's own layout path is used
 * instead.
 */
package info.cd120.two.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import info.cd120.two.base.R
import java.lang.reflect.ParameterizedType

open class BaseBottomPop<VB : ViewBinding>(context: Context) : BottomPopupView(context) {

    lateinit var binding: VB

    final override fun show(): BasePopupView {
        popupContentView.alpha = 0f
        return super.show()
    }

    final override fun addInnerContent() {
        val contentView = bottomPopupContainer
        try {
            // This cast only works when the direct superclass is BaseBottomPop<SomeBinding>; a
            // deeper or still-generic subclass makes it throw, and the catch falls back to super.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            val method = type.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            binding = method.invoke(null, LayoutInflater.from(context), contentView, false) as VB
            binding.root.setBackgroundResource(R.drawable.base_lib_bg_white_14dp_top)
            contentView.addView(binding.root)
            initView()
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.addInnerContent()
        }
    }

    /** Sets up the pop's views once the binding is in place (subclasses override it). */
    open fun initView() {
    }
}
