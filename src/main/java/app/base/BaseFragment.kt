/*
 * Fragment counterpart of the activity base. onCreateView inflates the subclass's ViewBinding by
 * reflection, and onResume splits into a first-time hook and a hook for later resumes.
 * createViewModel attaches fragment-scoped ViewModels to the fragment's lifecycle and routes their
 * callbacks. getActivityViewModel instead reads from the host activity's store, so those instances
 * are shared with the activity and its other fragments.
 */
package app.base

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import info.cd120.two.base.common.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment 基类
 */
open class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    private val viewModelProvider by lazy {
        // activity!! throws if this is first accessed while the fragment is detached.
        ViewModelProvider(activity!!)
    }

    private val fragmentViewModelProvider by lazy {
        ViewModelProvider(this)
    }

    /**
     * Marks the first onResume and stays false afterwards, even when the view is recreated.
     */
    private var firstResume: Boolean = true

    /**
     * 非首次 onResume 回调
     */
    open fun onResumed() {
    }

    /**
     * 首次 onResume 回调
     */
    open fun onFirstResume() {
    }

    /**
     * 路径回调，可由子类重写
     */
    open fun onPathNavigated(path: String) {

    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val superclass = this.javaClass.genericSuperclass
        // Same reflection rule as the activity: extend BaseFragment<SomeBinding> directly. The
        // binding must declare a static inflate(LayoutInflater, ViewGroup, boolean).
        val aClass =
            (superclass as ParameterizedType).actualTypeArguments[0] as Class<VB>?
        val inflateMethod = aClass!!.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // false keeps the root unattached to container here; the fragment manager adds the
        // returned view.
        binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return getBinding3().root
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            onFirstResume()
        }else {
            onResumed()
        }
    }

    /**
     * 创建ViewModel
     */
    fun <T : BaseViewModel> createViewModel(c: Class<T>): T {
        return fragmentViewModelProvider.get(c)
            .also { viewModel ->
                lifecycle.removeObserver(viewModel)
                lifecycle.addObserver(viewModel)
                // Loading and error signals go to the host activity's popup. They are dropped when
                // the host is not a BaseActivity or the fragment is detached. An ended request's
                // path also goes to onPathNavigated.
                viewModel.loadingCallback = app.callback.DispatchCallback(10, this)
                viewModel.toastCallback = app.callback.MultiActionLambda(2, this)::invoke
                viewModel.errorCallback = { (activity as? BaseActivity<*>)?.loadingPopup?.dismiss(); onPathNavigated(it) }
            }
    }

    /**
     * 在主线程中执行
     */
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            // Called off the main thread while detached, the runnable is dropped without running.
            if (activity != null) {
                activity!!.runOnUiThread(runnable)
            }
        }
    }

    fun getBinding3(): VB {
        return binding
    }

    val binding3: VB
        @JvmName("binding3") get() = binding

    /**
     * 从所在 Activity 范围获取ViewModel
     */
    fun <T : BaseViewModel> getActivityViewModel(c: Class<T>): T {
        // Instances returned here are not registered as observers and get no callbacks, unlike
        // those from createViewModel.
        return viewModelProvider.get(c)
    }
}
