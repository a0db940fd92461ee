package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.registration.GetNumberListRes
import info.cd120.two.base.common.BaseViewModel

class GetNumberVm : BaseViewModel() {

    val organList = MutableLiveData<List<CardOrganBean>>()

    val numberList = MutableLiveData<GetNumberListRes>()

    val pairResult = MutableLiveData<Pair<String, String>>()

    /**
     * The organ list is requested once, when created; a null result leaves organList unset.
     */
    override fun onCreate() {
        super.onCreate()
        launchRequest("ppclient/cardservice/organ/list", arrayOf<Any>(), callback = { result, _, error ->
            if (result != null) organList.value = result
        })
    }

}
