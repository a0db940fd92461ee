/*
 * Top-level Kotlin extension and helper functions used across the app cover unit conversion,
 * toasts, popup display, view visibility, response checks, network probing, photo-picker setup and
 * cached video thumbnails. The shared state is a main-looper Handler plus a Main-dispatcher scope
 * and an IO-dispatcher scope. Each is built lazily on first access and then reused by every
 * caller. Most helpers are thin wrappers that delegate to one core form: dp conversions go to
 * Context.dp2px or the system-density dpToPx, and toast variants go to showToast(text, isLong).
 * The @JvmName forms take the receiver as a plain argument so Java callers get distinct method
 * names.
 */
@file:JvmName("ExtensionKt")

package app.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.graphics.scale
import androidx.fragment.app.Fragment
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import info.cd120.utils.CacheManager
import app.common.ClickListenerWrapper
import info.cd120.utils.ContextColors
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import app.dispatch.ActionDispatcher
import coil.imageLoader
import coil.request.ImageRequest
import app.net.ApiClient
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.core.PopupInfo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import info.cd120.two.base.R
import info.cd120.two.base.api.model.BaseResponse
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Calendar
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Main-dispatcher scope returned by appScope; the SupervisorJob keeps one failing child from
 * cancelling its siblings.
 */
private val scopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

/**
 * 主线程handler
 */
val Activity.mainHandler get() = mainHandlerLazy.value
@JvmField
val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }

/**
 * 统一的时序协程工厂
 */
val sharedObjectFactory: CoroutineScope get() = commonFactory.value
/**
 * IO-dispatcher scope behind sharedObjectFactory and getScope; checkNetworkAsync launches into it,
 * and the SupervisorJob isolates child failures as in the Main scope.
 */
private val commonFactory = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

/**
 * 延迟150毫秒自动刷新
 */
fun SmartRefreshLayout.autoRefreshDelayed() {
    // The argument is the delay in milliseconds before the refresh starts; triggerRefresh also
    // routes here.
    autoRefresh(150)
}

/**
 * dp转px
 *
 * @param dp
 * @return
 */
