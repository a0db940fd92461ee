/*
 * Packs one of several click actions into a function object: kind chooses the branch, and target
 * and arg are cast to the types that branch needs. Depending on kind, the action verifies the
 * current password on the server, checks a new password's format, starts an app-update download,
 * shows a patient card's QR popup with a masked card number, or opens a payment order. The
 * download branch stores its observer, completion receiver and download id on UpdateActivity's
 * shared fields.
 */
package app.callback

import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.chat3.UpdatePop
import app.core.AppUtils
import app.providers.DispatchLambda
import app.support.BackgroundTask
import info.cd120.two.DownloadCompleteReceiver
import info.cd120.two.DownloadProgressObserver
import info.cd120.two.UpdateActivity
import info.cd120.two.base.api.model.medical.SettleOrderBean
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.base.api.model.user.ValidatePwdReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.dialog.CardQrcodePop
import info.cd120.two.ui.payment.ModifyFetchWayActivity
import info.cd120.two.ui.payment.PaymentActivity
import info.cd120.two.ui.payment.PaymentInfoActivity
import info.cd120.two.user.ChangePwdActivity
import info.cd120.two.user.vm.ModifyPwdVm
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import android.content.Context
import info.cd120.utils.RegexUtils

@Stable // its references never change; as an unstable class, a composable passed it keeps its first click lambda
class SwitchAction(val target: Any?, val kind: Int, val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as ChangePwdActivity
                val modifyPwdState = arg as MutableState<*>
                val vm = activity.lazyPopup.value as ModifyPwdVm
                // The password held in the Compose state is passed through AppUtils.rsaEncrypt
                // before it is sent to user/account/pwdverify. The view model is taken from the
                // activity's lazyPopup.
                BaseViewModel.`launchRequest$default`(vm, "user/account/pwdverify", arrayOf<Any>(ValidatePwdReq(AppUtils.rsaEncrypt(modifyPwdState.value as String))), false, true, null, DispatchLambda(4, vm), 36)
            }
            1 -> {
                val passwordFirst = target as String?
                val onValidSubmit = arg as () -> Unit
                // Null, empty and pattern-failing input all show the same toast. The lookaheads
                // require a lowercase letter, an uppercase letter and a digit, and the body
                // accepts 8 to 20 characters of any kind. For example, "Abcdefg1" passes and
                // "abcdefg1" fails.
                val z = passwordFirst == null || passwordFirst.length == 0 || !RegexUtils.isMatch("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", passwordFirst)
                if (z) {
                    AppUtils.showToast("请输入8-20位，至少包括数字、大写字母、小写字母的组合", false)
                } else {
                    onValidSubmit.invoke()
                }
            }
            2 -> {
                val activity = target as UpdateActivity
                val dialog = arg as UpdatePop

                // The progress callback exists only for forced updates. An optional update
                // downloads with a null callback.
                val callback = if (activity.versionInfo?.mustUpdate == true) {
                    UpdateActivity.DialogDownloadCallback(dialog)
                } else {
                    null
                }
                // versionInfo must be set by this point; a null value throws here.
                val versionInfo = activity.versionInfo!!
                val applicationContext = activity.applicationContext
                val downloadManager = applicationContext.getSystemService("download") as DownloadManager
                val handler = Handler(Looper.getMainLooper())

                // The observer and the completion receiver created below share the main-thread
                // handler and the same callback.
                UpdateActivity.downloadObserver = DownloadProgressObserver(downloadManager, handler, callback)

                // A forced update follows the download progress through the downloads provider
                if (versionInfo.mustUpdate == true) {
                    val resolver = applicationContext.contentResolver
                    val downloadContentUri = Uri.parse("content://downloads/my_downloads")
                    resolver.registerContentObserver(downloadContentUri, true, UpdateActivity.downloadObserver!!)
                }

                val query = versionInfo.appUrl
                // A null appUrl yields a null Uri for the request.
                val uri = if (query != null) Uri.parse(query) else null
                val request = DownloadManager.Request(uri)
                // The file goes to the app's external files directory under a fixed name, so every
                // download targets the same path.
                request.setDestinationInExternalFilesDir(applicationContext, null, "example.apk")
                request.setTitle("示例应用V" + versionInfo.newestVersionCode)
                request.setDescription("正在下载...")
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                UpdateActivity.downloadId = downloadManager.enqueue(request)

                val completeReceiver = DownloadCompleteReceiver(downloadManager, handler, callback, applicationContext)
                UpdateActivity.downloadReceiver = completeReceiver

                val filter = IntentFilter()
                filter.addAction("android.intent.action.DOWNLOAD_COMPLETE")
                // From API 33 registerReceiver takes an export flag. This receiver is registered
                // as exported so that system download-complete broadcasts reach it. Older versions
                // use the two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    applicationContext.registerReceiver(UpdateActivity.downloadReceiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    applicationContext.registerReceiver(UpdateActivity.downloadReceiver, filter)
                }
                // BackgroundTask(0) runs on the main thread 100 ms after the download is enqueued.
                handler.postDelayed(BackgroundTask(0), 100L)
            }
            3 -> {
                val drugOrderBean = target as DrugOrderBean
                val modifyFetchWayActivity = arg as ModifyFetchWayActivity

                val patientInfoVosBean = drugOrderBean.patientInfoVo

                // With no patient info, no popup is shown.
                if (patientInfoVosBean != null) {
                    var cardNo: String? = patientInfoVosBean.cardNo
                    // A null or empty number is left as it is.
                    if (cardNo != null && cardNo.length > 0) {
                        // n is the number of middle characters that get masked. For example, a
                        // 16-character number gives n = 8, so "1234567890123456" becomes
                        // "1234********3456". Numbers of 8 characters or fewer stay unmasked.
                        val n = cardNo.length - 8
                        // Keep the first and last four characters, mask the rest
                        if (n > 0) {
                            cardNo = cardNo.replaceRange(4, cardNo.length - 4, "*".repeat(n)).toString()
                        }
                    }

                    val popupIndex = CardQrcodePop.DEFAULT_INDEX
                    val fetchWayIndex = ModifyFetchWayActivity.DEFAULT_INDEX
                    val cardQrcodePopLauncher = CardQrcodePop

                    val self = modifyFetchWayActivity.self

                    var patientName = patientInfoVosBean.patientName

                    if (patientName == null) {
                        patientName = ""
                    }
                    val cardText = cardNo ?: ""
                    val isEhCard = patientInfoVosBean.isPatientIsEhCard

                    var patientQrCode = patientInfoVosBean.patientQrCode
                    if (patientQrCode == null) {
                        patientQrCode = ""
                    }
                    // A null name, card number or QR code reaches the popup as an empty string.
                    cardQrcodePopLauncher.show(self, patientName, cardText, isEhCard, patientQrCode)
                }
            }
            else -> {
                val activity = target as PaymentInfoActivity
                val res = arg as SettleOrderBean
                val infoIndex = PaymentInfoActivity.DEFAULT_INDEX
                val paymentIndex = PaymentActivity.DEFAULT_INDEX
                // Any kind above 3 opens the order described by the settlement result, using its
                // type, id, card and organ code.
                PaymentActivity.OrderNavigator.openOrder(activity.self, res.orderType, res.orderId, res.cardId, res.organCode)
            }
        }
    }
}
