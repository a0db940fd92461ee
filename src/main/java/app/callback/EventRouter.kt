/*
 * Routes callbacks from several UI libraries to the screen or view model that handles them. In
 * methods with several branches, kind picks the branch and owner is cast to the type that branch
 * expects, so a mismatched pair throws ClassCastException. Methods without a when ignore kind and
 * assume a single owner type. Each handler reads state from its owner, updates a field or view
 * model, and then starts a reload, a request or a navigation. Paging handlers raise the page
 * counter before loading, and the activity-result handlers treat a missing result intent as
 * unpaid.
 */
package app.callback

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.util3.showToast
import app.handlers.CallbackHandler
import app.registration.callbacks.HealthServiceFragment
import app.hospital.ResultHandler
import info.cd120.two.base.api.model.card.CardAuditBean
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardType
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.model.netinquiry.QueryTeamListReq
import info.cd120.two.base.api.model.registration.DocListRes
import info.cd120.two.base.api.model.user.AccountVerifyReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.common.WebActivity
import info.cd120.two.card.BindCardActivity
import info.cd120.two.card.CardInfoActivity
import info.cd120.two.card.CardListActivity
import info.cd120.two.card.RegCardActivity
import info.cd120.two.card.vm.BindCardVm
import info.cd120.two.databinding.FragmentOnlineTeamListBinding
import info.cd120.two.registration.AppointOrderActivity
import info.cd120.two.registration.DoctorActivity
import info.cd120.two.registration.SpecDocListActivity
import info.cd120.two.registration.doctor.AllCommentActivity
import info.cd120.two.registration.doctor.vm.CommentVm
import info.cd120.two.ui.online.MyFollowActivity
import info.cd120.two.ui.online.TeamListActivity
import info.cd120.two.ui.online.vm.TeamListVm
import info.cd120.two.ui.payment.DrugOrderActivity
import info.cd120.two.ui.payment.vm.DrugOrderVm
import info.cd120.two.ui.queue.QueueQueryActivity
import info.cd120.two.user.SafeVerifyActivity
import info.cd120.two.user.dialog.ValidatePop
import info.cd120.two.user.view.VerificationCodeView
import info.cd120.two.user.vm.SafeVerifyVm
import info.cd120.two.utils.ChattingDelegate
import info.cd120.view.SlideValidateView
import java.util.Date
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.interfaces.OnSelectListener
import info.cd120.utils.DeviceUtils

/**
 * One kind value only means something to the method that checks it: 10 matters only to onItemClick
 * and 13 only to onLoadMore. Any unmatched kind falls to that method's else branch.
 */
