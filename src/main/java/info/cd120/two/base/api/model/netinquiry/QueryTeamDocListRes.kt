/*
 * Team record; only teamMemberVOList is a var, so the list can be replaced later.
 */
package info.cd120.two.base.api.model.netinquiry

data class QueryTeamDocListRes(
    val teamId: String?,
    val teamName: String?,
    val organCode: String?,
    var teamMemberVOList: List<Doc>?
) {
    /**
     * One member entry.
     */
    data class Doc(
        val memberName: String?,
        val portrait: String?,
        val practitionerId: String?,
        val teamRoleCode: String?
    )
}
