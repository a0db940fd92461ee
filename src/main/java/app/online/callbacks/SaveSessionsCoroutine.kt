/*
 * Writes the session list to OrganCache under the key that RecentlyActivity.cacheKey() returns.
 */
package app.online.callbacks

import app.util3.OrganCache
import info.cd120.two.base.api.model.netinquiry.SessionBean
import info.cd120.two.ui.online.RecentlyActivity

suspend fun RecentlyActivity.saveSessions(list: ArrayList<SessionBean>) {
    OrganCache.writeCacheObject(list, RecentlyActivity.cacheKey())
}
