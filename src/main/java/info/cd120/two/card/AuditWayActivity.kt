/*
 * Lets the user finish real-name verification either by manual audit or by a face check, and hands
 * the choice back to the caller as an OK result. The face check first asks the server for sign
 * data using the name, ID number and phone taken from the intent. The observer on
 * viewModel.faceInfoLiveData turns that answer into a check whose outcome arrives in
 * AddPatientFaceCheckCallback. Failed checks are counted in viewModel.selectedIndex, which decides
 * whether to offer a retry or to end with manual audit.
 */
package info.cd120.two.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import face.FaceResultListener
import info.cd120.two.base.api.model.common.FaceInfoBean
import info.cd120.two.base.api.model.common.GetFaceInfoReq
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.card.databinding.CardLibActivityAuditWayBinding
import info.cd120.two.card.vm.AuditWayVm
import org.json.JSONObject
import app.util3.setClickListener
import app.util3.showToast
import app.callback.CallbackHandler

class AuditWayActivity : BaseActivity<CardLibActivityAuditWayBinding>() {

    private val patientName by lazy {
        intent.getStringExtra("name").orEmpty()
    }

    private val idCardNo by lazy {
        intent.getStringExtra("credNo").orEmpty()
    }

    private val phone by lazy {
        intent.getStringExtra("credType").orEmpty()
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[AuditWayVm::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "实名认证"
        binding.firstLayout.setClickListener {
            // The caller tells the ways apart by the int extra "type": 1 means manual audit here
            // and in finishWithManualAudit, and 0 means a passed face check with its signature.
            val intent = Intent()
            intent.putExtra("type", 1)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.secondLayout.setOnClickListener {
            requestFaceInfo()
        }
        // Each new face info starts a new check (ConfirmDialogManager) with a FaceCheckCallback
        // tied to that bean.
        viewModel.faceInfoLiveData.observe(this, CallbackHandler(12, this)::invoke)
    }

    /**
     * Keeps the bean from the request that began this check, so a success returns the signature of
     * that same request.
     */
    class AddPatientFaceCheckCallback(val activity: AuditWayActivity, val bean: FaceInfoBean) : FaceResultListener {
        override fun onResult(result: String) {
            val gson = JSONObject(result)
            // A missing or non-boolean "status" falls back to false and counts as a failed
            // attempt.
            val status = gson.optBoolean("status", false)
            if (status) {
                val signature = bean.signature
                val intent = Intent()
                intent.putExtra("type", 0)
                intent.putExtra("signature", signature)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                // After three failed attempts fall back to manual review
                activity.viewModel.selectedIndex++
                if (activity.viewModel.selectedIndex < 3) {
                    // The count rises before the test, so the failure that brings it to 3 skips
                    // this dialog and ends straight in manual audit.
                    CommonCenterPop.show(
                        activity.self,
                        gson.optString("msg", ""),
                        "继续尝试",
                        { _, _ ->
                            activity.requestFaceInfo()
                        },
                        "人工审核",
                        { _, _ ->
                            activity.finishWithManualAudit()
                        }
                    )
                } else {
                    showToast(activity, "人脸识别失败，请上传证件照")
                    activity.finishWithManualAudit()
                }
            }
        }
    }

    fun finishWithManualAudit() {
        val intent = Intent()
        intent.putExtra("type", 1)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each call sends a new request and only stores the reply in faceInfoLiveData, so the observer
     * set in onCreate starts the check, not this method.
     */
    fun requestFaceInfo() {
        val value = viewModel
        value.request(
            "ppclient/real/getSign",
            GetFaceInfoReq("example-card-manager", idCardNo, phone, patientName, "HW_FACE_CHECK")
        ) {
            value.faceInfoLiveData.value = it
        }
    }

    /** Starts the face check again (the retry button and the "face check" way). */
    fun requestFaceSign() = requestFaceInfo()

    /** Ends the check with the manual audit (the dialog's "manual audit" button). */
    fun confirm() = finishWithManualAudit()

    companion object {
        const val requestCode = 0
        const val REQUEST_CODE = 0
    }
}
