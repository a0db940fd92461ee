package info.cd120.two.base.api.model.pay

import com.google.gson.annotations.SerializedName
import info.cd120.two.base.api.model.BaseResponse

/**
 * The unified order's reply. It comes without the usual wrapper, as returnCode, msg and the
 * prepay data; returnCode 200 means the order was made.
 */
class WxPayRes : BaseResponse<WxPayRes.Data>() {
    var returnCode: Int = 0

    class Data {
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        @SerializedName("package")
        var packageX: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
    }
}
