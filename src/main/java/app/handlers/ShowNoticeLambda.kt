package app.handlers

import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes

/**
 * The team members' sort key: the captain (teamRoleCode "captain", the team head) before the other
 * members, who keep their order. The first row of the doctor page's team list is the one marked
 * as recommended.
 */
class ShowNoticeLambda : (QueryTeamDocListRes.Doc) -> Int {
    override fun invoke(doc: QueryTeamDocListRes.Doc): Int = if (doc.teamRoleCode == "captain") 0 else 1
}
