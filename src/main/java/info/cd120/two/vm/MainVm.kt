package info.cd120.two.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.common.BaseViewModel

/**
 * 主Vm
 */
class MainVm : BaseViewModel() {

    /**
     * 加载状态
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * 错误状态
     */
    val errorState = MutableLiveData<Boolean>()

}
