/*
 * Each row's kind picks one of the layouts registered in init. convert then fills that layout by
 * the row's runtime class. The kind and the class must agree, because each branch sets view ids
 * that only its own layout contains. A class none of the branches names falls to the else branch,
 * which writes the fixed fee-details label.
 */
package app.inpatient

import app.value.DecimalValue
import app.value.FieldsValue
import app.value.OrderItemValue
import app.value.RangeValue
import app.value.StringValue
import app.value.ValueBase
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.inpatient.R

/**
 * The discharge bill (LeaveHospActivity): the rows the fee list holds, one layout per row kind
 * (ValueBase.kind): 1 patient header, 3 label, 4 section title, 6 fee item, 5 section subtotal,
 * 2 totals.
 */
class LeaveHospAdapter : BaseMultiItemQuickAdapter<ValueBase, BaseViewHolder>() {

    init {
        addItemType(1, R.layout.inpatient_lib_item_discharge_header)
        addItemType(2, R.layout.inpatient_lib_item_discharge_footer)
        addItemType(3, R.layout.inpatient_lib_item_discharge_label)
        addItemType(4, R.layout.inpatient_lib_item_discharge_title)
        addItemType(5, R.layout.inpatient_lib_item_discharge_total)
        addItemType(6, R.layout.inpatient_lib_item_discharge_item)
    }

    /**
     * Missing values print as empty text rather than "null" because of the ?: "" fallbacks. In the
     * header, a countValue of 45 ends the first line with "45岁". The totals row hides
     * tvMedicalTotal and shows stepValue as the total cost, upperBound as the prepaid deposit and
     * lowerBound as the settlement amount.
     */
    override fun convert(holder: BaseViewHolder, item: ValueBase) {
        when (item) {
            is FieldsValue -> holder
                .setText(R.id.tvBegin, "${item.secondValue ?: ""}  ${item.firstValue ?: ""}  ${item.countValue ?: ""}岁")
                .setText(R.id.tvBeginTime, "入院日期：${item.firstText ?: ""}")
                .setText(R.id.tvCount, "床号：${item.secondText ?: ""}")
                .setText(R.id.tvEnd, "住院科室：${item.thirdText ?: ""}")
                .setText(R.id.tvEndTime, "PMI号：${item.thirdValue ?: ""}")
            is RangeValue -> holder
                .setText(R.id.tvCashTotal, "总费用：￥${item.stepValue ?: ""}")
                .setText(R.id.tvElectTotal, "预交金：￥${item.upperBound ?: ""}")
                .setGone(R.id.tvMedicalTotal, true)
                .setText(R.id.tvTotal, "结算金额：￥${item.lowerBound ?: ""}")
            is StringValue -> holder.setText(R.id.tv_title, item.text)
            is DecimalValue -> holder.setText(R.id.total, "小计：￥${item.decimal}")
            is OrderItemValue -> {
                // orderItem may be null; then the name is null and the spec line reads "￥ x ".
                // Example: price 12.5, quantity 2 and unit 盒 give "￥12.5 x 2盒".
                val detail = item.orderItem
                holder.setText(R.id.tvDischItem, detail?.itemName)
                    .setText(R.id.tvSpec, "￥${detail?.itemPrice ?: ""} x ${detail?.itemQuantity ?: ""}${detail?.itemUnitName ?: ""}")
                    .setText(R.id.tvDischTotal, "￥${detail?.totalPrice ?: ""}")
            }
            else -> holder.setText(R.id.inpatient_item_label, "费用明细")
        }
    }
}
