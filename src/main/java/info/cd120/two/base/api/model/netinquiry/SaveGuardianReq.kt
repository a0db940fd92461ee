package info.cd120.two.base.api.model.netinquiry

import com.google.gson.annotations.SerializedName as b_2
import info.cd120.two.base.api.model.BaseRequest

/**
 * 保存监护人请求参数
 */
data class SaveGuardianReq(
    @field:b_2("cardId") val cardId: String? = "",
    @field:b_2("guarderIdCardNo") val guarderIdCard: String? = "",
    @field:b_2("guarderName") val guarderName: String? = "",
    @field:b_2("guarderRelation") val guarderRelation: String? = "",
    @field:b_2("guarderTelephone") val guarderTelephone: String? = ""
) : BaseRequest()
