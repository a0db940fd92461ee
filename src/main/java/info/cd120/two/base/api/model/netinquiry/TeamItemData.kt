/*
 * Plain holder for one team's summary; every field is nullable, so callers must handle absent
 * values, including totalInquiry.
 */
package info.cd120.two.base.api.model.netinquiry

data class TeamItemData(

    val createTime: String?,

    val memberNames: String?,

    val organCode: String?,

    val organName: String?,

    val portrait: String?,

    // 专业
    val profession: String?,

    val teamId: String?,

    val teamName: String?,

    val totalInquiry: Int?
)
