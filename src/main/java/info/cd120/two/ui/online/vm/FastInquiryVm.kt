/*
 * Holds three LiveData slots, for departments, configuration text and cards, that screens fill and
 * observe. The class sends no requests and sets none of them.
 */
package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.common.BaseViewModel

class FastInquiryVm : BaseViewModel() {
    @JvmField
    val deptList = MutableLiveData<List<DeptBean>>()
    @JvmField
    val configText = MutableLiveData<ConfigTextBean>()
    @JvmField
    val cardList = MutableLiveData<List<CardBean>>()
}
