/*
 * Serializes a PageBean to JSON and stores it as bytes in the default CacheManager, under a key
 * built from the caller's cache key.
 */
package app.dispatch4

import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.JsonUtils
import info.cd120.two.base.api.model.common.PageBean
import java.io.UnsupportedEncodingException

class HospitalizeServiceCacheCoroutine(
    private val cacheKey: String,
    private val bean : PageBean
) {
     fun invokeSuspend() {
        bean.let {
            val json = JsonUtils.toJson(it)
            val cache = CacheManager.getDefault()
            // The caller's key gets a prefix, so a cacheKey of "hospital" is stored as
            // "st_hospital".
            val key = "st_${cacheKey}"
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
            // A null JSON result still reaches putBytes, with null as the bytes.
            cache.putBytes(key, bytes)
        }
    }
}
