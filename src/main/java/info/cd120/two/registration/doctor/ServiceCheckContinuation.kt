/*
 * Gates opening one consultation service: it may stop silently, show a popup and stop, or finish
 * by posting the service with its tip text. Unless serviceCode is "pizjtd", it first stops on
 * serviceStatus -1 or when canBuy reports anything other than "canBuy", and shows CannotConsultPop
 * only for "noNumber". It then awaits the permission request, which also posts to
 * permissionLiveData. "stop" shows the notice and ends, "onlyConsult" needs the notice confirmed,
 * and any other action or a null response goes straight on to the config-text request.
 */
package info.cd120.two.registration.doctor

import info.cd120.utils.HtmlText
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.api.model.netinquiry.QueryServicePermissionReq
import info.cd120.two.base.api.model.netinquiry.ServBean
import info.cd120.two.base.api.model.netinquiry.ServicePermissionRes
import info.cd120.two.base.dialog.ConfirmPop
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.showPopupWithCallback

suspend fun OnlineFragment.checkServiceContinuation(item: ServBean) {
    if (serviceCode != "pizjtd") {
        if (item.serviceStatus == -1) {
            return
        }
        // A null canBuy skips the purchase check entirely.
        item.canBuy?.let {
            if (it.result != "canBuy") {
                if (it.result == "noNumber") {
                    CannotConsultPop(it).showPopupWithCallback()
                }
                return
            }
        }
    }
    val vm = onlineVm
    val res = suspendCancellableCoroutine<ServicePermissionRes?> { cont ->
        vm.run {
            launchRequest<ServicePermissionRes>(
                "doctor/service/permission", QueryServicePermissionReq(deptId, item.servCode)
            ) {
                permissionLiveData.postValue(it)
                cont.resume(it)
            }
        }
    }
    val notice = res?.notice
    // A null response gives a null action, which matches no branch and falls through to the config
    // request.
    when (res?.action) {
        "stop" -> {
            ConfirmPop.showMessage(context, HtmlText.fromHtml(notice ?: ""))
            return
        }
        "onlyConsult" -> {
            // Resumes with whether the notice was confirmed once the popup is dismissed
            val isConfirmed = suspendCancellableCoroutine<Boolean> { cont ->
                var confirmed = false
                // Only the popup's confirm callback sets confirmed; dismissal without it resumes
                // with false and ends the flow.
                ServiceNoticePop(notice) { confirmed = true }
                    .showPopupWithCallback(onDismiss = { cont.resume(confirmed) })
            }
            if (!isConfirmed) {
                return
            }
        }
    }
    onlineVm.run {
        // The key joins the codes, so servCode A with servWayCode B queries "tip_A_B"; the pair is
        // posted with whatever text comes back.
        launchRequest<ConfigTextBean>(
            "ppclient/resource/text/query", QueryConfigTextReq("tip_${item.servCode}_${item.servWayCode}")
        ) {
            serviceLiveData.postValue(Pair(item, it))
        }
    }
}
