package info.cd120.two.registration

import app.base.VmBindingActivity
import util.setClickListener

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

@Route(path = "/registration/notice")
class DeptNoticeActivity : VmBindingActivity<RegLibActivityDeptNoticeBinding, NoticeVm>() {

    private val organCode: String? by lazy { intent.getStringExtra("organCode") }
    /**
     * Is null when the extra is absent or is not a TreeRes.Bean.
     */
    private val deptTree: TreeRes.Bean? by lazy { intent.getSerializableExtra("deptTree") as? TreeRes.Bean }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.web.also {
            it.settings.javaScriptEnabled = true
            it.settings.defaultTextEncodingName = "utf-8"
        }

        viewModel.noteInfo.observe(this) { note ->
            binding.web.loadDataWithBaseURL(null, note?.toString() ?: "", "text/html", "utf-8", null)
        }
        // The confirm button stays disabled until the box is checked.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> binding.btn.isEnabled = isChecked }

        var doctorListUrl: String? = null
        var json: JSONObject?
        try {
            val web = deptTree?.webConditions
            // A null or empty webConditions is parsed as "{}", so each optString below returns "".
            json = JSONObject(if (web.isNullOrEmpty()) "{}" else web)
            // This has its own try so that a bad doctorListSkip only leaves the URL null and keeps
            // json for the notice request.
            try {
                doctorListUrl = JSONObject(json.optString("doctorListSkip", "{}")).optJSONObject("android")?.toString()
            } catch (err: Throwable) {
                // 跳转配置无法解析时不跳转
            }
        } catch (err: Throwable) {
            // If parsing fails, json is null and the request sends null for all three codes.
            json = null
        }
        binding.btn.setClickListener {
            setResult(RESULT_OK, Intent().putExtra("doctorListSkip", doctorListUrl))
            finish()
        }

        val vm = viewModel
        BaseViewModel.request(
            vm, "publicClient/baseSelNotice",
            arrayOf<Any>(QueryNoteReq(json?.optString("businessCode"), json?.optString("keyCode"), json?.optString("organCode"))),
            false, false, null, { vm.noteInfo.postValue(it as? String) }, 60
        )
    }
}
