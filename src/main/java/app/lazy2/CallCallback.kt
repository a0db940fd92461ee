/*
 * Adapts a callback-style call to a suspended coroutine: success resumes the continuation with the
 * response, failure resumes it with the IOException, and invoking the object cancels the call.
 */
package app.lazy2

import J9.D_2
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class CallCallback(
    private val call: J9.e_2,
    private val continuation
    : CancellableContinuation<J9.D_2>
) : J9.f_2, (Throwable?) -> Unit {
    override fun a(call: J9.e_2, e: IOException) {
        // The exception is delivered only when call.T() returns false; otherwise this callback
        // leaves the continuation unresumed.
        if (!call.T()) {
            continuation.resumeWithException(e)
        }
    }

    override fun b(call: J9.e_2, response: D_2) {
        continuation.resume(response)
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
        }
    }
}
