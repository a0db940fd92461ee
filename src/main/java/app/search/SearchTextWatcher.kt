/*
 * Watches a SearchActivity text field and acts only after each edit. When the text becomes empty,
 * it hides the history layout and shows the result layout.
 */
package app.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import info.cd120.two.ui.search.SearchActivity

class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // TextUtils.isEmpty is true both for null and for zero-length text.
        if (TextUtils.isEmpty(s)) {
            SearchActivity.DEFAULT_TAB_INDEX
            activity.binding.historyLayout.visibility = View.GONE
            activity.binding.resultLayout.visibility = View.VISIBLE
        }
    }

}
