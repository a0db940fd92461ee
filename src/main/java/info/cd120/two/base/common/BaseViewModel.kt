/*
 * Serves as the base for screens' view models. It passes loading and toast signals to the UI
 * through nullable callbacks and sends network calls through ViewModelRequest, inside
 * viewModelScope, so they are cancelled when the ViewModel is cleared. Every launchRequest,
 * request and sendRequest overload, and every static companion form, ends in the single vararg
 * launchRequest. The lifecycle hooks fire only once an owner registers this object as an observer,
 * and the destroy hook drops the UI callbacks.
 */
package info.cd120.two.base.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.ViewModelRequest
import info.cd120.two.base.api.model.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * The hosting UI sets this. While it is null, show and dismiss signals are dropped, not
     * queued.
     */
    var loadingCallback: ((LoadingState) -> Unit)? = null
    var toastCallback: ((String, Boolean) -> Unit)? = null
    var errorCallback: ((String) -> Unit)? = null

    /**
     * Receives every lifecycle event along with the event itself, on top of the event-specific
     * hook.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    open fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    /**
     * Lambdas set by a screen may capture it, and the ViewModel can outlive that screen; after
     * this runs, showLoading, showToast and dismissLoading do nothing.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        loadingCallback = null
        toastCallback = null
        errorCallback = null
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    /**
     * Runs on Dispatchers.IO, not Main, so the block must switch context before touching views or
     * the UI callbacks. The returned Job allows early cancellation.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) { block() }
    }

    fun dismissLoading() {
        loadingCallback?.invoke(LoadingState.dismiss())
    }

    /**
     * The args are forwarded in order as the vararg array to ViewModelRequest, together with the
     * dispatcher the callback runs on, which defaults to Main. The callback gets the response
     * data, or the whole response when rawResponse is set. The request runs in viewModelScope on
     * Main, so the loader and toast callbacks reach the UI thread; Retrofit itself waits off it.
     */
    fun <T> launchRequest(
        apiName: String,
        vararg args: Any?,
        showLoading: Boolean = true,
        rawResponse: Boolean = false,
        dispatcher: CoroutineContext? = Dispatchers.Main,
        showError: Boolean = true,
        callback: ((T) -> Any?)? = null
    ) {
        // viewModelScope dispatches on the main thread, so ViewModelRequest is built and invoked
        // there. arrayOf(*args) copies the varargs into a fresh array, and a null dispatcher falls
        // back to Main, the same as leaving it out.
        viewModelScope.launch {
            // The unchecked cast lets a typed callback pass as one taking Any?. If T doesn't match
            // what the request delivers, the ClassCastException appears when the callback runs,
            // not here.
            @Suppress("UNCHECKED_CAST")
            with(
                ViewModelRequest(
                    showLoading, this@BaseViewModel, apiName, arrayOf(*args), rawResponse,
                    dispatcher ?: Dispatchers.Main, showError, callback as ((Any?) -> Any?)?
                )
            ) { invoke() }
        }
    }

    // The same request with its args given as one array, and under the other names callers use.
    @JvmName("launchRequestArray")
    fun <T> launchRequest(
        apiName: String, args: Array<out Any?>, showLoading: Boolean = true, rawResponse: Boolean = false,
        dispatcher: CoroutineContext? = Dispatchers.Main, showError: Boolean = true, callback: ((T) -> Any?)? = null
    ) = launchRequest(apiName, *args, showLoading = showLoading, rawResponse = rawResponse, dispatcher = dispatcher, showError = showError, callback = callback)

    /**
     * listener comes after the vararg, so it must be passed by name. For example,
     * launchRequest<Int>("x", 1, 2, listener = cb) sends two args, 1 and 2.
     */
    fun <T> launchRequest(apiName: String, vararg args: Any?, listener: ((T) -> Any?)?, showLoading: Boolean = true, showError: Boolean = true) =
        launchRequest(apiName, *args, showLoading = showLoading, showError = showError, callback = listener)

    /**
     * withDialog has no default and must be named, which keeps this form distinct; it maps only to
     * showLoading.
     */
    fun <T> launchRequest(apiName: String, vararg args: Any?, callback: ((T) -> Any?)? = null, withDialog: Boolean) =
        launchRequest(apiName, *args, showLoading = withDialog, callback = callback)

    @JvmName("launchRequestArrayShowDialog")
    fun <T> launchRequest(apiName: String, args: Array<out Any?>, callback: ((T) -> Any?)? = null, showDialog: Boolean) =
        launchRequest(apiName, *args, showLoading = showDialog, callback = callback)

    fun <T> request(
        apiName: String, vararg args: Any?, showLoading: Boolean = true, rawResponse: Boolean = false,
        dispatcher: CoroutineContext? = Dispatchers.Main, showError: Boolean = true, callback: ((T) -> Any?)? = null
    ) = launchRequest(apiName, *args, showLoading = showLoading, rawResponse = rawResponse, dispatcher = dispatcher, showError = showError, callback = callback)

    /**
     * The array forms spread their array back into separate args, so arrayOf(a, b) reaches
     * ViewModelRequest as two args, not one nested array.
     */
    @JvmName("requestArray")
    fun <T> request(
        apiName: String, args: Array<out Any?>, showLoading: Boolean = true, rawResponse: Boolean = false,
        dispatcher: CoroutineContext? = Dispatchers.Main, showError: Boolean = true, callback: ((T) -> Any?)? = null
    ) = launchRequest(apiName, *args, showLoading = showLoading, rawResponse = rawResponse, dispatcher = dispatcher, showError = showError, callback = callback)

    fun <T> sendRequest(
        apiName: String, vararg args: Any?, showLoading: Boolean = true, rawResponse: Boolean = false,
        dispatcher: CoroutineContext? = Dispatchers.Main, showError: Boolean = true, callback: ((T) -> Any?)? = null
    ) = launchRequest(apiName, *args, showLoading = showLoading, rawResponse = rawResponse, dispatcher = dispatcher, showError = showError, callback = callback)

    @JvmName("sendRequestArray")
    fun <T> sendRequest(
        apiName: String, args: Array<out Any?>, showLoading: Boolean = true, rawResponse: Boolean = false,
        dispatcher: CoroutineContext? = Dispatchers.Main, showError: Boolean = true, callback: ((T) -> Any?)? = null
    ) = launchRequest(apiName, *args, showLoading = showLoading, rawResponse = rawResponse, dispatcher = dispatcher, showError = showError, callback = callback)

    fun showLoading() {
        loadingCallback?.invoke(LoadingState.show("加载中..."))
    }

    /**
     * Always passes false as the second argument; callers of this method can't set it.
     */
    fun showToast(content: String) {
        toastCallback?.invoke(content, false)
    }

    fun toast(content: String) = showToast(content)

    /**
     * The static forms Java callers use: launchRequest(vm, apiName, args, showLoading,
     * rawResponse, dispatcher, callback, mask), where a set bit of mask (4 showLoading,
     * 8 rawResponse, 16 dispatcher, 64 callback) stands for that parameter's default.
     */
    companion object {
        // showError can't be given here and stays true. Bits other than 4, 8, 16 and 64 are
        // ignored. For example, mask 68 (4 + 64) forces showLoading true and drops any passed
        // callback, while rawResponse and dispatcher keep the values given.
        @JvmStatic
        fun <T> launchRequest(
            vm: BaseViewModel, apiName: String, args: Array<out Any?>, showLoading: Boolean, rawResponse: Boolean,
            dispatcher: CoroutineContext?, callback: ((T) -> Any?)?, mask: Int
        ) = vm.launchRequest(
            apiName, *args,
            showLoading = if (mask and 4 != 0) true else showLoading,
            rawResponse = if (mask and 8 != 0) false else rawResponse,
            dispatcher = if (mask and 16 != 0) Dispatchers.Main else dispatcher,
            callback = if (mask and 64 != 0) null else callback
        )

        @JvmStatic
        fun <T> `launchRequest$default`(
            vm: BaseViewModel, apiName: String, args: Array<out Any?>, showLoading: Boolean, rawResponse: Boolean,
            dispatcher: CoroutineContext?, callback: ((T) -> Any?)?, mask: Int
        ) = launchRequest(vm, apiName, args, showLoading, rawResponse, dispatcher, callback, mask)

        @JvmStatic
        fun <T> request(
            vm: BaseViewModel, apiName: String, args: Array<out Any?>, showLoading: Boolean, rawResponse: Boolean,
            dispatcher: CoroutineContext?, callback: ((T) -> Any?)?, mask: Int
        ) = launchRequest(vm, apiName, args, showLoading, rawResponse, dispatcher, callback, mask)

        @JvmStatic
        fun <T> launchNetScope(
            vm: BaseViewModel, apiName: String, args: Array<out Any?>, showLoading: Boolean, rawResponse: Boolean,
            dispatcher: CoroutineContext?, callback: ((T) -> Any?)?, mask: Int
        ) = launchRequest(vm, apiName, args, showLoading, rawResponse, dispatcher, callback, mask)

        @JvmStatic
        fun showLoading(vm: BaseViewModel) = vm.showLoading()

        @JvmStatic
        fun showToast(vm: BaseViewModel, content: String) = vm.showToast(content)

        @JvmStatic
        fun toast(vm: BaseViewModel, content: String) = vm.showToast(content)
    }
}
