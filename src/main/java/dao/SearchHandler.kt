package dao

import app.search.SearchRequest
import info.cd120.two.base.database.entity.SearchHistory

/**
 * The search history of the search screens, kept in the app database (SearchHistory table): per
 * user key and business scene, newest first.
 */
class SearchHandler {
    private val dao by lazy { app.chat.CommonFactory(14).invoke() as SearchHistoryDao }

    /** Remembers a search; searching the same text again moves it to the top. */
    fun saveRequest(request: SearchRequest) {
        dao.insert(SearchHistory(request.userKey.orEmpty(), request.busiCode, request.content, System.currentTimeMillis()))
    }

    fun findRequests(userKey: String?, busiCode: String): List<SearchHistory> = dao.findAll(userKey.orEmpty(), busiCode)

    fun clearRequests(userKey: String?, busiCode: String) {
        dao.deleteAll(userKey.orEmpty(), busiCode)
    }
}
