package info.cd120.two.base.api.model.medical

import com.google.gson.annotations.SerializedName as b_2

/**
 * 查询待取号列表请求参数
 */
data class GetCheckinListReq(
    @b_2("cardId")
    val cardId: String,
    @b_2("cardNo")
    val cardNo: String? = "",
    @b_2("ip")
    val ip: String? = "",
    @b_2("mac")
    val mac: String? = "",
    @b_2("organCode")
    val organCode: String,
)
