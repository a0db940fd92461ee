/*
 * Per-organ configuration record read through Gson, each JSON key mapped explicitly by the aliased
 * SerializedName annotation. Every field is nullable, with an empty-string, zero or false default.
 */
package info.cd120.two.base.api.model.card

import com.google.gson.annotations.SerializedName as b_2

data class OrganConfigModel(
    @b_2("bindTips") val bindTips: String? = "",
    @b_2("cardReleaseTime") val cardReleaseTime: Int? = 0,
    @b_2("cardSlot") val cardSlot: Int? = 0,
    @b_2("cardUpdateOpt") val cardUpdateOpt: CardUpdateOpt? = CardUpdateOpt(),
    @b_2("createTime") val createTime: String? = "",
    @b_2("faceRecognition") val faceRecognition: Boolean? = false,
    @b_2("id") val id: Long? = 0,
    @b_2("insChannels") val insChannels: String? = "",
    @b_2("logo") val logo: String? = "",
    @b_2("manualAudit") val manualAudit: Boolean? = false,
    @b_2("openBindCard") val openBindCard: Boolean? = false,
    @b_2("openEhCard") val openEhCard: Boolean? = false,
    @b_2("organCode") val organCode: String? = "",
    @b_2("organName") val organName: String? = "",
    @b_2("realName") val realName: Boolean? = false,
    @b_2("slotReleaseTime") val slotReleaseTime: Int? = 0,
    @b_2("sort") val sort: Int? = 0,
    @b_2("status") val status: Boolean? = false,
    @b_2("updateTime") val updateTime: String? = ""
)
