/*
 * Holds a team record and its members as plain immutable values, with each member nested inside
 * the team through unionTeamMemberVOList. Every property is nullable and has no default, so each
 * must be passed explicitly, and readers must handle null on any field, including the member list
 * itself.
 */
package info.cd120.two.base.api.model.netinquiry

/**
 * As a data class, its equality, hashCode and copy cover all twenty-three properties, and the
 * member list compares element by element.
 */
data class InvolvedTeam(
    val applicationInstructions: String?,
    val applicationProcessPicUrl: String?,
    val banner: String?,
    val createTime: Long?,
    val deptCode: String?,
    val deptId: String?,
    val deptName: String?,
    val firstWord: String?,
    val introduction: String?,
    val organCode: String?,
    val organId: String?,
    val organName: String?,
    val portrait: String?,
    val profession: String?,
    val serviceContentPicUrl: String?,
    val shareCode: String?,
    val sort: Int?,
    val status: Int?,
    val teamCode: String?,
    val teamId: String?,
    val teamName: String?,
    val unionTeamMemberVOList: List<Member>?,
    val updateTime: Long?
) {
    /**
     * Each member carries its own teamId and teamName beside the enclosing team's fields, and
     * nothing here keeps the two in step.
     */
    data class Member(
        val createTime: Long?,
        val deptCode: String?,
        val deptId: String?,
        val deptName: String?,
        val introduction: String?,
        val memberName: String?,
        val organCode: String?,
        val organId: String?,
        val organName: String?,
        val personnelId: String?,
        val portrait: String?,
        val postDeptName: String?,
        val practitionerId: String?,
        val profession: String?,
        val sequence: Int?,
        val teamId: String?,
        val teamMemberId: String?,
        val teamName: String?,
        val teamRoleCode: String?,
        val teamRoleId: String?,
        val teamRoleName: String?,
        val titleCode: String?,
        val titleLevel: String?,
        val titleName: String?,
        val updateTime: Long?,
        val workCode: String?
    )
}
