/*
 * Notice text plus a moreJson string; only moreJson is reassignable.
 */
package info.cd120.two.base.api.model.order

data class RefundPageNotice(
    val content: String?,
    var moreJson: String?
)
