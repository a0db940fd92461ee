/*
 * Holds the message list response in observable, nullable LiveData on a view model.
 */
package info.cd120.two.ui.msg.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.MsgListRes
import info.cd120.two.base.common.BaseViewModel

class MsgListVm : BaseViewModel(){
    @JvmField
    val msgList=MutableLiveData<MsgListRes?>()
}
