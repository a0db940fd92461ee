/*
 * Center popup base that caps its width at 80% of the screen and inflates the ViewBinding named by
 * the subclass's type argument through its static inflate. That binding is added to the center
 * container before initView runs. On any failure it falls back to the library's own layout path,
 * so initView is skipped and binding stays unset.
 */
package info.cd120.two.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import info.cd120.utils.ScreenUtils
import java.lang.reflect.ParameterizedType

/**
 * 居中弹窗基础类
 * @param VB ViewBinding
 */
open class BaseCenterPop<VB : ViewBinding>(context: Context) :
    CenterPopupView(context) {

    lateinit var binding: VB

    override fun getMaxWidth(): Int {
        // For example, a 1080 px wide screen gives (1080 * 0.8f).toInt() = 864 px.
        return (ScreenUtils.getScreenWidth() * 0.8f).toInt()
    }

    final override fun addInnerContent() {
        val contentView = centerPopupContainer
        // 利用反射检测 xxxxBinding
        try {
            // VB 实际类型参数的位置
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            // 利用反射调用静态inflate
            val method = type.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // The binding is inflated with attachToParent false and added by hand on the next
            // line, so its root joins the container exactly once.
            binding = method.invoke(null, LayoutInflater.from(context), contentView, false) as VB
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
