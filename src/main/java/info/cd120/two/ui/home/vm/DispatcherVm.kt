/*
 * Holds a patient card list in LiveData for observers; nothing in this class fills it.
 */
package info.cd120.two.ui.home.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.CardListBean
import info.cd120.two.base.common.BaseViewModel

class DispatcherVm : BaseViewModel() {
    @JvmField
    val cardList = MutableLiveData<CardListBean>()
}
