package info.cd120.two.registration

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.base.VmBindingActivity
import com.zhy.view.flowlayout.TagFlowLayout
import dao.SearchHandler
import flow.SimpleTagAdapter
import info.cd120.two.registration.databinding.RegLibActivitySearchBinding
import info.cd120.two.registration.vm.SearchVm

class SearchActivity : VmBindingActivity<RegLibActivitySearchBinding, SearchVm>() {

    /**
     * History is saved, read and cleared under this one source key.
     */
    private val searchSource = "RegistrationSearch"

    private val searchRepository by lazy {
        SearchHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("搜索")
        // Only the IME search action searches; other actions return false and keep default
        // handling.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchDoctors()
                true
            } else {
                false
            }
        }
        binding.clearButton.setOnClickListener {
            // Clears only this source; the tags and clear button are hidden directly rather than
            // by reloading.
            searchRepository.clearHistory(searchSource)
            binding.historyTags.visibility = View.GONE
            binding.clearButton.visibility = View.GONE
        }
        loadHistory()
        val input = binding.input
        // 弹出键盘
        input.post {
            input.requestFocus()
            input.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(input, 0)
        }
    }

    override fun onStop() {
        super.onStop()
        U3.p_2.b(binding.input)
    }

    private fun searchDoctors() {
        val currentText = binding.input.text.toString()
        // Text is saved exactly as typed, even when empty; the tags are then rebuilt to include
        // it.
        searchRepository.saveSearch(currentText, searchSource)
        loadHistory()
    }

    private val logTag = "RegistrationSearch"

    private val keyword by lazy { intent.getStringExtra("keyword") ?: "" }

    private val organCode by lazy { intent.getStringExtra("organCode") }

    private fun loadHistory() {
        val history = searchRepository.getAllSearches(keyword, searchSource)
        val keywords = history.map { it.keyword }
        binding.historyTags.adapter = SearchTagAdapter(keywords)
        // A tag tap fills the input and searches again, which saves that keyword once more.
        binding.historyTags.setOnTagClickListener { _, position, _ ->
            binding.input.setText(keywords[position])
            searchDoctors()
            true
        }
    }

    inner class SearchTagAdapter(list: List<String>) : SimpleTagAdapter<String>(list) {
        override fun createTagView(layout: TagFlowLayout, item: String): TextView {
            val view = layoutInflater.inflate(2131558805, layout, false) as TextView
            view.text = item
            return view
        }
    }

}
