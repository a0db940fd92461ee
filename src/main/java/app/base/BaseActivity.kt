/*
 * Generic activity base that inflates the subclass's ViewBinding by reflection, makes the status
 * bar transparent and locks portrait. Unless the class carries PageAnnotation, it wraps the
 * content in a shared title bar whose back button finishes the activity. showLoading and
 * hideLoading drive one reference-counted loading popup. createViewModel attaches ViewModels to
 * this lifecycle and points their callbacks back here. The many alias properties all return the
 * same binding or the activity itself.
 */
package app.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.annotation.PageAnnotation
import app.util3.launchIO
import info.cd120.utils.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.LoadingPopupView
import info.cd120.two.GuideActivity
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.databinding.BaseActivityBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicInteger

/**
 * Activity 基类
 */
open class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate from the first type argument; reading it earlier throws.
     */
    lateinit var binding: VB

    val self: BaseActivity<VB> by lazy {
        this
    }

    private var baseBinding: BaseActivityBaseBinding? = null

    /**
     * Built on first use and shared by showLoading, hideLoading and the ViewModel error callback;
     * back presses and outside taps cannot close it.
     */
    val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading("")
    }

    /**
     * Scoped to this activity, so each ViewModel class yields one instance for the activity's
     * lifetime.
     */
    private val viewModelProvider by lazy {
        ViewModelProvider(this)
    }

    /**
     * Counts showLoading calls not yet matched by hideLoading; the popup closes only when this
     * returns to 0.
     */
    private val loadingCounter by lazy {
        AtomicInteger(0)
    }

    /**
     * 是否使用系统窗口边界由界面决定
     */
    open fun usesSystemWindowInsets(): Boolean {
        return this !is GuideActivity
    }

    /**
     * 路径回调，可由子类重写
     */
    open fun onPathNavigated(path: String) {

    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView: View = window.decorView
        // Lets content draw under the transparent status bar; the branches below push it back
        // down, either with fitsSystemWindows or with status-bar padding.
        decorView.systemUiVisibility = decorView.systemUiVisibility or (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // 沉浸状态栏
        ScreenUtils.setup(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The concrete class must extend BaseActivity<SomeBinding> directly, because an
        // intermediate class without type arguments makes the ParameterizedType cast fail. The
        // binding class must declare a static inflate(LayoutInflater), which is invoked with a
        // null receiver.
        val superclass = this.javaClass.genericSuperclass
        val aClass =
            (superclass as ParameterizedType).actualTypeArguments[0] as Class<VB>?
        val inflateMethod = aClass!!.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = inflateMethod.invoke(null, layoutInflater) as VB
        var showTitle = false
        // Only pages without PageAnnotation get the shared title bar; for annotated pages
        // baseBinding stays null, which makes setTitle a no-op.
        if (this.javaClass.getAnnotation(PageAnnotation::class.java) == null) {
            showTitle = true
        }
        val immersive = usesSystemWindowInsets()
        if (showTitle) {
            baseBinding = BaseActivityBaseBinding.inflate(layoutInflater)
            if (immersive) {
                baseBinding?.rootView?.fitsSystemWindows = true
            } else {
                // When not fitting system windows, the top padding is the status bar height.
                baseBinding?.rootView?.let {
                    it.setPadding(it.paddingLeft, ScreenUtils.getStatusBarHeight(), it.paddingRight, it.paddingBottom)
                }
            }
            val ivTitle = baseBinding!!.imageView
            ivTitle.setOnClickListener { finish() }
            baseBinding!!.rootView.addView(
                getBinding2().root,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            setContentView(baseBinding!!.rootView)
            // 扩大返回按钮的点击区域
            ivTitle.post {
                // Runs inside post, so layout has finished and the button's edges are set.
                val rect = Rect()
                ivTitle.getHitRect(rect)
                val density = resources.displayMetrics.density
                rect.top = ivTitle.top
                // The area starts 55dp left of the button and ends 45dp past its right edge (left
                // minus 55dp, plus width, plus 100dp). At density 2 that adds 110 px on the left
                // and 90 px on the right, with height unchanged; the parent receives the touches.
                rect.left = ivTitle.left - (55 * density).toInt()
                rect.bottom = rect.top + (ivTitle.bottom - ivTitle.top)
                rect.right = rect.left + (ivTitle.right - ivTitle.left) + (100 * density).toInt()
                (ivTitle.parent as View).touchDelegate = TouchDelegate(rect, ivTitle)
            }
        } else {
            if (immersive) {
                getBinding2().root.fitsSystemWindows = true
            }
            setContentView(getBinding2().root)
        }
    }

    /**
     * 加载
     */
    fun showLoading(w: String) {
        // Counted before showing, so a hideLoading that arrives during the delay below cancels the
        // deferred show.
        this@BaseActivity.loadingCounter.incrementAndGet()
        this@BaseActivity.loadingPopup.setTitle(w)
        if (this@BaseActivity.loadingPopup.popupStatus == PopupStatus.Dismissing) {
            // 等待关闭动画结束后再显示
            val delayTime: Long = this@BaseActivity.loadingPopup.animationDuration.toLong()
            launchIO(this@BaseActivity.lifecycleScope) {
                delay(delayTime)
                withContext(Dispatchers.Main) {
                    // The deferred show re-checks the counter on the main thread; if every request
                    // was hidden meanwhile, nothing appears.
                    if (this@BaseActivity.loadingCounter.get() > 0) {
                        this@BaseActivity.loadingPopup.show()
                    }
                }
            }
        } else {
            this@BaseActivity.loadingPopup.show()
        }
    }

    /**
     * 关闭加载：计数归零时关闭加载框，计数不小于 0
     */
    fun hideLoading() {
        var count = loadingCounter.decrementAndGet()
        // Two hides after one show would drive the counter to -1; resetting it to 0 keeps a later
        // show/hide pair balanced.
        if (count < 0) {
            count = 0
            loadingCounter.set(0)
        }
        // With two overlapping shows, the first hide leaves count 1 and the popup open; only the
        // second hide dismisses it.
        if (count == 0) {
            loadingPopup.dismiss()
        }
    }

    /**
     * Both overloads only write to the shared title bar's text view and never call super, so on
     * PageAnnotation pages setting a title does nothing.
     */
    final override fun setTitle(title: CharSequence?) {
        if (baseBinding != null) {
            val title2: TextView? = baseBinding!!.textView
            title2?.text = title
        }
    }

    final override fun setTitle(titleId: Int) {
        if (baseBinding != null) {
            val title: TextView? = baseBinding!!.textView
            title?.setText(titleId)
        }
    }

    /**
     * 创建ViewModel
     */
    fun <T : BaseViewModel> createViewModel(c: Class<T>): T {
        return viewModelProvider.get(c)
            .also { viewModel ->
                lifecycle.removeObserver(viewModel)
                // Removing first keeps a single registration when createViewModel is called again
                // for the same class; re-adding replays lifecycle events up to the current state.
                lifecycle.addObserver(viewModel)
                viewModel.loadingCallback = app.callback.DispatchCallback(9, this)
                viewModel.toastCallback = app.callback.MultiActionLambda(1, this)::invoke
                // Closes the popup directly without changing loadingCounter, then passes the path
                // to onPathNavigated.
                viewModel.errorCallback = { loadingPopup.dismiss(); onPathNavigated(it) }
            }
    }

    /**
     * 在主线程中执行
     */
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs synchronously; otherwise it is posted to the UI
        // thread and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            runOnUiThread(runnable)
        }
    }

    fun getBinding2(): VB {
        return binding
    }

    /**
     * Given another JVM name because the default getter getBinding2 would clash with the function
     * above; every alias here returns the same binding.
     */
    val binding2: VB
        @JvmName("binding2Value") get() = binding

    fun binding2(): VB = binding

    val hostActivity: BaseActivity<VB> get() = self

    val thisActivity: BaseActivity<VB> get() = self

    val activity: BaseActivity<VB> get() = self

    val activityContext: BaseActivity<VB> get() = self

    val mBinding: VB
        @JvmName("mBinding") get() = binding

    val bind: VB
        @JvmName("bind") get() = binding

    val bnd: VB
        @JvmName("bnd") get() = binding

    val viewBinding: VB
        @JvmName("viewBinding") get() = binding

    companion object {
        const val NONE = 0
        const val DEFAULT_FLAG = 0
    }
}
