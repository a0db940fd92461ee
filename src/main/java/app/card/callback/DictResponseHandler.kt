/*
 * Callback for dictionary-list responses that updates either the registration form or the online
 * view model and then resumes the suspended caller. RegCardFormInitJob passes mode 0, so its
 * coroutine stays suspended until this handler runs.
 */
package app.card.callback

import androidx.lifecycle.MutableLiveData
import app.util3.isSuccess
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.card.vm.RegCardFormVm
import info.cd120.two.registration.doctor.vm.OnlineVm
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 字典列表请求的返回处理：mode 0 为 RegCardFormVm 的证件类型（存入 "ZJLX"，只有一项时直接选中），
 * 其他为 OnlineVm（写入 permissionLiveData）；两者最后都 resume 协程。
 */
internal class DictResponseHandler(
    private val model: BaseViewModel,
    private val continuation: CancellableContinuation<Any?>,
    private val mode: Int,
) : (BaseResponse<List<DicBean>>) -> Any? {
    override fun invoke(res: BaseResponse<List<DicBean>>): Any? {
        return when (mode) {
            // Mode 0 resumes with Unit whether or not the request succeeded, so the caller
            // continues even when credential types failed to load.
            0 -> {
                val vm = model as RegCardFormVm
                if (res.isSuccess()) {
                    // dicMap must already hold a map, or the !! throws and the continuation is
                    // never resumed.
                    vm.dicMap.value!!["ZJLX"] = res.data
                    // With exactly one credential type, it is preselected; with two or more, the
                    // selection is left alone.
                    res.data.takeIf { it.size == 1 }?.let { vm.credType.value = it.single() }
                }
                continuation.resume(Unit)
            }
            else -> {
                val vm = model as OnlineVm
                (vm.permissionLiveData as MutableLiveData<Any?>).value = res.data
                continuation.resume(res.data)
            }
        }
    }
}
