/*
 * Shows the detail screen for one appointment order and sends the user to a map app or to the
 * department's navigation. The order id and organ code come from intent extras; order detail is
 * loaded through the view model on every onStart and on tapping the status text, while the affair
 * config is requested once in onCreate. Changes to the view model's orderInfo, payResult and
 * affairConfig are passed to dispatcher objects. startMap and showDeptNavigation read the current
 * orderInfo and affairConfig values, so they do nothing until order info has arrived.
 */
package info.cd120.two.registration

import app.base.VmBindingActivity
import app.callback.ActionLambda
import app.callback.CallbackHandler
import app.callback.ActionClickListener
import app.callback.ClickDispatcher4
import app.callback.DispatchLambda
import app.callback.ViewClickListener2
import info.cd120.utils.ContextColors
import app.click.dispatch.ClickDispatcher
import app.map.CoordinateUtils
import com.blankj.utilcode.util.SpanUtils

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.medical.AffairCfgRes
import info.cd120.two.base.api.model.medical.QueryAffairCfgReq
import info.cd120.two.base.api.model.registration.QueryOrderInfoReq
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderInfoBinding
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderInfoBindingImpl
import info.cd120.two.registration.vm.AppointOrderInfoVm

/**
 * 订单详情
 */
@Route(path = "/registration/order/info")
class AppointOrderInfoActivity : VmBindingActivity<RegLibActivityAppointOrderInfoBinding, AppointOrderInfoVm>() {
    companion object {
        const val FLAG_DEFAULT = 0
        const val NO_FLAG = 0
    }


    /**
     * Read lazily from the launching intent; null when the extra is absent, and passed unchanged
     * into every QueryOrderInfoReq.
     */
    val orderId: String? by lazy { intent.getStringExtra("appointmentId") }
    val organCode: String? by lazy { intent.getStringExtra("organCode") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the background is in place before the base class runs its
        // own setup.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#f5f5f5")))
        super.onCreate(savedInstanceState)
        setTitle("订单详情")

        // The chosen label is passed to startMap, whose branches match these exact strings; a
        // label that differs there falls into else and does nothing.
        binding.cardText.setOnClickListener {
            val maps = arrayOf("百度地图", "高德地图", "腾讯地图")
            AlertDialog.Builder(this).setItems(maps) { _, which -> startMap(maps[which]) }.show()
        }

        // The clinic's place: to a map app that is installed.
        (binding as RegLibActivityAppointOrderInfoBindingImpl).locationLayout.setOnClickListener(ViewClickListener2(17, this))
        // The bottom buttons: cancel (refund once paid) and pay.
        binding.subtitleText.setOnClickListener(ActionClickListener(this, 13))
        binding.titleText.setOnClickListener(ClickDispatcher4(16, this))

        // Sends the same request that onStart sends, so the user can reload the order by hand.
        binding.statusText.setOnClickListener {
            viewModel.loadOrderDetail(QueryOrderInfoReq(orderId, organCode))
        }

        viewModel.orderInfo.observe(this, ActionLambda(16, this)::invoke)
        // The payment order opens the cashier.
        viewModel.payResult.observe(this, DispatchLambda(13, this)::invoke)
        viewModel.affairConfig.observe(this, app.providers.DispatchLambda(14, this)::invoke)
        val vm = viewModel
        // Asks for the affair config once per onCreate; unlike the order detail, onStart does not
        // repeat it.
        BaseViewModel.request<BaseResponse<AffairCfgRes>>(
            vm, "affair/commonCfgQuery", arrayOf<Any>(QueryAffairCfgReq(organCode)),
            false, true, null, CallbackHandler(26, vm), 36
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on each return to the screen, so the order is reloaded whenever the user comes back
        // from another screen.
        viewModel.loadOrderDetail(QueryOrderInfoReq(orderId, organCode))
    }

    fun startMap(title: String) {
        // A missing order, record or coordinate ends the method without any dialog or toast.
        val record = viewModel.orderInfo.value?.appointmentRecord ?: return
        val lat = record.latitude?.toDouble() ?: return
        val lng = record.longitude?.toDouble() ?: return

        val intent = Intent()
        when (title) {
            "百度地图" -> {
                val appPkg = AppUtils.getAppPackageName()
                // Baidu gets the stored coordinates unconverted, marked coord_type=bd09ll, while
                // the other two branches convert first. Name and address are URI-encoded so spaces
                // and Chinese text keep the query intact.
                intent.data = Uri.parse("baidumap://map/marker?src=$appPkg&coord_type=bd09ll&location=$lat,$lng&title=${Uri.encode(record.organName)}&content=${Uri.encode(record.address)}")
            }
            "高德地图" -> {
                // With the package set, only that app can take the intent; if it is not installed,
                // startActivity throws and the catch below shows a toast.
                intent.setPackage("com.autonavi.minimap")
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // convertCoordinates takes (lng, lat), and its result is read as [0] = longitude
                // and [1] = latitude; keep that order in both branches.
                val locations = CoordinateUtils.convertCoordinates(lng, lat)
                intent.data = Uri.parse(
                    "androidamap://viewMap?sourceApplication=${AppUtils.getAppName()}&poiname=${Uri.encode(record.organName)}&lat=${locations[1]}&lon=${locations[0]}&dev=0"
                )
            }
            "腾讯地图" -> {
                val locations = CoordinateUtils.convertCoordinates(lng, lat)
                intent.data = Uri.parse(
                    "qqmap://map/marker?marker=coord:${locations[1]},${locations[0]};title:${Uri.encode(record.organName)};addr:${Uri.encode(record.address)}&referer=YOUR_TENCENT_MAP_KEY"
                )
            }
            else -> return
        }
        // The Baidu and Tencent intents name no package, so any app that handles the scheme may
        // open them; if none does, the same toast appears.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("未安装该地图应用")
        }
    }

    /**
     * Writes the department name into feeText, or an empty string if there is none. When
     * config.isSupportNav is true, it also adds a space, an image and a clickable hint in the tip
     * colour. With no config loaded yet, only the name is shown.
     */
    fun showDeptNavigation() {
        val info = viewModel.orderInfo.value ?: return
        val config = viewModel.affairConfig.value
        val textView = binding.feeText
        val span = SpanUtils.with(textView)
        span.append(info.appointmentRecord?.deptName.orEmpty())
        if (config?.isSupportNav == true) {
            span.append(" ")
            span.appendImage(2131689475, SpanUtils.ALIGN_BASELINE)
            span.append("点击导航到诊区")
            val color = ContextColors.getColor(this, R.color.colorTextTip)
            val listener = ClickDispatcher(config, 4, info)
            // A click span only gets taps under a link movement method; the check keeps any method
            // already set.
            if (textView.movementMethod == null) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            span.setClickSpan(color, false, listener)
        }
        // create() puts the built text into textView.
        span.create()
    }
}
