/*
 * Order-list filter states, each paired with its displayed tab label.
 */
package app.registration.ui

enum class OrderStatus(@JvmField val label:String){
    ALL("全部订单"),
    UNPAID("待支付"),
    UNCONFIRM("待就诊")
}
