/*
 * Writes the three levels chosen in a cascade picker into the registration view model's province,
 * city and area LiveData, replacing any earlier choice.
 */
package app.click

import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.card.RegCardActivity
import app.picker.CascadePicker

class RegCardDicListener(
    private val activity: RegCardActivity
) : CascadePicker.Listener {
    override fun onDicSelected(first: DicBean, second: DicBean, third: DicBean) {
        with(activity.viewModel) {
            provinceDic.value = first
            cityDic.value = second
            cityAreaDic.value = third
        }
    }
}
