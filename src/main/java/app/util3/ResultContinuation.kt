/*
 * A function object whose behaviour depends on kind. When kind is 0, it logs a cancellation and
 * calls a() on target. For any other kind, it resumes target as a coroutine continuation with
 * whether the response succeeded.
 */
package app.util3

import com.blankj.utilcode.util.LogUtils
import info.cd120.two.base.api.model.BaseResponse
import kotlinx.coroutines.CancellableContinuation

class ResultContinuation<T>(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            LogUtils.log(4, "VideoCompressor", "取消压缩", p1 as Throwable?)
            // Exceptions from a() are logged, not rethrown.
            try {
                (target as x2.L_2).a()
            } catch (e: Throwable) {
                LogUtils.log(6, "VideoCompressor", "取消压缩异常：", e)
            }
        } else {
            val it = p1 as BaseResponse<T?>
            (target as CancellableContinuation<Boolean>).resumeWith(Result.success(it.isSuccess()))
        }
        return Unit
    }
}
