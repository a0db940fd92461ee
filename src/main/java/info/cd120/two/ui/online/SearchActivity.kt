package info.cd120.two.ui.online

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.base.BaseActivity
import com.zhy.view.flowlayout.TagFlowLayout
import info.cd120.two.R
import info.cd120.two.databinding.ActivityOnlineSearchBinding
import search.SearchHandler
import tag.FlowTagAdapter
import tools.KeyboardHelper

class SearchActivity : BaseActivity<ActivityOnlineSearchBinding>() {

    val searchModule = "OnlineSearch"
    val searchSource = "OnlineSearch"
    val repository by lazy {
        SearchHandler()
    }

    val keyword by lazy {
        intent.getStringExtra("keyword").orEmpty()
    }

    val history by lazy {
        intent.getStringExtra("history").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("搜索")
        // Only the IME search action is consumed. Other actions return false and keep their
        // default handling.
        mBinding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    repository.checkInputValidity(mBinding.searchInput.text.toString())
                    true
                }

                else -> false
            }
        }
        mBinding.searchIcon.setOnClickListener {
            repository.checkInputValidity(mBinding.searchInput.text.toString())
        }
        loadTags()
        val searchInput = mBinding.searchInput
        // Posting delays the focus request until the view is attached and laid out.
        searchInput.post { searchInput.requestFocus() }
    }

    /**
     * Hides the keyboard whenever the screen leaves view, so it does not stay open over the next
     * screen.
     */
    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideSoftInput(mBinding.searchInput)
    }

    fun loadTags() {
        val results = repository.queryHistory(keyword, searchModule)
        val histories = results.map {
            it.content
        }
        // Each tag shows the content of one stored history entry for this keyword and module.
        mBinding.tagLayout.adapter = object : FlowTagAdapter<String>(histories) {
            override fun createView(parent: TagFlowLayout?, item: String): TextView {
                val tv = layoutInflater.inflate(R.layout.item_text_tag, parent, false) as TextView
                tv.text = item
                return tv
            }
        }
        // The position indexes the same histories list given to the adapter. A tap only fills the
        // input and does not start a search.
        mBinding.tagLayout.setOnTagClickListener { _, position, _ ->
            mBinding.searchInput.setText(histories[position])
            true
        }
    }
}
