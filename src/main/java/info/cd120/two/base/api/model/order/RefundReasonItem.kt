/*
 * One refund reason: a code, its text and a nullable default flag.
 */
package info.cd120.two.base.api.model.order

data class RefundReasonItem(
    val code: String?,
    val reason: String?,
    val isDefault: Boolean?,
)
