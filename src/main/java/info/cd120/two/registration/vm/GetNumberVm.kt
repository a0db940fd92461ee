/*
 * Holds the organ list, number list and a string pair as LiveData. onCreate requests the organ
 * list once and posts it to organList.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.registration.GetNumberListRes
import info.cd120.two.base.common.BaseViewModel

class GetNumberVm : BaseViewModel() {

    @JvmField
    val organList = MutableLiveData<List<CardOrganBean>>()

    @JvmField
    val numberList = MutableLiveData<GetNumberListRes>()

    @JvmField
    val pairResult = MutableLiveData<Pair<String, String>>()

    override fun onCreate() {
        super.onCreate()
        // An empty argument array is sent, and a null result leaves organList unset.
        launchRequest<List<CardOrganBean>>("ppclient/cardservice/organ/list", arrayOf<Any>(), callback = { result ->
            if (result != null) organList.value = result
        })
    }

}