fun Context.dp2px(dp: Float): Int {
    // Adding 0.5 before truncating rounds positive values to nearest: at density 2.75, 10 dp gives
    // 27.5 + 0.5 = 28.0, so 28 px; this uses the context's resources, not the system density that
    // dpToPx(dp) reads.
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * dp转px
 *
 * @param dp
 * @return
 */
fun View.dp2px(dp: Float): Int {
    return context.dp2px(dp)
}

/**
 * dp转px
 *
 * @param dp
 * @return
 */
fun Fragment.dp2px(dp: Float): Int {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return requireContext().dp2px(dp)
}

/**
 * 加载网络图片
 */
suspend fun Context.fetchResponse(url: String?): Drawable? {
    // The request carries only the url; a null url is passed through unchanged as the request
    // data.
    var ImageRequest = ImageRequest.Builder(this).apply {
        data(url)
    }.build()
    var imageLoader = imageLoader
    // Suspends until Coil's loader finishes; the result may be a success or an error, and its
    // drawable can be null.
    var result = imageLoader.execute(ImageRequest)
    return result.drawable
}

/**
 * 构建照片选择器
 *
 * @return
 */
fun Activity.createPictureSelector(): PictureSelectionModel {
    // 权限说明弹窗的引用
    val popupHolder = Ref.ObjectRef<WeakReference<BasePopupView>>()
    // 权限弹窗需要主线程的handler
    val handler = Handler(Looper.getMainLooper())
    // The handler and popupHolder are created fresh for each selector and handed to
    // PermissionInterceptor, so its handler clearing touches only this selector's pending
    // explanation popup.
    return PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setSelectionMode(SelectModeConfig.SINGLE)
        // 是否显示相机按钮
        .isDisplayCamera(true)
        // 权限相关
        .setPermissionsInterceptListener(PermissionInterceptor(handler, popupHolder))
        // 沙盒文件转化成指定文件目录的拷贝引擎
        .setSandboxFileEngine(ActionDispatcher(20))
        .setSelectorUIStyle(PictureSelectorStyle().apply {
            windowAnimationStyle =
                PictureWindowAnimationStyle(R.anim.ps_anim_up_in, R.anim.ps_anim_down_out)
        })
        // 多选模式
        .setSelectionMode(SelectModeConfig.MULTIPLE)
        .setImageEngine(GlideImageEngine)
        .setCompressEngine(PictureCompressEngine)
}


/**
 * Returns the first frame scaled so its longer side is 512 px, cached as PNG bytes under "bi_"
 * plus the path; a null or empty path returns null immediately.
 */
suspend fun getVideoThumbnail(videoPath: String?): Bitmap? {
    if (videoPath.isNullOrEmpty()) {
        return null
    }
    var c = CacheManager.getInstance()
    var bithash = "bi_$videoPath"
    // The cache lookup runs on the caller's dispatcher, before the switch to IO below.
    var bytes = c[bithash]
    // Missing or zero-length bytes count as a miss; bytes that fail to decode also yield null and
    // fall through to extraction.
    val bitmap =
        if (bytes == null || bytes.isEmpty()) null else BitmapFactory.decodeByteArray(
            bytes,
            0,
            bytes.size
        )
    if (bitmap != null) {
        return bitmap;
    }
    // Frame extraction and compression block, so they run on Dispatchers.IO.
    return withContext(Dispatchers.IO) {
        try {
            val retriever = MediaMetadataRetriever()
            var bitmap = try {
                // Paths starting with "http" use the overload that sends request headers; any
                // other string is treated as a local path.
                if (videoPath.startsWith("http")) {
                    val headers = HashMap<String, String>()
                    headers["User-Agent"] = "Mozilla/5.0"
                    retriever.setDataSource(videoPath, headers)
                } else {
                    retriever.setDataSource(videoPath)
                }
                // Asks for the frame nearest time 0 µs; OPTION_CLOSEST may return a frame that is
                // not a sync frame.
                retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
            } finally {
                // Releases the retriever whether setDataSource or getFrameAtTime succeeded or
                // threw.
                retriever.release()
            }

            // A null frame skips scaling and caching, so the whole block yields null.
            bitmap?.run {
                val maxSize = 512
                val width = width
                val height = height
                // For 1920x1080, min(0.267, 0.474) = 0.267 gives 512x288; a 320x240 frame gives a
                // ratio of 1.6 and is enlarged to 512x384.
                val ratio = minOf(
                    maxSize / width.toFloat(),
                    maxSize / height.toFloat()
                )
                val scaledBitmap = scale((width * ratio).toInt(), (height * ratio).toInt())
                // scale can hand back the same instance when the size is unchanged, so the source
                // is recycled only when a new bitmap was made.
                if (scaledBitmap !== this) recycle()
                var c = CacheManager.getInstance()
                val stream = ByteArrayOutputStream()
                // PNG is lossless and ignores the quality value; these bytes are what the next
                // call decodes from the cache.
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                c[bithash] = stream.toByteArray()
                return@run scaledBitmap
            }
        } catch (e: Throwable) {
            null
        }
    }
}

/**
 * 获取屏幕大小
 *
 * @return
 */
fun getScreenSize(window: Window): Pair<Int, Int> {
    // API 30 and later reads the current window metrics bounds, while older versions use
    // Display.getMetrics; both return (width, height) in pixels.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val currentWindowMetrics =
            windowMetrics.currentWindowMetrics
        val bounds = currentWindowMetrics.bounds
        val width = bounds.width()
        val height = bounds.height()
        Pair(width, height)
    } else {
        val outMetrics = DisplayMetrics()
        val windowManager = window.context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        windowManager.defaultDisplay.getMetrics(outMetrics)
        Pair(outMetrics.widthPixels, outMetrics.heightPixels)
    }
}

/**
 * 检测字符串是否有效
 *
 * @return
 */
fun String?.isNotEmptyString(): Boolean {
    // True only for non-null text that contains a non-whitespace character and is not the literal
    // "null"; "  " and "null" both give false.
    return this != null && this.isNotEmpty() && this.isNotBlank() && "null" != this
}

/**
 * 是否是成功的响应
 *
 * @param T
 * @return
 */
fun <T> BaseResponse<T>.isSuccess(): Boolean {
    // Compares the code string to "1"; any other code, including null, counts as failure.
    return code == "1"
}

/**
 * 是否是成功的响应（属性写法）
 */
val BaseResponse<*>.isSuccess: Boolean
    @JvmName("isSuccessValue") get() = code == "1"

/**
 * io线程的异步
 *
 * @param block
 * @receiver
 */
fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit) {
    // Runs on Dispatchers.IO inside the receiver scope, so that scope's Job still governs
    // cancellation.
    this.launch(Dispatchers.IO, block = block)
}

/**
 * 启动activity
 *
 * @param Cls
 */
fun <Cls : Activity> Activity.startActivityFromActivity(Cls: Class<Cls>) {
    startActivity(Intent(this, Cls))
}

/**
 * 启动activity
 *
 * @param Cls
 */
