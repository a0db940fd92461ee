/*
 * Search screen for the online doctor list. A submitted query is trimmed and stored through
 * SearchHandler under the keyword extra and the source name. It then opens OnlineDocListActivity
 * for the hospital code. Past queries for the same keyword and source are reloaded as tags after
 * every save. Tapping a tag copies its text into the input without searching. The keyboard search
 * action and the search icon both go through search(), and the soft keyboard is hidden whenever
 * the screen stops.
 */
package info.cd120.two.ui.online

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.base.BaseActivity
import com.zhy.view.flowlayout.TagFlowLayout
import info.cd120.two.R
import info.cd120.two.databinding.ActivityOnlineSearchBinding
import dao.SearchHandler
import app.flow.TagAdapter as FlowTagAdapter
import info.cd120.utils.KeyboardUtils as KeyboardHelper
import app.callback.ExtraSupplier
import app.callback.ExtrasSupplier
import app.search.SearchRequest

class SearchActivity : BaseActivity<ActivityOnlineSearchBinding>() {

    val searchModule = "OnlineSearch"
    @JvmField val searchSource = "OnlineSearch"
    /**
     * Lazy, so the handler is first built by the loadTags call in onCreate.
     */
    @JvmField val repository: Lazy<SearchHandler> = lazy {
        SearchHandler()
    }

    @JvmField val keyword: Lazy<String> = lazy {
        ExtrasSupplier(20, this).invoke() as String
    }

    val history by lazy {
        intent.getStringExtra("history").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("搜索")
        // Only the IME search action is consumed; any other action returns false and keeps its
        // default handling.
        mBinding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    true
                }

                else -> false
            }
        }
        mBinding.searchIcon.setOnClickListener {
            search()
        }
        loadTags()
        val searchInput = mBinding.searchInput
        // post defers the focus request until the view is attached and laid out.
        searchInput.post { searchInput.requestFocus() }
    }

    override fun onStop() {
        super.onStop()
        // Hiding the keyboard on stop keeps it from staying open over the next screen, such as the
        // doctor list opened by search().
        KeyboardHelper.hideSoftInput(mBinding.searchInput)
    }

    fun loadTags() {
        // loadTags runs once in onCreate and again after each save, so the tags always reflect
        // stored queries.
        val results = repository.value.findRequests(keyword.value, searchSource)
        val histories = results.map {
            it.content
        }
        mBinding.tagLayout.adapter = object : FlowTagAdapter<String>(histories) {
            override fun createView(parent: TagFlowLayout?, item: String): TextView {
                val tv = layoutInflater.inflate(R.layout.item_text_tag, parent, false) as TextView
                tv.text = item
                return tv
            }
        }
        // The listener captures this call's histories list, and each reload replaces it, so
        // positions match the tags shown.
        mBinding.tagLayout.setOnTagClickListener { _, position, _ ->
            mBinding.searchInput.setText(histories[position])
            true
        }
    }

    /** The search box's text opens the online doctor list filtered by it, and is kept as a tag. */
    fun search() {
        val text = mBinding.searchInput.text.toString().trim()
        // Blank or whitespace-only input returns before anything is saved or opened.
        if (text.isEmpty()) return
        repository.value.saveRequest(SearchRequest(keyword.value, searchSource, text))
        // Reloading before navigating means the new query is already a tag when the user comes
        // back.
        loadTags()
        OnlineDocListActivity.start(self, hospitalCode.value, text)
    }

    /** The hospital whose doctors are searched (extra "organCode", "" when missing). */
    @JvmField
    val hospitalCode: Lazy<String> = lazy { ExtraSupplier(21, this).invoke() as String }

    companion object {
        const val NO_FLAG = 0
    }
}
