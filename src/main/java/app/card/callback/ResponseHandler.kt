/*
 * Resumes a suspended coroutine with a value taken from a request response and returns Unit to the
 * request caller.
 */
package app.card.callback

import app.util3.isSuccess
import info.cd120.two.base.api.model.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 将请求结果转为协程结果继续（按 mode 传 res.data 或 res.isSuccess()）。
 */
internal class ResponseHandler(
    private val continuation: CancellableContinuation<Any?>,
    private val mode: Int,
) : (BaseResponse<Any?>) -> Any? {
    override fun invoke(res: BaseResponse<Any?>): Any? {
        // Only mode 2 resumes with the success flag; modes 0, 1, 3 and any other value resume with
        // res.data, which can be null.
        when (mode) {
            0 -> continuation.resume(res.data)
            1 -> continuation.resume(res.data)
            2 -> continuation.resume(res.isSuccess())
            3 -> continuation.resume(res.data)
            else -> continuation.resume(res.data)
        }
        return Unit
    }
}
