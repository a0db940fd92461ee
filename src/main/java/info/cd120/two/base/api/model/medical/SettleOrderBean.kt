package info.cd120.two.base.api.model.medical

/**
 * An order still waiting for settlement; opening it leads to its order page.
 */
class SettleOrderBean {
    var orderId: String? = null
    var orderType: String? = null
    var cardId: String? = null
    var organCode: String? = null
}
