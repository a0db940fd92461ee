/*
 * Doctor search screen with a search-history tag cloud. The soft keyboard opens on start and hides
 * in `onStop`. History is stored and read through one `SearchHandler`, keyed by `keyword` and
 * `searchSource`. A search saves the typed text, redraws the tags and opens `DoctorListActivity`
 * with `organCode` and that text. Tapping a history tag fills the input and runs the same search.
 */
package info.cd120.two.registration

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.base.VmBindingActivity
import app.callback.ExtrasSupplier
import app.callback.ViewClickListener
import app.registration.ui.EditorActionListener
import app.search.SearchRequest
import com.zhy.view.flowlayout.TagFlowLayout
import dao.SearchHandler
import app.flow.TagAdapter
import info.cd120.two.registration.databinding.RegLibActivitySearchBinding
import info.cd120.two.registration.vm.SearchVm
import info.cd120.utils.KeyboardUtils

class SearchActivity : VmBindingActivity<RegLibActivitySearchBinding, SearchVm>() {
    companion object {
        const val ZERO_VALUE = 0
    }


    @JvmField
    val searchSource = "RegistrationSearch"

    /**
     * One lazily created handler serves both saving and reading history, so a saved search shows
     * up on the next `loadHistory`.
     */
    val searchRepository by lazy {
        SearchHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("搜索")
        binding.searchInput.setOnEditorActionListener(EditorActionListener(this, 1))
        // Clearing asks first (ViewClickListener 19, then ConfirmDialogListener 1).
        binding.clearButton.setOnClickListener(ViewClickListener(19, this))
        loadHistory()
        // Focus and keyboard requests are posted to the view's queue so they run after `onCreate`
        // has finished setting up the screen.
        val input = binding.searchInput
        // 弹出键盘
        input.post {
            input.requestFocus()
            input.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(input, 0)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen leaves the foreground, for example when the
        // doctor list opens on top.
        KeyboardUtils.hideSoftInput(binding.searchInput)
    }

    /**
     * The text is saved and history redrawn before launching, so the new term is already a tag
     * when the user comes back.
     */
    private fun searchDoctors() {
        val currentText = binding.searchInput.text.toString()
        searchRepository.saveRequest(SearchRequest(keyword, searchSource, currentText))
        loadHistory()
        DoctorListActivity.startWithKeyword(self, organCode, null, currentText)
    }

    @JvmField
    val logTag = "RegistrationSearch"

    /**
     * The supplied value is cast to String; any other type throws `ClassCastException` on first
     * access.
     */
    val keyword by lazy { ExtrasSupplier(20, this).invoke() as String }

    /**
     * No fallback here: a missing extra stays null and is passed to the doctor list as is.
     */
    val organCode by lazy { intent.getStringExtra("organCode") }

    fun loadHistory() {
        val history = searchRepository.findRequests(keyword, searchSource)
        val keywords = history.map { it.content }
        binding.historyTags.adapter = SearchTagAdapter(keywords)
        // The listener is replaced on every reload and captures that load's `keywords`, so
        // `position` always indexes the tags currently shown; returning true marks the tap as
        // handled.
        binding.historyTags.setOnTagClickListener { _, position, _ ->
            binding.searchInput.setText(keywords[position])
            searchDoctors()
            true
        }
    }

    /**
     * Each tag is a `TextView` inflated into the flow layout without being attached, then given
     * the keyword as its text.
     */
    inner class SearchTagAdapter(list: List<String>) : TagAdapter<String>(list) {
        override fun createView(layout: TagFlowLayout, item: String): TextView {
            val view = layoutInflater.inflate(2131558805, layout, false) as TextView
            view.text = item
            return view
        }
    }

}
