/*
 * Department search hit with code, id, name and organization number.
 */
package info.cd120.two.base.api.model.search

data class SearchDep(
    var code: String?,
    var id: String?,
    var name: String?,
    var orgNo: String?
)
