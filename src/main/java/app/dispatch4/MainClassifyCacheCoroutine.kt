/*
 * Copies the given classify list into a new ArrayList and writes it to OrganCache under the main
 * fragment key.
 */
package app.dispatch4

import app.util3.OrganCache
import info.cd120.two.base.api.model.media.ClassifyBean

class MainClassifyCacheCoroutine(
    private val classifyList: List<ClassifyBean>
) {
    fun invokeSuspend() {
        OrganCache.writeCacheObject(
            ArrayList(classifyList), "main_fragment_classify_cache_key"
        )
    }
}
