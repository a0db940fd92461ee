/*
 * Forwards text changes by mode. Mode 0 asks the contact phone screen to refresh its submit state
 * after each edit, and any other mode calls onChange on an InverseBindingListener as the text
 * changes.
 */
package app.click

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener as f_2
import info.cd120.two.card.ModifyContactPhoneActivity

class ContactPhoneWatcher(
    private val mode: Int,
    private val target: Any?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {}
            else -> {
                (target as f_2?)?.onChange()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                (target as ModifyContactPhoneActivity).updateSubmitEnabled()
            }
            else -> {}
        }
    }
}
