/*
 * Routes the three levels chosen in a cascade picker into three LiveData holders.
 */
package app.click

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.DicBean
import kotlin.jvm.internal.Ref
import app.picker.CascadePicker

class DicLiveDataDispatcher(
    private val firstLiveData: Ref.ObjectRef<MutableLiveData<DicBean>?>,
    private val secondLiveData: Ref.ObjectRef<MutableLiveData<DicBean>?>,
    private val thirdLiveData: Ref.ObjectRef<MutableLiveData<DicBean>?>,
) : CascadePicker.Listener {
    override fun onDicSelected(first: DicBean, second: DicBean, third: DicBean) {
        // element is read at selection time, so a holder filled in after construction is used, and
        // a null holder skips that level.
        firstLiveData.element?.value = first
        secondLiveData.element?.value = second
        thirdLiveData.element?.value = third
    }
}
