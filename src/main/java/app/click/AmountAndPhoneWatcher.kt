/*
 * Reacts to edits on one of two screens chosen by mode: 0 checks a phone number on the contact
 * phone screen, and any other value handles a payment amount on the prepaid screen. target must be
 * the activity that matches mode, or the cast throws ClassCastException.
 */
package app.click

import android.text.Editable
import android.text.TextWatcher
import app.base.VmBindingActivity
import info.cd120.two.card.ModifyContactPhoneActivity
import info.cd120.two.inpatient.ui.PrepaidActivity

class AmountAndPhoneWatcher(
    private val target: VmBindingActivity<*, *>,
    private val mode: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // The pattern accepts a 1 followed by exactly ten digits, and its result sets
                // titleView's enabled state before updateSubmitEnabled runs.
                val check = U3.s_2.a("^[1]\\d{10}$", s.toString())
                (target as ModifyContactPhoneActivity).run {
                    with(binding) {
                        titleView.isEnabled = check
                    }
                    updateSubmitEnabled()
                }
            }
            else -> {
                (target as PrepaidActivity).run {
                    var selection = -1
                    val inputString = s?.toString() ?: ""
                    if (inputString.isNotEmpty()) {
                        inputString.split('.').also {
                            if (it.size > 1 && it[1].length > 2) {
                                // For example, in "12.345" the fraction "345" has 3 digits, so the
                                // cut ends at 6 - 3 + 2 = 5, giving "12.34".
                                inputString.substring(0, inputString.length - it[1].length + 2).also { text ->
                                    with(binding) {
                                        inputEdit.setText(text)
                                        inputEdit.setSelection(text.length)
                                    }
                                }
                            }
                        }
                        // This matches the text as received, not the trimmed text. An empty field
                        // skips this block, so the highlighted preset stays as it was.
                        selection = amountList.indexOfFirst { inputString == it.moneys }
                        // Both branches reduce to a changed index, so the adapter refreshes only
                        // when the matched preset changes, including to -1.
                        if ((selection == -1 && selectedPosition != selection) ||
                            (selection != -1 && selectedPosition != selection)
                        ) {
                            selectedPosition = selection
                            amountAdapter.notifyDataSetChanged()
                        }
                    }
                    if (inputString.isEmpty()) {
                        with(binding) { titleView.text = "确认支付" }
                    } else {
                        with(binding) { titleView.text = "确认支付 ¥${inputEdit.text}" }
                    }
                }
            }
        }
    }
}
