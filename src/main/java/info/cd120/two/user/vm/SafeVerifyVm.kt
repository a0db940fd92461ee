package info.cd120.two.user.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.common.BaseViewModel

class SafeVerifyVm : BaseViewModel() {

    @JvmField
    val validateResult = MutableLiveData<ValidateRes?>()

    /**
     * These are nullable Booleans, so observers must treat null separately from false.
     */
    @JvmField
    val verifyLoading = MutableLiveData<Boolean?>()

    @JvmField
    val graphCodeResult = MutableLiveData<GraphCodeRes?>()

    @JvmField
    val smsVerified = MutableLiveData<Boolean?>()
}
