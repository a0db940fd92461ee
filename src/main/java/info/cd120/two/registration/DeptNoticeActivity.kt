/*
 * Shows a department's notice in a WebView with an agreement checkbox in front of the next step.
 * The webConditions JSON of the "dept" parcelable extra supplies the businessCode, keyCode and
 * organCode for the notice request. It also supplies an optional doctorListSkip.android object,
 * which goes to the confirm button's listener as a string. The notice result is handed to
 * ResultDispatcher together with the WebView.
 */
package info.cd120.two.registration

import app.base.VmBindingActivity
import app.callback.ResultDispatcher
import app.registration.ui.ActionClickListener
import app.registration.ui.DeptNoticeCheckListener
import kotlin.jvm.internal.Ref
import app.util3.setClickListener

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

import info.cd120.two.base.api.model.registration.QueryNoteReq
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.registration.databinding.RegLibActivityDeptNoticeBinding
import info.cd120.two.registration.vm.NoticeVm

import org.json.JSONObject

class DeptNoticeActivity : VmBindingActivity<RegLibActivityDeptNoticeBinding, NoticeVm>() {
    companion object {
        const val NO_FLAG = 0
    }


    val organCode: String? by lazy { intent.getStringExtra("organCode") }
    /**
     * Is null when the extra is absent.
     */
    val deptTree: TreeRes.Bean? by lazy { intent.getParcelableExtra("dept") }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.noticeWebView.also {
            it.settings.javaScriptEnabled = true
            it.settings.defaultTextEncodingName = "utf-8"
        }

        // The confirm button's look follows the box.
        binding.agreeCheckBox.setOnCheckedChangeListener(DeptNoticeCheckListener(this))

        var doctorListUrl: String? = null
        var json: JSONObject?
        try {
            val web = deptTree?.webConditions
            // A null or empty webConditions becomes "{}", so every later lookup returns empty
            // strings. Malformed JSON goes to the outer catch and leaves json null.
            json = JSONObject(if (web.isNullOrEmpty()) "{}" else web)
            try {
                // For example, doctorListSkip = "{\"android\":{\"p\":1}}" yields {"p":1}. A
                // missing key gives "{}", so the url stays null. Unparsable text is caught here
                // and leaves json usable for the request.
                doctorListUrl = JSONObject(json.optString("doctorListSkip", "{}")).optJSONObject("android")?.toString()
            } catch (err: Throwable) {
                // 跳转配置无法解析时不跳转
            }
        } catch (err: Throwable) {
            json = null
        }
        // Once agreed, goes on to the department's doctors, or to the configured page.
        binding.titleText.setOnClickListener(ActionClickListener(this, 0, Ref.ObjectRef<String?>().apply { element = doctorListUrl }))

        val vm = viewModel
        // With json null, all three request fields are null. Keys missing from json become empty
        // strings.
        BaseViewModel.request(
            vm, "publicClient/baseSelNotice",
            arrayOf<Any>(QueryNoteReq(json?.optString("businessCode"), json?.optString("keyCode"), json?.optString("organCode"))),
            false, false, null, ResultDispatcher(this, 3, binding.noticeWebView), 60
        )
    }
}
