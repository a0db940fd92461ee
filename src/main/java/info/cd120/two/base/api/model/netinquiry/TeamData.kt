/*
 * Holds a team record and its nested member records as data classes, which give value equality,
 * copy and componentN functions.
 */
package info.cd120.two.base.api.model.netinquiry

/**
 * Every field is nullable except totalInquiry, which defaults to 0 when omitted; teamMemberVOList
 * is the only var, so the member list can be replaced after construction.
 */
data class TeamData(
    val applicationInstructions: String?,
    val applicationProcessPicUrl: String?,
    val createTime: String?,
    val introduction: String?,
    val memberNames: String?,
    val organCode: String?,
    val organName: String?,
    val portrait: String?,
    val profession: String?,
    val serviceContentPicUrl: String?,
    val teamId: String?,
    var teamMemberVOList: List<Member>?,
    val teamName: String?,
    val totalInquiry: Int = 0,
    val level: String?,
    val serviceCode: String?
){
    /**
     * Here totalInquiry and the clinic counts are nullable strings, unlike the team's Int, so
     * callers must parse them before doing arithmetic.
     */
    data class Member(
        val introduction: String?,
        val memberName: String?,
        val offlineClinicHaveNum: String?,
        val onlineClinicHaveNum: String?,
        val organCode: String?,
        val organName: String?,
        val portrait: String?,
        val practitionerId: String?,
        val profession: String?,
        val teamRoleCode: String?,
        val teamRoleName: String?,
        val titleCode: String?,
        val titleLevel: String?,
        val titleName: String?,
        val totalInquiry: String?,
        val totalScore: String?
    )
}
