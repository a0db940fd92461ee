/*
 * Shows the appointment confirmation screen and sends the confirmation. onCreate sets up the
 * agreement link, click handlers and view model observers, then requests the appointment page
 * data; onStart and a matching successful result reload the card list. sureOrder builds the
 * confirm request from the selected card and the intent extras, using code verification (type 0)
 * or face verification (type 1). FaceVerifyCallback calls sureOrder with type 1 once a face check
 * passes.
 */
package info.cd120.two.registration

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import app.base.VmBindingActivity
import app.callback.ActionClickListener
import app.callback.ActionLambda
import app.callback.CallbackDispatcher
import app.callback.CallbackHandler
import app.callback.ClickActionListener
import app.callback.ClickDispatcher2
import app.callback.ClickDispatcher4
import app.callback.DispatchLambda
import app.callback.ResultDispatcher
import app.callback.ViewClickListener
import app.callback.ViewClickListener2
import app.click.dispatch.CardAdapter
import info.cd120.utils.ContextColors
import app.face.FaceVerifyListener
import app.registration.ui.AppointInfoHandler
import app.registration.ui.AppointInfoSupplier
import app.registration.ui.AppointInfoUpdater
import app.registration.ui.NoticeLinkSpan
import app.util3.setClickListener
import info.cd120.two.base.api.model.common.FaceInfoBean
import info.cd120.two.base.api.model.registration.ConfirmAppointReq
import info.cd120.two.base.api.model.registration.QueryAppointInfoReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.base.dialog.ConfirmPop
import info.cd120.two.base.dialog.GraphCodePop
import info.cd120.two.registration.databinding.RegLibActivityAppointInfoBinding
import info.cd120.two.registration.databinding.RegLibAppointFailurePopBinding
import info.cd120.two.registration.vm.AppointInfoVm
import org.json.JSONObject

class AppointInfoActivity : VmBindingActivity<RegLibActivityAppointInfoBinding, AppointInfoVm>() {
    companion object {
        const val DEFAULT_FLAG = 0
        const val FLAG_DEFAULT = 0
        /** Extra keys: the schedule's organ code and schedule id ("type" holds the time slot id). */
        const val KeyAppointId = "organCode"
        /**
         * appointId and patientId below read these two keys, so whoever starts this screen must
         * put the extras under the same strings.
         */
        const val KeyPatientId = "sysScheduleId"
    }

    /**
     * Lazy, so the intent is read on first use, not at construction; a missing extra becomes an
     * empty string, which is still sent in requests.
     */
    val appointId by lazy { intent.getStringExtra(KeyAppointId) ?: "" }
    val patientId by lazy { intent.getStringExtra(KeyPatientId) ?: "" }
    val type by lazy { intent.getStringExtra("type") ?: "" }

