/*
 * Holds one non-null organCode and, unlike others, extends no BaseRequest.
 */
package info.cd120.two.base.api.model.card

data class QueryOrganConfigReq(
    val organCode: String,
)
