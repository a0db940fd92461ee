package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.FaceInfoBean
import info.cd120.two.base.api.model.common.GetFaceInfoReq
import info.cd120.two.base.common.BaseViewModel

/** The real-name check: the face-check signature the server issues, and the failed attempts. */
class AuditWayVm : BaseViewModel() {
    @JvmField val faceInfoLiveData = MutableLiveData<FaceInfoBean>()
    /** Failed face checks so far; the third sends the user to the manual audit. */
    var selectedIndex = 0

    /** The face-check signature for one person. */
    fun request(apiName: String, req: GetFaceInfoReq, callback: (FaceInfoBean) -> Unit) =
        request(apiName, arrayOf<Any>(req)) { info: FaceInfoBean -> callback(info) }
}
