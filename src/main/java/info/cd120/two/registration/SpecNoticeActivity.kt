package info.cd120.two.registration

import android.annotation.SuppressLint
import android.os.Bundle
import app.base.VmBindingActivity
import app.callback.ActionLambda
import app.callback.ClickDispatcher4
import app.registration.ui.ResultDispatcher
import app.util3.setClickListener
import app.util3.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.registration.databinding.RegLibActivitySpecNoticeBinding
import info.cd120.two.registration.vm.SpecNoticeVm

@Route(path = "/registration/spec/notice")
class SpecNoticeActivity : VmBindingActivity<RegLibActivitySpecNoticeBinding, SpecNoticeVm>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val deptEntranceId by lazy { intent.getStringExtra("deptEntranceId") }
    val deptEntranceName by lazy { intent.getStringExtra("deptEntranceName") }

    private val configCode by lazy { intent.getStringExtra("textCode") ?: "" }

    val organCode by lazy { intent.getStringExtra("organCode") }
    private val fromSpec by lazy { intent.getBooleanExtra("fromSpec", false) }
    private val hideButton by lazy { intent.getBooleanExtra("onlyView", false) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("挂号须知")

        val web = binding.webView
        // 启用JavaScript
        web.settings.javaScriptEnabled = true
        web.settings.defaultTextEncodingName = "utf-8"

        // Each reply replaces the page with the text rendered as UTF-8 HTML; an empty text
        // counts as agreed (ResultDispatcher 0).
        viewModel.configText.observe(this, ResultDispatcher(this, 0, web)::invoke)

        // With the "onlyView" extra set, the page is read-only and the confirm layout is hidden.
        setVisible(binding.shadowContainer, !hideButton)

        // Once agreed, goes on to the department's doctors.
        binding.shadowContainer.setOnClickListener(ClickDispatcher4(21, this))

        val vm = viewModel
        // The "code" extra falls back to an empty string when absent. The reply is handed over
        // with postValue, so the callback may run off the main thread.
        vm.request("ppclient/resource/text/query", arrayOf<Any>(QueryConfigTextReq(configCode)), callback = ActionLambda(25, vm))
    }
}
