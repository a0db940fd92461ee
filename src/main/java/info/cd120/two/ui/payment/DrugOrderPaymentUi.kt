/*
 * Provides the Compose cards of the prescription drug order screen. Each function draws one
 * WhiteR10Card from one part of a DrugOrderBean. showDrugListCard calls showDrugItem once per
 * drug. The callers own the pay and patient actions, which come in as plain lambdas. Null text
 * fields mostly fall back to empty strings so a sparse order still draws.
 */
@file:JvmName("DrugOrderPaymentUi")

package info.cd120.two.ui.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import info.cd120.two.R
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.utils.DateFormatter
import widget.AppText
import widget.WhiteR10Card
import java.util.Date

// The cards of the prescription drug order (DrugOrderContent and its Java recomposition lambdas).

/** The order's state (to pay, paid, sent ...) and its hint. */
@Composable
fun showItemStatus(bean: DrugOrderBean) {
    WhiteR10Card {
        Column {
            // A null status description leaves an empty bold title rather than hiding the card.
            Text(bean.itemStatusDesc ?: "", color = colorResource(R.color.text_normal), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // The payment deadline hint appears only when invalidTime is non-null and non-empty,
            // and the time is shown exactly as the server sent it.
            if (!bean.invalidTime.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text("请在${bean.invalidTime}前完成支付", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
            }
        }
    }
}

/** The amount to pay and the action of the order (pay). */
@Composable
fun showOrderCard(bean: DrugOrderBean, action: () -> Unit) {
    WhiteR10Card {
        Row(modifier = Modifier.fillMaxWidth()) {
            // payAmount is shown when present, otherwise drugFee. weight(1f) lets the amount take
            // the free width, which pushes the pay text to the right end.
            Text("应付金额：￥${bean.payAmount ?: bean.drugFee}", color = colorResource(R.color.text_normal), fontSize = 16.sp, modifier = Modifier.weight(1f))
            // Only the pay text is clickable, not the whole card.
            Text("去支付", color = colorResource(R.color.color_primary), fontSize = 16.sp, modifier = Modifier.clickable(onClick = action))
        }
    }
}

/** The drugs of the prescription, by pharmacy, with the drug fee. */
@Composable
fun showDrugListCard(itemStatus: String?, organName: String?, items: List<DrugOrderBean.ItemDetailListBean>?, drugFee: Float?) {
    WhiteR10Card {
        Column {
            // The pharmacy name heads the card and is empty when organName is null.
            AppText(text = organName ?: "", color = colorResource(R.color.text_normal), fontSize = 16.sp)
            // A null item list draws no drug rows, leaving just the name and the fee.
            items?.forEach {
                Spacer(modifier = Modifier.height(8.dp))
                // itemStatus is passed down to every row unchanged.
                showDrugItem(itemStatus, it)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // A null fee prints as "0.0" because 0f is a Float. A fee of 12.5f prints "12.5".
            Text("药品费用：￥${drugFee ?: 0f}", color = colorResource(R.color.color_primary), fontSize = 14.sp)
        }
    }
}

/** One drug: name, specification, dose and price. */
@Composable
fun showDrugItem(itemStatus: String?, item: DrugOrderBean.ItemDetailListBean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The name falls back from productName to commonName to an empty string.
            Text(item.productName ?: item.commonName ?: "", color = colorResource(R.color.text_normal), fontSize = 15.sp, modifier = Modifier.weight(1f))
            // A null amount shows just "x".
            Text("x${item.amount ?: ""}", color = colorResource(R.color.text_gray_888), fontSize = 14.sp)
        }
        // The spec falls back from drugSpec to specDesc. Spec, usage and frequency are joined with
        // spaces even when some are empty.
        Text("${item.drugSpec ?: item.specDesc ?: ""}  ${item.usageDesc ?: ""} ${item.frequencyDesc ?: ""}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
        // unitPrice is interpolated directly, with no fallback or formatting.
        Text("￥${item.unitPrice}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
    }
}

/** The patient of the prescription; tapping runs action. */
@Composable
fun showPatientInfo(info: DrugOrderBean.PatientInfoVoBean, action: () -> Unit) {
    // The clickable modifier is on the card, so a tap anywhere on it runs action.
    WhiteR10Card(modifier = Modifier.clickable(onClick = action)) {
        Column {
            Text("就诊人：${info.patientName ?: ""}  ${info.patientAgeName ?: ""}", color = colorResource(R.color.text_normal), fontSize = 15.sp)
            Spacer(modifier = Modifier.height(4.dp))
            Text("就诊卡号：${info.cardNo ?: ""}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
        }
    }
}

/** The payment order: state, amount, deal number and times. */
@Composable
fun showOrderInfo(info: DrugOrderBean.OrderInfoVoBean) {
    WhiteR10Card {
        Column(modifier = Modifier.padding(bottom = 2.dp)) {
            Text("订单信息", color = colorResource(R.color.text_normal), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(6.dp))
            Text("订单状态：${info.statusDesc ?: ""}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
            // The pay amount is printed as is, with no fallback.
            Text("支付金额：￥${info.payAmount}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
            Text("交易流水号：${info.dealSeq ?: ""}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
            // createTime is read as epoch milliseconds, since Date(long) takes milliseconds. A
            // value of zero or below hides the row.
            if (info.createTime > 0) Text("创建时间：${DateFormatter.format(Date(info.createTime), "yyyy-MM-dd HH:mm:ss")}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
            // The same rule applies to payTime: the row appears only for a positive millisecond
            // timestamp.
            if (info.payTime > 0) Text("支付时间：${DateFormatter.format(Date(info.payTime), "yyyy-MM-dd HH:mm:ss")}", color = colorResource(R.color.text_gray_888), fontSize = 13.sp)
        }
    }
}
