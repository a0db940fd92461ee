/*
 * Doctor search hit carrying department, hospital and organization identifiers and names side by
 * side, plus profile text, job title and gender. Every field is nullable and mutable, and
 * indexItems nests an IndexItems with one optional name.
 */
package info.cd120.two.base.api.model.search

data class SearchDoctor(
    var departmentCode: String?,
    var departmentName: String?,
    var departmentNo: String?,
    var description: String?,
    var doctorAvatar: String?,
    var doctorName: String?,
    var doctorNo: String?,
    var gender: Int?,
    var genderName: String?,
    var hospitalName: String?,
    var hospitalNo: String?,
    var id: String?,
    var indexItems: IndexItems?,
    var jobTitle: String?,
    var jobTitleNo: String?,
    var orgCode: String?,
    var orgName: String?,
    var orgNo: String?,
    var profession: String?,
    var updateTime: String?,
    var workNo: String?,
)
