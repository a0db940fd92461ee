/*
 * Keeps the state behind a global search: the past query texts stored for a phone number, and a
 * doctor search request. Each call to searchDoctors first saves the keyword through the search
 * handler and reloads the stored texts into names. It then writes the keyword into the one shared
 * request object and sends it.
 */
package info.cd120.two.ui.search.vm

import androidx.lifecycle.MutableLiveData
import dao.SearchHandler
import app.search.SearchRequest
import info.cd120.two.base.api.model.search.Condition
import info.cd120.two.base.api.model.search.SearchWholeReq
import info.cd120.two.base.api.model.search.SearchWholeRes
import info.cd120.two.base.common.BaseViewModel

class SearchVm: BaseViewModel() {

    private val names = MutableLiveData<List<String>>()
    val namesView = names

    private val searchResult = MutableLiveData<SearchWholeRes>()
    val searchResultView = searchResult

    /**
     * One request object is reused for every search, and only its keywords change. The init block
     * gives it a Condition, which the !! in searchDoctors depends on.
     */
    private val searchReq = SearchWholeReq()
    private val apiService by lazy { SearchHandler() }
    private val searchScene = "global_search"

    init {
        searchReq.condition = Condition()
    }

    fun loadNamesByPhone(phoneNum: String) {
        val list = apiService.findRequests(phoneNum, searchScene)
        // postValue hands the mapped texts to observers on the main thread, so this can run off
        // it.
        names.postValue(list.map { it.content })
    }

    fun searchDoctors(phoneNum: String, keyword: String) {
        val request = SearchRequest(phoneNum, searchScene, keyword)
        apiService.saveRequest(request)
        // Reloading after the save lets the posted names include the keyword just stored.
        loadNamesByPhone(phoneNum)
        searchReq.condition!!.keywords = keyword
        sendRequest("ppclient/platform/search/doctor", arrayOf<Any>(searchReq), false, false, null, callback = app.providers.DispatchLambda(0, this))
    }
}
