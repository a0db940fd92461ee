/*
 * Turns push-notification event types and their payload maps into in-app navigation, and adds
 * helpers for ARouter routes and for launching an activity described in JSON. routeByPush picks a
 * branch by main type and then subtype, reads ids from the payload, and either calls navigate with
 * an ARouter path or opens a web page through WebActivity.UrlLauncher. Unmatched types fall
 * through to the default callback in some branches and do nothing in others. Every navigate call
 * ends in one ARouter build, with and navigation chain, where the flag only decides whether the
 * bundle is sent.
 */
package app.util3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.base.App
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import info.cd120.utils.JsonUtils
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.common.WebActivity
import java.io.Serializable
import org.json.JSONObject

object PushRouter {
    /**
     * Dispatches on eventMainType, then eventSubType. The default callback runs for a null or
     * unknown main type and for unknown subtypes under ZXMZ/zxmz, MEDICAL and APPOINTMENT. Unknown
     * subtypes under COMMON, MEDICAL-EXPERTISE and MEDICAL_REFUND do nothing, and a null default
     * is skipped.
     */
    @JvmStatic
    fun routeByPush(
        eventMainType: String?,
        eventSubType: String?,
        map: Map<String, Any?>?,
        default: (() -> Unit)?
    ) {
        // A null map becomes empty, so every params lookup below yields null instead of throwing.
        val params = map ?: emptyMap()
        when (eventMainType) {
            "COMMON" -> when (eventSubType) {
                "jump_h5" -> {
                    // 跳转第三方网页
                    val url = params["jumpUrl"]
                    // The url is passed with whatever type the payload holds. Flag 0b100 leaves
                    // bit 0b10 clear, so the bundle reaches the web route.
                    navigate(bundleOf("url" to url), "/other/web", 0b00000100)
                }
                else -> {}
            }
            "ZXMZ", "zxmz" -> when (eventSubType) {
                "drug_item_to_pay" -> {
                    // 跳转待支付页面
                    navigate(null, "/main/payment", 6)
                }
                "drug_item_paid" -> {
                    // 跳转药品医嘱详情
                    val mainId = params["mainId"]
                    // mainId is forwarded uncast, unlike the ids that later branches cast to
                    // String.
                    navigate(bundleOf("mainId" to mainId), "/main/drugOrder/info", 4)
                }
                "order_index" -> {
                    // 跳转问诊详情页面
                    val admId = params["admId"] as String?
                    val orderId = params["orderId"] as String?
                    val url = "https://web.clinic.example/patient#/pages/inquiry/orderDetail/index?admId=$admId&orderId=$orderId"
                    // This branch opens a web page through WebActivity.UrlLauncher rather than an
                    // ARouter route. A null admId or orderId is interpolated into the query as the
                    // text null.
                    WebActivity.UrlLauncher.openUrl(App.instance, url)
                }
                "im_chat" -> {
                    // 跳转聊天页面
                    val admId = params["admId"]
                    // The chat route receives admId uncast, with flag 0b100 keeping the bundle.
                    navigate(bundleOf("admId" to admId), "/main/chatting", 0b00000100)
                }
                else -> default?.invoke()
            }
            "MEDICAL" -> {
                // For pay_success_jump_order_detail, the payload key is outPatientId but the
                // bundle key is outpatientId.
                when (eventSubType) {
                    "medical_need_pay" -> {
                        // 跳转待支付页面
                        navigate(null, "/main/payment", 6)
                    }
                    "pay_success_jump_order_detail" -> {
                        // 跳转订单详情
                        val mainId = params["outPatientId"] as String?
                        navigate(bundleOf("outpatientId" to mainId), "/main/payment/info", 0b100)
                    }
                    "convenience_details" -> {
                        // Reading map directly gives the same result as params, because a null map
                        // yields a null id, which is concatenated as the text null.
                        val id = map?.get("orderId") as String?
                        val url = "https://web.clinic.example/patient#/pages/pay/record-covid-detail/index?id=" + id + "&fromWhere=pay-record&source=CONVENIENCE&isPrepaid=1"
                        WebActivity.UrlLauncher.openUrl(App.instance, url)
                    }
                    else -> default?.invoke()
                }
            }
            "MEDICAL-EXPERTISE" -> {
                // Only the web subtype acts here, opening the payload's link value. Any other
                // subtype is ignored without calling default.
                when (eventSubType) {
                    "web" -> {
                        val url = params["link"]
                        navigate(bundleOf("url" to url), "/other/web", 0b00000100)
                    }
                    else -> {}
                }
            }
            "APPOINTMENT" -> {
                // SUCCESS, LOTTERY_SUCCESS, CANCEL, VISIT_REMINDER, PAY_SUCCESS and RETURN all
                // open the same order-info route with appointmentId and organCode. Each as String?
                // cast needs a String or null, otherwise a ClassCastException escapes routeByPush.
                when (eventSubType) {
                    "SUCCESS", "LOTTERY_SUCCESS" -> {
                        val appId = params["appointmentId"] as String?
                        val organCode = params["organCode"] as String?
                        navigate(bundleOf("appointmentId" to appId, "organCode" to organCode), "/registration/order/info", 0b100)
                    }
                    "CANCEL" -> {
                        val appId = params["appointmentId"] as String?
                        val organCode = params["organCode"] as String?
                        navigate(bundleOf("appointmentId" to appId, "organCode" to organCode), "/registration/order/info", 0b100)
                    }
                    "VISIT_REMINDER" -> {
                        val appId = params["appointmentId"] as String?
                        val organCode = params["organCode"] as String?
                        navigate(bundleOf("appointmentId" to appId, "organCode" to organCode), "/registration/order/info", 0b100)
                    }
                    "PAY_SUCCESS" -> {
                        val appId = params["appointmentId"] as String?
                        val organCode = params["organCode"] as String?
                        navigate(bundleOf("appointmentId" to appId, "organCode" to organCode), "/registration/order/info", 0b100)
                    }
                    "FAILED", "LOTTERY_FAILED" -> {
                        // A failed booking leads to the department's doctor list. The payload
                        // carries only the department's name and id, so a TreeRes.Bean is rebuilt
                        // from them, with treeName from deptName and bizIndex from deptId.
                        val deptId = params["deptId"] as String?
                        val deptName = params["deptName"] as String?
                        val organCode = params["organCode"] as String?
                        val dept = TreeRes.Bean().apply {
                            treeName = deptName
                            bizIndex = deptId
                        }
                        navigate(bundleOf("dept" to dept, "organCode" to organCode), "/registration/doctor/list", 0b100)
                    }
                    "RETURN" -> {
                        val appId = params["appointmentId"] as String?
                        val organCode = params["organCode"] as String?
                        navigate(bundleOf("appointmentId" to appId, "organCode" to organCode), "/registration/order/info", 0b100)
                    }
                    "ADD_REGISTER" -> {
                        // ADD_REGISTER needs only the organ code.
                        val organCode = params["organCode"] as String?
                        navigate(bundleOf("organCode" to organCode), "/registration/number", 0b100)
                    }
                    else -> default?.invoke()
                }
            }
            "MEDICAL_REFUND" -> {
                when (eventSubType) {
                    "refundDetail" -> {
                        // pageType is fixed at 1. The other five values are copied from the
                        // payload under the same keys, each null when absent.
                        navigate(bundleOf(
                            "pageType" to 1,
                            "organCode" to params["organCode"],
                            "cardNo" to params["cardNo"],
                            "bizDataSource" to params["bizDataSource"],
                            "bizId" to params["bizId"],
                            "bizType" to params["bizType"]
                        ), "/main/refund", 0b100)
                    }
                    else -> {}
                }
            }
            else -> default?.invoke()
        }
    }

