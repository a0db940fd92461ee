/*
 * Search result split into department, doctor and organization lists, each null until set.
 */
package info.cd120.two.base.api.model.search

class SearchWholeRes {
    // 科室查询结果
    var departmentInfoList: List<SearchDep>? = null
    // 医生查询结果
    var doctorList: List<SearchDoctor>? = null
    // 医院查询结果
    var organizationInfoList: List<SearchOrganization>? = null
}
