/*
 * Runs one API call for a view model by using reflection to find a cached service method whose
 * GET, POST or DELETE path equals apiName. invoke starts two coroutines in the caller's scope. The
 * first shows loading only if the call is still running after 300 ms. The second calls the method,
 * hides loading, passes the result to the callback on the given dispatcher and shows a toast on
 * failure.
 */
package app.base

import app.net.ApiClient
import app.net.ServiceInstance
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.NullResponse
import info.cd120.two.base.common.BaseViewModel
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class ViewModelRequest(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val apiName: String,
    private val args: Array<Any?>,
    private val rawResponse: Boolean,
    private val dispatcher: CoroutineContext,
    private val showError: Boolean,
    private val callback: ((Any?) -> Any?)?
) {
    suspend operator fun CoroutineScope.invoke() {
        var end = false
        var shown = false

        // shown records whether the spinner actually appeared, so dismissLoading is called only to
        // match an earlier showLoading.
        launch {
            delay(300L)
            if (showLoading && !end) {
                shown = true
                viewModel.showLoading()
            }
        }.start()

        launch {
            val serviceTarget = findServiceTarget()
            val res: BaseResponse<*> = if (serviceTarget != null) {
                // The reflected method is a suspend function, so this coroutine's continuation is
                // passed as its last argument. The call either returns the response at once or
                // returns the suspension marker and resumes this coroutine later.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    serviceTarget.method.invoke(serviceTarget.service, *args, continuation)
                } as BaseResponse<*>
            } else {
                // A missing method becomes an error response here instead of an exception.
                BaseResponse.error<Any>("-10001", "-1", "参数异常")!!
            }

            // end is set before loading is hidden, so a delayed coroutine that has not fired yet
            // never shows loading.
            end = true

            if (showLoading && shown)
                viewModel.dismissLoading()

            viewModel.errorCallback?.invoke(apiName)

            // With rawResponse the callback gets the whole response whatever its code. Otherwise
            // only code "1" reaches it, and null data is replaced by NullResponse.
            if (rawResponse) {
                withContext(dispatcher) {
                    try {
                        callback?.invoke(res)
                    } catch (e: Throwable) {
                        // If the callback throws, the response is marked as failed and takes the
                        // exception's message, so the check below can show it as a toast.
                        res.code = "0"
                        res.msg = e.message ?: e.toString()
                        com.blankj.utilcode.util.LogUtils.e(e)
                    }
                }
            } else if (res.code == "1") {
                withContext(dispatcher) {
                    try {
                        callback?.invoke((res.data as? Any?) ?: NullResponse())
                    } catch (e: Throwable) {
                        res.code = "0"
                        res.msg = e.message ?: e.toString()
                        com.blankj.utilcode.util.LogUtils.e(e)
                    }
                }
            }
            if (res.code != "1" && showError)
                // Failures with errCode 401 or 200101 show no toast.
                if (res.errCode != "401" && res.errCode != "200101")
                    viewModel.showToast(res.msg ?: "未知错误")
        }.start()
    }

    /**
     * Takes the first method whose path matches and whose parameters, apart from a Continuation,
     * have exactly the runtime classes of args, in order. For example, (String, Continuation)
     * matches a single String argument. Returns null if no method matches.
     */
    private fun findServiceTarget(): ApiClient.ServiceTarget? {
        val serviceList = ApiClient.serviceCache.value
        var suspendFun = false

        var service: ServiceInstance? = null
        var methodItem: Method? = null

        serviceLoop@ for (key in serviceList.keys) {
            methodLoop@ for (method in key.methods) {
                val pathAnnotation = method.getAnnotation(retrofit2.http.GET::class.java)
                val aliasAnnotation = method.getAnnotation(retrofit2.http.POST::class.java)
                val routeAnnotation = method.getAnnotation(retrofit2.http.DELETE::class.java)

                if (pathAnnotation?.value == apiName
                    || aliasAnnotation?.value == apiName
                    || routeAnnotation?.value == apiName
                ) {
                    val parameterTypes = method.parameterTypes

                    // every parameter but the continuation must match the argument's class
                    for (pIndex in parameterTypes.indices) {
                        when {
                            parameterTypes[pIndex] == Continuation::class.java -> suspendFun = true
                            // Classes must be equal, not just assignable; a mismatch moves on to
                            // the next method.
                            parameterTypes[pIndex] != args[pIndex]!!.javaClass -> continue@methodLoop
                        }
                    }

                    service = ApiClient.findCachedService(key)
                    methodItem = method
                    break@serviceLoop
                }
            }
        }

        return if (service == null || methodItem == null)
            null
        else
            ApiClient.ServiceTarget(
                service, methodItem, suspendFun
            )
    }
}
