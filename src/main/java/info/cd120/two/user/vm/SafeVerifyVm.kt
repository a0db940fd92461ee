package info.cd120.two.user.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.common.BaseViewModel

class SafeVerifyVm : BaseViewModel() {

    val validateResult = MutableLiveData<ValidateRes?>()

    /**
     * These are nullable Booleans, so observers must treat null separately from false.
     */
    val verifyLoading = MutableLiveData<Boolean?>()

    val graphCodeResult = MutableLiveData<GraphCodeRes?>()

    val smsVerified = MutableLiveData<Boolean?>()
}
