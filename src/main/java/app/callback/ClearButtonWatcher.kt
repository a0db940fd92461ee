/*
 * Watches a text field that has a clear button: after each edit it posts AlphaFadeRunnable to the
 * activity's UI thread while text remains, and AlphaResetRunnable once the field is empty.
 */
package app.callback

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import info.cd120.two.user.RegV2Activity

class ClearButtonWatcher(val clearButton: TextView, val activity: RegV2Activity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // editable is asserted non-null, so a null argument throws here instead of choosing a
        // branch.
        if (editable!!.length > 0) {
            activity.runOnUiThread(AlphaFadeRunnable(clearButton, 0))
        } else {
            activity.runOnUiThread(AlphaResetRunnable(clearButton, 0))
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
