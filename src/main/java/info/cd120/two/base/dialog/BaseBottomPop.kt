package info.cd120.two.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import info.cd120.two.base.R
import java.lang.reflect.ParameterizedType

open class BaseBottomPop<VB : ViewBinding>(context: Context) : BottomPopupView(context) {

    lateinit var binding: VB

    final override fun w() {
        popupContentView.alpha = 0f
        super.w()
    }

    final override fun x() {
        val contentView = p
        try {
            // VB is read from the direct generic superclass. A subclass that does not name a
            // concrete binding type fails the cast, and the catch falls back to super.x().
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            // Boolean::class.java is the primitive boolean class, which matches the static
            // inflate(LayoutInflater, ViewGroup, boolean) method on generated bindings.
            val method = type.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // Passing false leaves the root unattached, so the single addView below is the only
            // attach.
            binding = method.invoke(null, LayoutInflater.from(context), contentView, false) as VB
            // The background is set here, so every bottom pop gets the same top-rounded white
            // shape.
            binding.root.setBackgroundResource(R.drawable.base_lib_bg_white_14dp_top)
            contentView.addView(binding.root)
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.x()
        }
    }
}
