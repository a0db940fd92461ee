/*
 * Bridges listener callbacks to a suspended coroutine: a resumes it with true, c logs the error
 * and resumes it with false, and b resumes nothing.
 */
package app.util3

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CancellableContinuation

class ResumableListener(
    val continuation: CancellableContinuation<Boolean>,
) : x2.L_2.b_2 {
    override fun a(
        fragmentHolder: F1.Q_2,
        token: x2.x_2,
    ) {
        // A continuation may be resumed only once, so a and c must not both fire for the same
        // continuation.
        continuation.resumeWith(Result.success(true))
    }

    override fun b(
        fragmentHolder: F1.Q_2,
        group: x2.K_2,
        expState: x2.K_2,
    ) {
        val out: x1.w_2 = fragmentHolder.a[0].a[0].a
    }

    override fun c(
        fragmentHolder: F1.Q_2,
        token: x2.x_2,
        e: x2.w_2,
    ) {
        LogUtils.e(e)
        continuation.resumeWith(Result.success(false))
    }
}
