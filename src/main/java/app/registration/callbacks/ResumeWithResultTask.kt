/*
 * Runnable that resumes a suspended coroutine with the current value of a shared boolean flag.
 */
package app.registration.callbacks

import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

class ResumeWithResultTask(
    val continuation: CancellableContinuation<Boolean>,
    val flag: Ref.BooleanRef
) : Runnable {

    override fun run() {
        // The flag is read when this runs, not when it is built.
        continuation.resumeWith(Result.success(flag.element))
    }
}
