package info.cd120.two.registration

import android.annotation.SuppressLint
import android.os.Bundle
import app.base.VmBindingActivity
import app.util3.setClickListener
import app.util3.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.registration.databinding.RegLibActivitySpecNoticeBinding
import info.cd120.two.registration.vm.SpecNoticeVm

@Route(path = "/registration/spec/notice")
class SpecNoticeActivity : VmBindingActivity<RegLibActivitySpecNoticeBinding, SpecNoticeVm>() {
    private val noticeState by lazy { intent.getIntExtra("noticeState", 0) }

    private val configCode by lazy { intent.getStringExtra("code") ?: "" }

    private val organCode by lazy { intent.getStringExtra("organCode") }
    private val fromSpec by lazy { intent.getBooleanExtra("fromSpec", false) }
    private val hideButton by lazy { intent.getBooleanExtra("hideButton", false) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("挂号须知")

        val web = binding.web
        // 启用JavaScript
        web.settings.javaScriptEnabled = true
        web.settings.defaultTextEncodingName = "utf-8"

        viewModel.configText.observe(this) {
            // Each reply replaces the page with the text rendered as UTF-8 HTML. The base URL is
            // null, so the content has no origin of its own.
            web.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }

        // With the "hideButton" extra set, the page is read-only and the confirm layout is hidden.
        setVisible(binding.slLayout, !hideButton)

        setClickListener(binding.btn) {
            // RESULT_OK is returned only through this button. Leaving any other way gives the
            // caller the default result.
            setResult(RESULT_OK)
            finish()
        }

        val vm = viewModel
        // The "code" extra falls back to an empty string when absent. The reply is handed over
        // with postValue, so the callback may run off the main thread.
        vm.request("ppclient/resource/text/query", arrayOf<Any>(QueryConfigTextReq(configCode))) {
            vm.configText.postValue(it)
        }
    }
}