    @JvmField var graphCodePop: GraphCodePop? = null
    /**
     * Only a result with this code and RESULT_OK reloads the card list in onActivityResult; any
     * other result gets just the super call.
     */
    val requestCode = 0x01
    @JvmField
    val cardAdapter: Lazy<CardAdapter> = lazy { AppointInfoSupplier(this, 1).invoke() as CardAdapter }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            viewModel.loadCardList(appointId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("预约信息")
        binding.timeList.adapter = cardAdapter.value
        // The link range comes from indexOf in the same literal: start 7, end 7 + 8 = 15, the full
        // text length, so the span runs to the end.
        val agreeText = "我已阅读并同意《挂号须知协议》"
        val content = SpannableString(agreeText)
        val noticeStartIndex = agreeText.indexOf("《挂号须知协议》")
        val noticeEndIndex = noticeStartIndex + "《挂号须知协议》".length
        content.setSpan(
            NoticeLinkSpan(this),
            noticeStartIndex,
            noticeEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(
                ContextColors.getColor(self, R.color.blue_link)
            ),
            noticeStartIndex,
            noticeEndIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // LinkMovementMethod lets the clickable NoticeLinkSpan receive taps; a highlight color of
        // 0 makes the pressed-link highlight fully transparent.
        binding.agreeCheck.movementMethod = LinkMovementMethod.getInstance()
        binding.agreeCheck.highlightColor = 0
        binding.agreeCheck.text = content
        binding.doctorName.setOnClickListener(ViewClickListener2(15, this))
        binding.dateText.setOnClickListener(ClickActionListener(13, this))
        binding.departmentText.setOnClickListener(ClickDispatcher2(16, this))

        // Each observer is tied to this activity's lifecycle, so callbacks run only while it is at
        // least started and are removed on destroy.
        viewModel.cardList.observe(this, AppointInfoUpdater(this, 1)::invoke)
        viewModel.mobile.observe(this, AppointInfoHandler(this, 2)::invoke)
        viewModel.birthday.observe(this, CallbackHandler(20, this)::invoke)
        viewModel.confirmResult.observe(this, CallbackDispatcher(21, this)::invoke)
        viewModel.graphCode.observe(this, ActionLambda(14, this)::invoke)
        viewModel.faceInfo.observe(this, DispatchLambda(12, this)::invoke)
        viewModel.orderNo.observe(this, AppointInfoUpdater(this, 0)::invoke)
        viewModel.appointInfo.observe(this, AppointInfoHandler(this, 0)::invoke)

        val vm = viewModel
        // Runs once per onCreate, so a recreated activity requests the page data again; both
        // schedule values come from the lazy intent extras.
        BaseViewModel.request(
            vm,
            "publicClient/selSureOrderPage",
            arrayOf<Any>(QueryAppointInfoReq(appointId, patientId)),
            false,
            false,
            null,
            ActionLambda(22, vm),
            60
        )
    }

    /**
     * Reloads the card list each time the screen becomes visible, so returning from another screen
     * shows current cards.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadCardList(appointId)
    }

    /**
     * 确认预约，verifyType 为 0 时使用验证码校验，为 1 时使用人脸识别校验
     */
    fun sureOrder(verifyType: Int, verifyIndex: String?, verifyInfo: String?) {
        // With no selected card the method returns quietly and sends nothing.
        val card = cardAdapter.value.cardBean
        ?: return
        val param = ConfirmAppointReq(card.cardId, appointId, patientId, type)
        // Any verifyType other than 0 or 1 leaves all verify fields unset before sending.
        when (verifyType) {
            0 -> {
                param.sureOrderVerify = "identifyingCode"
                param.sureOrderVerifyIndex = verifyIndex
                param.sureOrderVerifyInfo = verifyInfo
            }
            // Face verification sets only the index; verifyInfo is ignored.
            1 -> {
                param.sureOrderVerify = "faceIdentification"
                param.sureOrderVerifyIndex = verifyIndex
            }
        }
        val vm = viewModel
        BaseViewModel.request(
            vm,
            "publicClient/sureOrder",
            arrayOf<Any>(param),
            false,
            true,
            null,
            DispatchLambda(20, vm),
            36
        )
    }

    /**
     * Inner, so its listeners can take the enclosing activity; msg becomes the title text.
     */
    inner class FailurePop(val msg: String) :
        BaseCenterPop<RegLibAppointFailurePopBinding>(self) {

        override fun initView() {
            binding.titleView.text = msg
            binding.iconView.setOnClickListener(ViewClickListener(15, this))
            binding.messageView.setOnClickListener(ActionClickListener(this@AppointInfoActivity, 11))
            binding.confirmButton.setOnClickListener(ClickDispatcher4(14, this@AppointInfoActivity))
        }

    }


    class FaceVerifyCallback(
        val activity: AppointInfoActivity, val bean: FaceInfoBean
    ) : FaceVerifyListener {

        /**
         * JSONObject throws on a malformed string; optBoolean gives false when "status" is absent,
         * so a missing flag counts as failure.
         */
        override fun onVerifyResult(result: String) {
            val json = JSONObject(result)
            if (json.optBoolean("status")) {
                // On success the confirmation is sent with face verification, using the bean's
                // signature as the verify index.
                activity.sureOrder(1, bean.signature, null)
                return
            }
            val msg = json.optString("msg")
            // optString returns an empty string for a missing "msg", so the fallback text is shown
            // then.
            ConfirmPop.showMessage(activity.self, msg.ifEmpty { "人脸识别失败" })
        }

    }

}
