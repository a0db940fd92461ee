/*
 * Refreshes the cached organ list. It sends the cached menuVersionCode, or null with no cache, and
 * only when isSuccess accepts the response and the data is flagged isNeedUpdate does it replace
 * both the in-memory soft reference and the persisted copy. Request exceptions propagate to the
 * caller.
 */
package app.util3

import info.cd120.two.base.api.model.common.OrganListRes
import info.cd120.two.base.api.model.common.QueryOrganListReq
import info.cd120.two.base.api.service.CommonApiService
import java.lang.ref.SoftReference

suspend fun queryOrganCoroutine() {
    val api = CommonApiService.getService()
    val res = OrganCache.readCacheObject("organ_list_cache_key") as OrganListRes?
    val reqBody = QueryOrganListReq(res?.menuVersionCode)
    val ret = api.queryOrganList(reqBody)
    val organList = ret.data
    if (isSuccess(ret) && organList != null && organList.isNeedUpdate) {
        OrganCache.organListCache = SoftReference(organList.organList)
        OrganCache.writeCacheObject(organList, "organ_list_cache_key")
    }
}
