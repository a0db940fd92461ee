/*
 * Serializes a PageBean to JSON and stores it as bytes in the default CacheManager under the fixed
 * key st_public_personal. PageUpdateTask wraps this write as a suspend lambda over CoroutineScope
 * so that it can be launched.
 */
package app.dispatch4

import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.JsonUtils
import info.cd120.two.base.api.model.common.PageBean
import java.io.UnsupportedEncodingException

class MinePageCacheCoroutine(
    private val bean : PageBean
){
        fun invokeSuspend() {
            bean.let {
                val json = JsonUtils.toJson(it)
                val cache = CacheManager.getDefault()
                val key = "st_" + "public_personal"
                // Stored as bytes, falling back to the default charset
                val bytes = if (json == null) {
                    null
                } else {
                    // If the charset name from CharsetHelper is rejected, the stack trace is
                    // printed and the platform default charset is used instead.
                    try {
                        (json as java.lang.String).getBytes(CharsetHelper.safeCharsetName())
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        (json as java.lang.String).bytes
                    }
                }
                cache.putBytes(key, bytes)
            }
        }
}

/** The page cache write as a coroutine body (dispatch4.CallbackDispatcher 0 launches it on MineVm). */
class PageUpdateTask(private val bean: PageBean, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each launch builds a new MinePageCacheCoroutine and runs its write without suspending.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = MinePageCacheCoroutine(bean).invokeSuspend()
}