class EventRouter(val kind: Int, val owner: Any) :
    VerificationCodeView.OnCodeCompleteListener,
    SlideValidateView.ResultListener,
    OnSelectListener,
    ActivityResultCallback<Any?>,
    OnOptionsSelectListener,
    OnItemClickListener,
    OnTimeSelectListener,
    OnLoadMoreListener,
    OnRefreshListener {

    /**
     * Only msgParams decides the call: 0 opens the picker with false and any other value with
     * true. The text is never read.
     */
    override fun onSelect(msgParams: Int, text: String) {
        val delegate = owner as ChattingDelegate
        if (msgParams == 0) {
            delegate.openPicker(false)
        } else {
            delegate.openPicker(true)
        }
    }

    override fun onTimeSelect(date: Date, v: View?) {
        // endDate is assigned before the text update and the first-page reload, so both of those
        // run after the new end date is in place.
        val activity = owner as AppointOrderActivity
        activity.endDate = date
        activity.updateDateTexts()
        activity.reloadFirstPage()
    }

    override fun onCodeComplete(s: String?) {
        val activity = owner as SafeVerifyActivity
        val ZERO = SafeVerifyActivity.ZERO
        val code = s ?: ""
        // A null code becomes empty, so both cases show the toast and return before the keyboard
        // is hidden or any request is sent.
        if (code.isEmpty()) {
            activity.showToast("请输入短信验证码")
            return
        }
        // Hide the soft keyboard before submitting the code
        val self = activity.self
        // The keyboard is hidden only when the service exists and a focused view has a window
        // token. Otherwise this step is skipped and submission still continues.
        val inputMethodManager = self.getSystemService("input_method") as InputMethodManager?
        if (inputMethodManager != null) {
            val currentFocus = self.currentFocus
            if (currentFocus != null && currentFocus.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
        val vm = activity.viewModel

        // If no validation result is stored yet, authKey is passed as null.
        val validateResult = activity.viewModel.validateResult.value

        val device = Build.MODEL
        // The model name is trimmed of leading and trailing characters up to space, and then every
        // whitespace run is removed. For example, " Pixel 7 Pro " becomes "Pixel7Pro". A null
        // model gives an empty string.
        val trimmed = device?.trim { it <= ' ' }
        val delegate = ActionLambda(3, vm)
        val params = AccountVerifyReq(activity.phoneNumber, code, validateResult?.authKey, DeviceUtils.getDeviceId(), trimmed?.replace(Regex("\\s*"), "") ?: "")
        // Sends the phone number, code, auth key, device id and cleaned model to
        // user/account/device/change through the view model, with ActionLambda(3, vm) passed as a
        // later argument.
        BaseViewModel.`launchRequest$default`(vm, "user/account/device/change", arrayOf<Any>(params), false, false, null, delegate, 60)
    }

    override fun onOptionsSelect(first: Int, second: Int, third: Int, v: View?) {
        val activity = owner as BindCardActivity
        val REQUEST_CODE = BindCardActivity.requestCode
        val vm = activity.viewModel as BindCardVm
        // Only the first option index is stored; the second and third indices are ignored.
        vm.ybTypeLiveData.setValue(first)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            10 -> {
                val activity = owner as CardListActivity
                val REQUEST_CODE = CardListActivity.DEFAULT_CODE
                // The row is cast to CardType and then split: a CardBean opens its detail screen,
                // and anything else is cast to CardAuditBean.
                val obj = activity.listAdapter.data[position] as CardType
                if (obj is CardBean) {
                    val launcherInfo = activity.self
                    val cardId = obj.cardId
                    val intent = Intent(launcherInfo, CardInfoActivity::class.java)
                    intent.putExtra("cardId", cardId)
                    launcherInfo.startActivity(intent)
                } else {
                    val cardAuditBean = obj as CardAuditBean
                    val auditStatus = cardAuditBean.auditStatus
                    // Only auditStatus 1 acts. The audit's toRealnameId is copied onto its saved
                    // lastReqParam before that object is passed to RegCardActivity. Other statuses
                    // do nothing.
                    if (auditStatus == 1) {
                        val last = cardAuditBean.lastReqParam
                        last.toRealnameId = cardAuditBean.toRealnameId
                        val launcherInfo = activity.self
                        val intent = Intent(launcherInfo, RegCardActivity::class.java)
                        intent.putExtra("last", last)
                        launcherInfo.startActivity(intent)
                    }
                }
            }
            else -> {
                // Any kind other than 10 is treated as a tap in the doctor list. It opens
                // DoctorActivity for the tapped doctor with the activity's organ code and
                // department entrance id.
                val activity = owner as SpecDocListActivity
                val DEFAULT_VALUE = SpecDocListActivity.ZERO_VALUE
                val bean: DocListRes.DoctorBean = activity.optionAdapter.data[position]
                val param1 = DoctorActivity.DEFAULT_VALUE
                DoctorActivity.DoctorLauncher.start(activity.self, activity.organCode, bean.doctorId, 0, null, null, null, activity.deptEntranceId, null)
            }
        }
    }

    override fun onLoadMore(layout: RefreshLayout) {
        when (kind) {
            13 -> {
                val activity = owner as AllCommentActivity
                val DEFAULT_INDEX = AllCommentActivity.DEFAULT_INDEX
                val vm = activity.commentVm
                // The page index is raised before loading, so loadComments sees the next page
                // number, for example 1 becomes 2.
                vm.pageIndex++
                vm.loadComments()
            }
            else -> {
                val fragment = owner as HealthServiceFragment
                // The fragment follows the same order: pageNum goes up by one, and then
                // loadMediaList runs.
                fragment.pageNum++
                fragment.loadMediaList()
            }
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        when (kind) {
            15 -> {
                val activity = owner as MyFollowActivity
                val defaultIndex = MyFollowActivity.defaultIndex
                activity.loadDoctorList()
            }
            16 -> {
                val activity = owner as TeamListActivity
                val DEFAULT_INDEX = TeamListActivity.DEFAULT_INDEX
                val vm = activity.viewModel
                val hospitalCode = activity.hospitalCode
                // Requests the team list for the activity's hospital code, with ResultHandler(10,
                // vm) as handler, and then empties the search box.
                BaseViewModel.`launchRequest$default`(vm, "bpclient/team/list", arrayOf<Any>(QueryTeamListReq(hospitalCode)), false, false, null, ResultHandler(10, vm), 60)
                val binding2 = activity.getBinding2() as FragmentOnlineTeamListBinding
                binding2.searchEdit.setText("")
            }
            else -> {
                val activity = owner as QueueQueryActivity
                val DEFAULT_TAB_INDEX = QueueQueryActivity.DEFAULT_TAB_INDEX
                // Every other kind refreshes the queue screen.
                activity.loadQueue()
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        when (kind) {
            6 -> {
                val activity = owner as WebActivity
                val result = o as ActivityResult
                val DEFAULT_FLAG = WebActivity.DEFAULT_FLAG
                val data = result.data
                // A missing intent or extra counts as unpaid. The boolean reaches the page's
                // cancelPreConvenientSettle as the string "true" or "false".
                val booleanExtra = data?.getBooleanExtra("paid", false) ?: false
                val jsAccessEntrace = activity.web.jsAccessEntrace
                jsAccessEntrace.quickCallJs("cancelPreConvenientSettle", booleanExtra.toString())
            }
            9 -> {
                val activity = owner as CardInfoActivity
                val result = o as ActivityResult
                val DEFAULT_CODE = CardInfoActivity.DEFAULT_CODE
                // -1 is Activity.RESULT_OK, so card info is reloaded only after a successful
                // result; any other result changes nothing.
                if (result.resultCode == -1) {
                    val vm = activity.viewModel
                    val num = activity.cardNumber
                    vm.loadCardInfo(num)
                }
            }
            else -> {
                val activity = owner as DrugOrderActivity
                val result = o as ActivityResult
                val DEFAULT_FLAG = DrugOrderActivity.DEFAULT_FLAG
                val data = result.data
                // An unpaid or missing result cancels the pre-settlement for mainId, sending an
                // empty string when mainId is null. A paid result skips the request.
                if (!(data?.getBooleanExtra("paid", false) ?: false)) {
                    val vm = activity.viewModel as DrugOrderVm
                    val id = activity.mainId
                    BaseViewModel.`launchRequest$default`(vm, "prescription/cancelPreSettle", arrayOf<Any>(id ?: ""), false, false, null, CallbackHandler(24, vm), 60)
                }
            }
        }
    }

    override fun onSlideEnd(f: Float) {
        val popup = owner as ValidatePop
        val DEFAULT_INDEX = ValidatePop.DEFAULT_INDEX
        // The validation coroutine runs in the popup's lifecycle scope with the final slide value,
        // so it is cancelled if that lifecycle is destroyed.
        popup.lifecycleScope.launch(block = ValidatePop.ValidateResultCoroutine(popup, f, null))
    }
}
