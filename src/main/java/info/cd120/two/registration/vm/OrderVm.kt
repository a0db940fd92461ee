/*
 * Holds organ, card and order lists as LiveData. Only organList is filled here, by the organ-list
 * request made in onCreate.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.registration.AppointOrderBean
import info.cd120.two.base.common.BaseViewModel

class OrderVm : BaseViewModel() {

    @JvmField
    val organList = MutableLiveData<List<CardOrganBean>>()

    @JvmField
    val cardList = MutableLiveData<List<CardBean>>()

    @JvmField
    val orderList = MutableLiveData<List<AppointOrderBean>>()

    override fun onCreate() {
        super.onCreate()
        // This is the same request GetNumberVm makes; a null result keeps any earlier organList
        // value.
        launchRequest<List<CardOrganBean>>("ppclient/cardservice/organ/list", arrayOf<Any>(), callback = { result ->
            if (result != null) organList.value = result
        })
    }

}
