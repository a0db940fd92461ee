package info.cd120.two.inpatient.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.inpatient.PrePayInfoRes
import info.cd120.two.base.common.BaseViewModel

/**
 * 住院缴费vm
 */
class InpatientPayVm : BaseViewModel() {
    // 住院预缴费信息
    @JvmField
    val prePayInfo = MutableLiveData<PrePayInfoRes>()

}
