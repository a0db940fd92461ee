/*
 * One hospital search hit; each field is nullable and defaults to null.
 */
package info.cd120.two.base.api.model.search

/**
 * 医院查询结果
 */
class SearchOrganization {
    var code: String? = null
    var name: String? = null
    var level: String? = null
    var description: String? = null
    var logo: String? = null
}
