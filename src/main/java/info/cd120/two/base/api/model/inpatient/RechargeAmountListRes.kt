/*
 * Holds the whole amount list in one non-null String, not a List.
 */
package info.cd120.two.base.api.model.inpatient

data class RechargeAmountListRes(
    val moneys: String //金额列表
)
