package info.cd120.two.base.api.model.netinquiry

import com.google.gson.annotations.SerializedName as b_2

/**
 * 询问监护人的实体类
 *
 */
data class GuarderInfoModel(
    @b_2("guarderIdCard")
    val guarderIdCard: String? = "",

    @b_2("guarderName")
    val guarderName: String? = "",
    @b_2("guarderRelation")
    val guarderRelation: String? = "",
    @b_2("guarderRelationName")
    val guarderRelationName: String? = "",
    @b_2("guarderTelephone")
    val guarderTelephone: String? = "",
    @b_2("patientId")
    val patientId: String? = ""
)