    /**
     * This route-first overload always uses flag 0, so the bundle is kept.
     */
    fun navigate(route: String, bundle: Bundle? = null) = navigate(bundle, route)

    /**
     * Example: flag 6 is 0b110, so 6 and 0b10 gives 2 and the bundle is dropped. Flag 4 is 0b100,
     * so 4 and 0b10 gives 0 and the bundle is kept.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(bundle: Bundle?, route: String, flag: Int = 0) {
        // Bit 0b10 of the flag drops the bundle
        val args = if ((flag and 0b10) != 0) null else bundle
        // withFlags always receives 0, so the flag parameter never becomes an Intent flag. Only
        // its 0b10 bit is read above.
        ARouter.getInstance().build(route).with(args).withFlags(0).navigation()
    }

    @JvmStatic
    fun navigateToCardList(organCode: String?) {
        // Each of these three helpers wraps one value in a bundle and passes flag 0b100, which
        // keeps the bundle.
        navigate(bundleOf("organCode" to organCode), "/card/list", 0b100)
    }

    @JvmStatic
    fun navigateToAddCard(organCode: String?) {
        navigate(bundleOf("organCode" to organCode), "/card/add/patient", 0b100)
    }

    @JvmStatic
    fun navigateToHome(index: Int) {
        navigate(bundleOf("index" to index), "/main/home", 0b100)
    }

    @JvmStatic
    fun startActivityFromJson(context: Context, json: String?) {
        // Any exception from parsing, class lookup, deserialization or startActivity is captured
        // and discarded, so a bad payload simply launches nothing.
        runCatching {
            val js = JSONObject(json)
            val componentName = js.optString("componentName")
            val params = js.optJSONArray("params")
            val intent = Intent().apply {
                // The class is resolved inside this app's own package. A missing componentName key
                // gives an empty class name.
                setComponent(ComponentName(context.packageName, componentName))
            }
            // optJSONArray returns null when params is absent. The call on it then throws, which
            // ends the launch inside runCatching.
            repeat(params.length()) { i ->
                val param = params.getJSONObject(i)
                val name = param.optString("name")
                val type = param.optString("type")
                // A missing json key reads as false, which selects the plain-type branch.
                val withJson = param.optBoolean("json")
                val value = param.optString("value")
                if (withJson) {
                    // The class named by type is loaded without running its static initializers.
                    val cls = Class.forName(type, false, PushRouter::class.java.classLoader)
                    // Only Parcelable or Serializable classes become extras. A value of any other
                    // class is skipped silently.
                    if (Parcelable::class.java.isAssignableFrom(cls) || Serializable::class.java.isAssignableFrom(cls)) {
                        val obj = JsonUtils.fromJson(cls, value)
                        // A class that implements both interfaces goes in as Parcelable, because
                        // that case is tested first.
                        when (obj) {
                            is Parcelable -> intent.putExtra(name, obj)
                            is Serializable -> intent.putExtra(name, obj)
                            else -> {}
                        }
                    }
                } else {
                    // Examples: Integer with value 12 gives 12, while abc gives null. Boolean with
                    // TRUE gives true, and any other text gives false. Type names not listed add
                    // no extra.
                    when (type) {
                        "java.lang.Integer" -> intent.putExtra(name, value.toIntOrNull())
                        "java.lang.String" -> intent.putExtra(name, value)
                        "java.lang.Boolean" -> intent.putExtra(name, value.toBoolean())
                        "java.lang.Float" -> intent.putExtra(name, value.toFloatOrNull())
                        else -> {}
                    }
                }
            }
            // This is reached only if every parameter was processed without throwing. No Intent
            // flags are set, so the context must be able to start an activity as is.
            context.startActivity(intent)
        }
    }
}