fun <Cls : Activity> Fragment.startActivityFromFragment(Cls: Class<Cls>) {
    // requireContext throws when the fragment is detached.
    startActivity(Intent(requireContext(), Cls))
}

/**
 * 获取当前上下文中的网络可用性
 *
 * @return
 */
fun isNetworkAvailable(): Boolean {
    // The probe host is the API base url's host, with a fixed public host as the fallback when
    // that host is empty.
    val apiHost = android.net.Uri.parse(ApiClient.baseUrl()).host
    val host = if (TextUtils.isEmpty(apiHost)) "www.baidu.com" else apiHost
    try {
        // DNS resolution blocks, so this must run off the main thread, as checkNetworkAsync does;
        // a resolved host returns true without pinging.
        if (InetAddress.getByName(host) != null) {
            return true
        }
    } catch (e: UnknownHostException) {
        e.printStackTrace()
    }
    // Reached after an UnknownHostException, and then the ping result decides.
    return NetworkUtils.isAvailableByPing("8.8.8.8")
}

/**
 * 后台线程的网络是否可用
 *
 * @param call
 */
fun checkNetworkAsync(call: Utils.Consumer<Boolean>) {
    // The probe runs on the shared IO scope, and the result is delivered on Main so the callback
    // can update views.
    sharedObjectFactory.launchIO {
        val isAvailabl = isNetworkAvailable()
        withContext(Dispatchers.Main) {
            call.accept(isAvailabl)
        }
    }
}

/**
 * 补充json空串
 *
 * @param key
 * @return
 */
fun JSONObject.getJsonString(key: String): String {
    val value = optString(key);
    // optString gives "" for a missing key, and a JSON null comes back as the text "null", which
    // is mapped to "" as well.
    return if (value.isNullOrEmpty() || value == "null") "" else value
}

/**
 * 在view上设置包装后的点击事件
 *
 * @param listener
 * @receiver
 */
fun <T : View> T.setClickListener(listener: View.OnClickListener?) {
    // A null listener is still wrapped, and setOnClickListener marks the view clickable either
    // way.
    this.setOnClickListener(ClickListenerWrapper(listener))
}

/**
 * 设置view保持占位的隐藏效果
 *
 * @param hideInPlace
 * @receiver
 */
fun View.setInvisible(hideInPlace: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike setVisible, which uses GONE.
    visibility = if (hideInPlace) View.INVISIBLE else View.VISIBLE
}

/**
 * 设置颜色资源
 *
 * @param colorResId
 * @receiver
 */
fun TextView.setTextColorRes(colorResId: Int) {
    // colorResId is a resource id that is resolved through the view's context, not a color value.
    setTextColor(ContextColors.getColor(context, colorResId))
}

/**
 * 影藏或者展示
 *
 * @param visible
 * @receiver
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 展示弹窗
 *
 * @param view
 */
@JvmOverloads
fun Context.showPopup(view: BasePopupView, positionOnTop: Boolean = true, overInputMethod: Boolean = true) {
    // Replaces popupInfo wholesale, so any earlier settings on the view are dropped; no callback
    // and no anchor view are set.
    view.popupInfo = PopupInfo().apply {
        isDestroyOnDismiss = true
        isRequestFocus = positionOnTop
        isMoveUpToKeyboard = overInputMethod
        xPopupCallback = null
        atView = null
    }
    view.show()
}

/**
 * 展示弹窗并设置回调
 *
 * @param cb
 */
@JvmOverloads
fun BasePopupView.showPopupWithCallback(cb: XPopupCallback? = null, touchOutside: Boolean = true, positionOnTop: Boolean = true, overInputMethod: Boolean = true, onDismiss: (() -> Unit)? = null) {
    val popupContext: Context? = context
    popupInfo = PopupInfo().apply {
        isDestroyOnDismiss = true
        isRequestFocus = positionOnTop
        isMoveUpToKeyboard = overInputMethod
        // An explicit cb wins, onDismiss is wrapped in a SimpleCallback only when cb is null, and
        // when both are null no callback is set.
        xPopupCallback = cb ?: onDismiss?.let { object : SimpleCallback() { override fun onDismiss(popupView: BasePopupView) = it() } }
        atView = null
        isDismissOnTouchOutside = touchOutside
    }
    show()
}

/**
 * Builds and shows the picker at once and returns it so the caller can dismiss it; current, start
 * and end may be null.
 */
