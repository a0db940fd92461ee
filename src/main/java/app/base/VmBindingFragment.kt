/*
 * Fragment base that creates the view model named by the subclass's second type argument. It binds
 * that model to the layout's generated vm variable when one exists and makes the fragment the
 * binding's lifecycle owner.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import info.cd120.two.base.common.BaseViewModel
import java.lang.reflect.ParameterizedType

open class VmBindingFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    lateinit var viewModel: VM

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // This needs the runtime class to extend VmBindingFragment directly, with concrete type
        // arguments.
        val vmType = (javaClass.genericSuperclass as ParameterizedType).run {
            actualTypeArguments[1]
        }
        viewModel = createViewModel(vmType as Class<VM>)

        try {
            val brClass = Class.forName("${requireContext().packageName}.BR")
            val vmObj = brClass.getDeclaredField("vm").get(null)

            binding.setVariable(vmObj as Int, viewModel)
        } catch (e: Exception) {
            // the layout may declare no vm variable
        }
        binding.lifecycleOwner = this

        return view
    }
}
