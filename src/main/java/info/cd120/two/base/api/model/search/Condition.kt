/*
 * Search filter whose keyword type starts as ALL, while organization, department and keywords
 * start null.
 */
package info.cd120.two.base.api.model.search

/**
 * 搜索条件
 **/
class Condition {
    var keywordType = "ALL"
    var orgNo: String? = null
    var departmentNo: String? = null
    var keywords: String? = null
}
