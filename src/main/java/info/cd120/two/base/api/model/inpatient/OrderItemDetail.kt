package info.cd120.two.base.api.model.inpatient

import java.math.BigDecimal

/**
 * totalPrice is kept as given, not computed here from itemPrice and itemQuantity.
 */
data class OrderItemDetail(
    var id: String?, //医嘱ID
    var itemName: String?, //项目名称
    var itemPrice: BigDecimal?, //项目单价
    var itemQuantity: Int?, //项目数量
    var itemType: Int?, //项目类型
    var itemUnitName: String?, //项目单位名称
    var totalPrice: BigDecimal? //项目总价
)
