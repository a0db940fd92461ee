package app.vm

import U3.d_2
import U3.i_2
import U3.m_2
import info.cd120.two.base.api.model.common.PageBean
import java.io.UnsupportedEncodingException

data object SaveSpecialConsultPage {

    fun save(who: String, data: PageBean) {
        val json = m_2.c(data)
        val cache = d_2.a()
        val key = cacheKey(who)
        // A null serialization result is stored as null bytes rather than skipped.
        val bytes = if (json == null) {
            null
        } else {
            try {
                (json as java.lang.String).getBytes(i_2.a())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                // Fall back to the default charset.
                (json as java.lang.String).bytes
            }
        }
        cache.c(key, bytes)
    }

    /**
     * The key is "st_" plus who; for example, "42" gives "st_42". SaveInternetHisPage builds the
     * same key.
     */
    private fun cacheKey(who: String) = "st_$who"

}
