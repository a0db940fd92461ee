package app.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups a phone number as it is typed, kind 1: "13812345678" shows as "138 1234 5678". The
 * screens read the number back without the spaces (StorageUtil.normalize).
 */
class ClearIconWatcher(val input: EditText, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || kind != 1) return
        val digits = s.toString().replace(" ", "")
        val grouped = StringBuilder()
        for (i in digits.indices) {
            if (i == 3 || i == 7) grouped.append(' ')
            grouped.append(digits[i])
        }
        // Setting the text fires this watcher again; the second pass finds it already grouped.
        if (grouped.toString() != s.toString()) {
            input.setText(grouped)
            input.setSelection(input.text.length)
        }
    }
}
