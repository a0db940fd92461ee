/*
 * Response with a nullable setStatus flag and a takeType code that can be reassigned after
 * creation.
 */
package info.cd120.two.base.api.model.medical.order

data class QueryTakeTypeRes(
    val setStatus: Boolean?,
    var takeType: Int?
)
