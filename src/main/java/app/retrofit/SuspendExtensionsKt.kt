/*
 * Provides a suspend helper that never returns normally. It resumes its caller by throwing the
 * given exception from a task posted to Dispatchers.Default, and the resumption goes through the
 * continuation's interceptor.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and rethrows the exception after a trip through the dispatcher.
suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            val t = continuation.intercepted()
            t.resumeWithException(exception)
        })
        // Returning this marker keeps the caller suspended until the dispatched task resumes it.
        COROUTINE_SUSPENDED
    }
}
