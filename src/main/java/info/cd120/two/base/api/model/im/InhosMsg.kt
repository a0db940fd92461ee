/*
 * Inpatient admission details carried as a PortraitSysMsg, with every field nullable.
 */
package info.cd120.two.base.api.model.im

data class InhosMsg(
    val admId: String?,//住院id
    val ipBookId: String?,
    val inOrganCode: String?,//机构code
    val inOrganName: String?,//机构名称
    val inDeptName: String?,//科室名称
    val diagnosisStr: String?
) : PortraitSysMsg()
