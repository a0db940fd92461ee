/*
 * Serializes a PageBean to JSON and stores it as bytes in the default CacheManager under the fixed
 * key st_public_home. The class is itself a suspend lambda over CoroutineScope, so it can be
 * launched directly. Its invoke only runs the write.
 */
package app.dispatch4

import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.JsonUtils
import info.cd120.two.base.api.model.common.PageBean
import java.io.UnsupportedEncodingException

class MainPageCacheCoroutine(
  private  val bean : PageBean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java form (ResultHandler 3): the page and a completion, which is not used. */
    constructor(bean: PageBean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(bean)

    /**
     * invokeSuspend does not suspend, so the whole write runs on the launching coroutine's thread
     * before invoke returns.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    fun invokeSuspend() {
        bean.let {
            val json = JsonUtils.toJson(it)
            val cache = CacheManager.getDefault()
            val key = "st_" + "public_home"
            // Stored as bytes, falling back to the default charset
            val bytes = if (json == null) {
                null
            } else {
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
