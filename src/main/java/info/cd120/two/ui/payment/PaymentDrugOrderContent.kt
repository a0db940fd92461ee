/*
 * Renders a vertically scrolling detail view of a drug order from a DrugOrderBean: a notice row, a
 * delivery-method section, the drug list, then patient and order sections when present.
 * DrugOrderContent builds the outer column and passes onSecond down to DeliveryMethodContent,
 * which branches on itemStatus. In the delivery branch the address card reads addressView from a
 * ModifyFetchWayVm obtained through viewModel(), so the shown address comes from that view model's
 * state and not from the bean. onFirst reaches only showPatientInfo.
 */
@file:JvmName("PaymentDrugOrderContent")

package info.cd120.two.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import info.cd120.two.R
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.ui.payment.vm.ModifyFetchWayVm
import widget.AppIcon
import widget.AppText
import widget.WhiteR10Card

/**
 * onFirst and onSecond are not called here. They are forwarded to the patient section and the
 * delivery card, and each fires only when its own child invokes it.
 */
@Composable
fun DrugOrderContent(
    bean: DrugOrderBean,
    onFirst: () -> Unit,
    onSecond: () -> Unit
) {
    // The padding comes after verticalScroll, so the 12dp side margins belong to the scrolling
    // content rather than to the viewport.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 12.dp)) {
        // The first padding spaces the tinted rounded box from its neighbours. The second padding,
        // applied after the background, insets the icon and the "can only be changed once" notice
        // inside the box.
        Row(modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth()
            .background(colorResource(id = 2131099733), RoundedCornerShape(10.dp))
            .padding(12.dp)) {
            AppIcon(resId = 2131230974)
            AppText(
                modifier = Modifier.padding(start = 4.dp),
                text = "取药方式仅可更换一次",
                color = colorResource(id = 2131099730),
                fontSize = 14.sp
            )
        }
        // onSecond is used only in the non-"11" branch, as the click action of the address row. In
        // the pickup branch it is never invoked.
        DeliveryMethodContent(bean, onSecond)
        Spacer(modifier = Modifier.height(12.dp))
        // A null doctorInfoVo yields a null organ name here instead of skipping the drug list
        // card.
        showDrugListCard(bean.itemStatus, bean.doctorInfoVo?.organName,
            bean.itemDetailList, bean.drugFee)
        // Each optional section brings its own leading spacer, so a missing patientInfoVo or
        // orderInfoVo leaves no empty gap.
        bean.patientInfoVo?.let {
            Spacer(modifier = Modifier.height(12.dp))
            showPatientInfo(it, onFirst)
        }
        bean.orderInfoVo?.let {
            Spacer(modifier = Modifier.height(12.dp))
            showOrderInfo(it)
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Composable
fun DeliveryMethodContent(bean: DrugOrderBean, onClick: () -> Unit) {
    // The view model is fetched before the branch, so every recomposition makes the same
    // viewModel() call whichever status is shown.
    val vm: ModifyFetchWayVm = viewModel()
    // Status "11" means the drugs are picked up at the pharmacy
    if (bean.itemStatus == "11") {
        // The pickup card has no click handler and shows no address.
        WhiteR10Card {
            Column {
                Row {
                    AppText(text = "药房自取", color = colorResource(id = 2131099698), fontSize = 16.sp)
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(16.dp))
                }
                Spacer(modifier = Modifier.height(8.dp))
                // A null selfPickRemark shows an empty string, so the card still renders.
                Text(bean.selfPickRemark ?: "", color = colorResource(id = 2131099707), fontSize = 14.sp)
            }
        }
    } else {
        // Any status other than "11", null included, falls into the delivery layout.
        Column {
            WhiteR10Card {
                Column {
                    Row {
                        AppText(text = "物流配送", color = colorResource(id = 2131099698), fontSize = 16.sp)
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(16.dp))
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(bean.deliveryRemark ?: "", color = colorResource(id = 2131099707), fontSize = 14.sp)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            WhiteR10Card {
                // observeAsState without an initial value gives null until the LiveData emits.
                // That null selects the "please choose an address" prompt below.
                val addressView by vm.addressView.observeAsState()
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)) {
                    Column(modifier = Modifier
                        .weight(1f)
                        .padding(end = 10.dp)) {
                        // The address parts are joined with no separators in the order province,
                        // city, district, detail.
                        val deliveryWay = if (addressView == null) {
                            "请选择收货地址"
                        } else {
                            "${addressView?.provinceName}${addressView?.cityName}${addressView?.districtName}${addressView?.detailAddress}"
                        }
                        Text(
                            deliveryWay,
                            style = TextStyle(
                                color = colorResource(id = 2131099698),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // The receiver line appears only after an address exists. A blank name or
                        // phone still leaves the two-space separator.
                        if (addressView != null) {
                            Spacer(modifier = Modifier.height(3.dp))
                            val name = addressView?.receiverName ?: ""
                            val phone = addressView?.phoneNum ?: ""
                            Text(
                                buildAnnotatedString {
                                    append(name)
                                    append("  ")
                                    // Only the phone number takes this span colour. The name keeps
                                    // the colour passed to Text.
                                    withStyle(SpanStyle(color = colorResource(id = 2131099707))) {
                                        append(phone)
                                    }
                                },
                                color = colorResource(id = 2131099705),
                                fontSize = 13.sp
                            )
                        }
                    }
                    // The arrow icon stays outside the weighted column, so long address text wraps
                    // before it.
                    AppIcon(resId = R.drawable.wode_jinru)
                }
            }
        }
    }
}