fun showDatePicker(context: Context, listener: OnTimeSelectListener, current: Calendar?, start: Calendar?, end: Calendar?): TimePickerView {
    val pickerBuilder = TimePickerBuilder(context, listener)
        .setBgColor(ContextColors.getColor(context, R.color.backgroundColor))
        .setContentTextSize(14)
        .setTextColorCenter(ContextColors.getColor(context, R.color.mainColor))
        .setLineSpacingMultiplier(2.5f)
        .setSubmitColor(ContextColors.getColor(context, R.color.mainColor))
        .setTitleBgColor(ContextColors.getColor(context, R.color.backgroundColor))
        .setTitleSize(15)
        .setTitleText("选择日期")
        .setRangDate(start, end)
        .setDate(current)
    val datePicker = pickerBuilder.build()
    datePicker.show()
    return datePicker
}

/**
 * 展示toast
 *
 * @param message
 */
fun Context.showToast(message: String) {
    showToast(message, false)
}

/**
 * 展示toast：居中、14sp，空文本也会提示
 */
fun showToast(text: CharSequence, isLong: Boolean) {
    var message = text
    // Empty text is replaced by a fixed placeholder so a toast still appears.
    if (message.isEmpty()) {
        message = "toast nothing"
    }
    // Uses the application context for the text color, so no Context argument is needed.
    ToastUtils.make()
        .setBgResource(R.drawable.bg_toast)
        .setGravity(Gravity.CENTER, 0, 0)
        .setTextSize(14)
        .setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_toast_txt))
        .setDurationIsLong(isLong)
        .show(message)
}

/**
 * 展示toast（无需上下文）
 */
fun showToast(message: String?) {
    // Null becomes "", which then gets the placeholder text in showToast(text, isLong).
    showToast(message ?: "", false)
}

@JvmName("showToastOf")
fun CharSequence.showToast(isLong: Boolean) {
    showToast(this, isLong)
}

/**
 * Same behaviour as Context.showToast: a short toast through the shared styled path.
 */
fun Context.toast(message: String) {
    showToast(message, false)
}

/**
 * 主线程handler
 */
fun getMainHandler(): Handler = mainHandlerLazy.value

/**
 * 应用级主线程协程作用域
 */
fun appScope(): CoroutineScope = scopeLazy.value

/**
 * 统一的时序协程工厂（IO）
 */
fun getScope(): CoroutineScope = commonFactory.value

/**
 * dp转px（系统显示参数）
 */
@JvmName("dpToPxSystem")
fun dpToPx(dp: Float): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Uses system display density, not a context's.
 */
fun Float.dpToPx(): Int = dpToPx(this)

fun Context.dpToPx(dp: Float): Int = dp2px(dp)

fun View.dpToPxView(dp: Float): Int = dp2px(dp)

fun Fragment.dpToPxView(dp: Float): Int = dp2px(dp)

fun dpToPxFragment(fragment: Fragment, dp: Float): Int = fragment.dp2px(dp)

/**
 * Rounded through dpToPx: at density 3, 5.dp is 15 px.
 */
val Int.dp: Int get() = dpToPx(toFloat())

/**
 * Not rounded, unlike Int.dp: at density 2, 1.5f.dp is 3.0f.
 */
val Float.dp: Float get() = this * android.content.res.Resources.getSystem().displayMetrics.density

fun Int.toDp(): Int = dp

/**
 * Only the callback is passed, so touch-outside dismissal, focus and keyboard lift keep their true
 * defaults.
 */
fun BasePopupView.showPop(callback: XPopupCallback? = null) {
    showPopupWithCallback(callback)
}

fun SmartRefreshLayout.triggerRefresh() {
    autoRefreshDelayed()
}

/**
 * 启动协程，异常只记录不抛出
 */
fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit) =
    launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }, block = block)

/**
 * 输出调试日志（受 LogUtils 日志开关控制）
 */
fun printLog(message: String) {
    // Output depends on LogUtils' own configuration and tag.
    LogUtils.d(message)
}

// Forms that pass the receiver as the first argument.

@JvmName("mainHandlerOf")
fun getMainHandler(activity: Activity): Handler = activity.mainHandler

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = context.dp2px(dp)

@JvmName("dpToPxViewOf")
fun dpToPxView(view: View, dp: Float): Int = view.dp2px(dp)

@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

@JvmName("isSuccessOf")
fun <T> isSuccess(response: BaseResponse<T>?): Boolean = response?.isSuccess() == true

@JvmName("launchIOIn")
fun launchIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launchIO(block)

@JvmName("startActivityFrom")
fun <Cls : Activity> startActivityFromActivity(activity: Activity, cls: Class<Cls>) = activity.startActivityFromActivity(cls)

/** The screen density, read once (ActionLambda 27 reads it before sizing the banners). */
val densityLazy = lazy { android.content.res.Resources.getSystem().displayMetrics.density }
