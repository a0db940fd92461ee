package info.cd120.two.ui.online

import android.os.Bundle
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.databinding.ActivityOnlineNoticeBinding
import info.cd120.two.ui.online.vm.OnlineNoticeVm
import utils.setClickListener
import utils.setVisible

@Route(path = "/main/online")
class OnlineNoticeActivity : VmBindingActivity<ActivityOnlineNoticeBinding, OnlineNoticeVm>() {

    /**
     * Reads -1 when the launcher passes no "contentId".
     */
    private val contentId by lazy { intent.getIntExtra("contentId", -1) }
    private val configKey by lazy { intent.getStringExtra("EXTRA_CONFIG_KEY") }
    private val isDoctor by lazy {
        intent.getBooleanExtra("EXTRA_IS_DOCTOR", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(
            if (isDoctor)
                "在线问诊须知"
            else
                "在线问诊患者知情同意书"
        )
        val web = binding.web
        // JavaScript is enabled because the notice is server-supplied HTML that may include
        // scripts.
        web.settings.javaScriptEnabled = true
        web.settings.defaultTextEncodingName = "utf-8"
        // The text is loaded as HTML markup, not a URL; with a null base URL the page has no
        // origin of its own.
        viewModel.noticeTextData.observe(this) { text ->
            web.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        }
        // The area holding the confirm button shows only for doctors.
        binding.slLayout.setVisible(isDoctor)
        binding.btn.setClickListener {
            // The caller gets RESULT_OK only through this button; leaving by back keeps the
            // default canceled result.
            setResult(RESULT_OK)
            finish()
        }
        val vm = viewModel
        vm.request("ppclient/resource/text/query", arrayOf<Any>(QueryConfigTextReq(configKey))) {
            // postValue, because the request callback may not run on the main thread.
            vm.noticeTextData.postValue(it)
        }
    }
}
