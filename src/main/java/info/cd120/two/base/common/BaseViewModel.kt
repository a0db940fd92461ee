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

/**
 * Also a LifecycleObserver, so the hooks below run only after an owner registers this object with
 * addObserver. Subclasses override the hooks they need.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Set by the host UI. While a callback is null, any show, dismiss, toast or error call through
     * it is silently dropped.
     */
    var loadingCallback: ((LoadingState) -> Unit)? = null
    var toastCallback: ((String, Boolean) -> Unit)? = null
    var errorCallback: ((String) -> Unit)? = null

    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    open fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // A ViewModel can outlive its owner. Clearing these stops lambdas that captured the
        // destroyed owner from keeping it reachable.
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

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        // Runs on Dispatchers.IO and is cancelled when viewModelScope is cleared. Code in the
        // block is off the main thread.
        return viewModelScope.launch(Dispatchers.IO) { block() }
    }

    fun dismissLoading() {
        loadingCallback?.invoke(LoadingState.dismiss())
    }

    /**
     * The params are forwarded in order as the vararg array to ViewModelRequest, together with the
     * context, which defaults to Main.
     */
    fun launchRequest(
        endpoint: String,
        vararg params: Any,
        showLoading: Boolean = true,
        json: Boolean = true,
        btnCancel: Boolean = false,
        context: CoroutineContext = Dispatchers.Main,
        callback: ((Any?) -> Unit)? = null
    ) {
        launch {
            ViewModelRequest(
                endpoint = endpoint,
                params = params,
                showLoading = showLoading,
                btnCancel = btnCancel,
                json = json,
                viewModel = this@BaseViewModel,
                context = context,
                callback = callback
            ).execute()
        }
    }

    fun showLoading() {
        loadingCallback?.invoke(LoadingState.show("加载中..."))
    }

    fun showToast(content: String) {
        toastCallback?.invoke(content, false)
    }
}
