/*
 * Describes a doctor with department, organization, title and profile fields plus followStatus.
 * Every property is nullable, so a record with some data missing keeps those values as null.
 */
package info.cd120.two.base.api.model.common

data class FollowDoctor(
    val deptCode: String?,
    val deptId: String?,
    val deptName: String?,
    val doctorCode: String?,
    val followStatus: Int?,
    val gender: Int?,
    val hospitalTitleId: String?,
    val hospitalTitleName: String?,
    val introduction: String?,
    val name: String?,
    val organCode: String?,
    val organId: String?,
    val organName: String?,
    val portrait: String?,
    val practitionerId: String?,
    val profession: String?,
    val standardTitleId: String?,
    val standardTitleName: String?
)
