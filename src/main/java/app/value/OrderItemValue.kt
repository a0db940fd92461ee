/*
 * A list item that holds an optional order item detail, with item type 6.
 */
package app.value

import info.cd120.two.base.api.model.inpatient.OrderItemDetail

class OrderItemValue : ValueBase() {
    var orderItem: OrderItemDetail? = null

    override fun kind(): Int {
        return 6
    }
}
