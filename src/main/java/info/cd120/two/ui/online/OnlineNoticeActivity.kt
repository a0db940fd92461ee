package info.cd120.two.ui.online

import android.os.Bundle
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.databinding.ActivityOnlineNoticeBinding
import info.cd120.two.ui.online.vm.OnlineNoticeVm
import app.handlers.CallbackHandler
import app.hospital.ResultHandler
import app.online.callbacks.ClickActionListener
import info.cd120.two.base.api.model.common.ConfigTextBean
import app.util3.setVisible

@Route(path = "/main/online")
class OnlineNoticeActivity : VmBindingActivity<ActivityOnlineNoticeBinding, OnlineNoticeVm>() {
    companion object {
        const val defaultCode = 0
        const val placeholderZero = 0
    }

    /** The hospital of the online clinic ("organCode" extra), passed on to InternetHisActivity. */
    @JvmField
    val contentId = lazy { intent.getStringExtra("organCode") ?: "" }

    /** Set when only a text is to be read (e.g. the informed consent), without entering the clinic. */
    private val textCode by lazy { intent.getStringExtra("textCode") }

    /** The text code as a Lazy for Java readers (LazyValueFactory 20). */
    @JvmField val configKey: Lazy<String?> = lazy { textCode }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(
            if (textCode == null)
                "在线问诊须知"
            else
                "在线问诊患者知情同意书"
        )
        val web = getBinding2().webView
        // JavaScript is enabled because the notice is server-supplied HTML that may include
        // scripts.
        web.settings.javaScriptEnabled = true
        web.settings.defaultTextEncodingName = "utf-8"
        // The text is loaded as HTML markup, not a URL; with a null base URL the page has no
        // origin of its own.
        viewModel.noticeTextData.observe(this, CallbackHandler(13, web)::invoke)
        // Agreeing and entering the clinic shows only on the clinic's entrance.
        getBinding2().shadowContainer.setVisible(textCode == null)
        getBinding2().titleText.setOnClickListener(ClickActionListener(3, this))
        val vm = viewModel
        vm.request("ppclient/resource/text/query", arrayOf<Any>(QueryConfigTextReq(textCode ?: "zxmz_informed_consent_form")),
            callback = { text: ConfigTextBean -> ResultHandler(9, vm).invoke(text) })
    }
}
