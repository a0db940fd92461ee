/*
 * Writes a page as JSON bytes into the shared cache under "st_" plus who, using CharsetHelper's
 * charset or the platform default if that name is unsupported. ResourceUpdateTask wraps one such
 * save as a suspend function of a CoroutineScope, so it can be passed where a coroutine body is
 * expected. It ignores both its scope and its completion argument.
 */
package app.vm

import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.JsonUtils
import info.cd120.two.base.api.model.common.PageBean
import java.io.UnsupportedEncodingException

data object SaveSpecialConsultPage {

    fun save(who: String, data: PageBean) {
        val json = JsonUtils.toJson(data)
        val cache = CacheManager.getInstance()
        val key = cacheKey(who)
        // A null JSON result is stored as null bytes rather than skipped.
        val bytes = if (json == null) {
            null
        } else {
            try {
                (json as java.lang.String).getBytes(CharsetHelper.charsetName())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                // Fall back to the default charset.
                (json as java.lang.String).bytes
            }
        }
        // The write happens synchronously inside save, whichever caller invokes it.
        cache.putBytes(key, bytes)
    }

    private fun cacheKey(who: String) = "st_$who"

}

/** The page cache write as a coroutine body (ViewModelAction launches it on SpecialConsultVm). */
class ResourceUpdateTask(private val who: String, private val data: PageBean, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The body has no suspension point, so the save finishes in one step on the caller's
     * dispatcher.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SaveSpecialConsultPage.save(who, data)
}
