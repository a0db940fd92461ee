/*
 * Runs a checkout as a web page. It reads the order from the launching intent, opens the gateway's
 * cashier page in AgentWeb, and answers the page's appscheme links by starting WeChat payment,
 * navigating within the app or closing. WeChat payment goes through the view model, whose LiveData
 * replies open the next screen or close this one. A PaySuccessEvent seen while this page observes
 * marks the order paid, and finish always returns custom, dealSeq and that flag as RESULT_OK.
 */
package info.cd120.two.base.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import app.base.BaseActivity
import app.callback.ActionLambda
import app.chat.ApiFactory
import app.callback.CallbackHandler
import androidx.core.os.bundleOf
import app.util3.PushRouter
import app.util3.WechatLoginHelper.getWxApi
import app.util3.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.user.PaySuccessEvent
import info.cd120.two.base.api.service.PayApiService
import info.cd120.two.base.common.vm.PayWebVm
import info.cd120.two.base.databinding.BaseLibActivityPayBinding
import java.net.URLEncoder

/**
 * 支付界面
 *
 * 微信支付，需要先安装微信应用
 */
class PayActivity : BaseActivity<BaseLibActivityPayBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * This is null if the intent has no info extra. The cashier URL then carries the text null for
     * each order field, and the WeChat branch throws at orderInfo!!.
     */
    private val orderInfoLazy = lazy {
        intent.getParcelableExtra<PayOrderInfo>("info")
    }
    /**
     * A missing extra becomes the empty string, and that is what gets encoded, returned in finish
     * and routed on success.
     */
    private val customLazy = lazy {
        intent.getStringExtra("custom") ?: ""
    }
    private val viewModelLazy = lazy {
        createViewModel(PayWebVm::class.java)
    }
    private val fallbackLazy = lazy(ApiFactory(3))

    /**
     * Assigned in onCreate; the key, back and lifecycle overrides read it, so they depend on
     * onCreate having run.
     */
    private lateinit var web: AgentWeb
    private var needsClearHistory = false
    /** 支付成功的标签 */
    private var paid: Boolean = false

    /**
     * RESULT_OK is set on every exit, Back included, so the caller must check paid to learn
     * whether payment went through.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("custom", customLazy.value)
        intent.putExtra("dealSeq", orderInfo?.dealSeq)
        intent.putExtra("paid", paid)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (web.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * back() returns false when the web view has no earlier page; only then does the Activity
     * close.
     */
    override fun onBackPressed() {
        if (!web.back()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches end in finish, so the caller always gets the result; a non-null value is
        // started first.
        viewModelLazy.value.d.observe(this) {
            when (it) {
                null -> {
                    finish()
                }
                else -> {
                    startActivity(it)
                    finish()
                }
            }
        }

        // The unified order's reply starts the WeChat payment (or shows why it cannot).
        viewModelLazy.value.wxPayResult.observe(this, ActionLambda(5, this)::invoke)

        //订阅支付成功事件
        LiveEventBus.get(PaySuccessEvent::class.java).observe(this) {
            paid = true
        }

        //此界面就当成一个 webview 和 网关 做交互
        web = AgentWeb.with(this)
            .setAgentWebParent(binding2.rootView, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .setWebChromeClient(chromeClient)
            .setWebViewClient(webClient)
            .createAgentWeb().get()
        // Only custom is URL-encoded; the order fields go in as they are. For example, custom "a
        // b&c" is sent as a+b%26c, so its ampersand can't split off a separate parameter.
        web.urlLoader.loadUrl(
            "https://pay.example/cloud/paygateway/getCashier?dealSeq=${orderInfo?.dealSeq}&bizSysSeq=${orderInfo?.bizSysSeq}&merchantSeq=${orderInfo?.merchantSeq}&custom=${
                URLEncoder.encode(
                    customLazy.value, "utf-8"
                )
            }"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        web.webLifeCycle.onDestroy()
    }

    override fun onPause() {
        web.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        web.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * 统一下单参数
     */
    private val orderInfo: PayOrderInfo?
        get() = orderInfoLazy.value

    /**
     * Both clients are built during construction, before onCreate passes them to the AgentWeb
     * builder. Each page's title becomes the Activity title.
     */
    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            this@PayActivity.title = title
        }
    }

    private val webClient = object : WebViewClient() {

        // Every appscheme link returns true, unknown hosts included, so the web view never loads
        // one. Other schemes go to AgentWeb's default handling.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            if (url.scheme == "appscheme") {
                when (url.host) {
                    "wechatpay.do" -> {
                        if (getWxApi().isWXAppInstalled) {
                            val viewModel = viewModelLazy.value
                            val info = orderInfo!!
                            // The api name has the same value as
                            // PayApiService.WECHAT_UNIFIED_ORDER, and the args follow that
                            // method's parameter order, with null fields sent as "". rawResponse
                            // is set because that call returns WxPayRes without a BaseResponse
                            // wrapper.
                            viewModel.launchRequest(
                                "weixin/unifiedOrder", info.bizSysSeq ?: "", info.dealSeq ?: "", info.dealType ?: "", info.merchantSeq ?: "",
                                rawResponse = true, showError = false, callback = CallbackHandler(11, viewModel)
                            )
                        } else {
                            this@PayActivity.showToast("请先安装微信后再支付")
                        }
                        return true
                    }
                    "goHome" -> {
                        // Unlike the bill-detail hosts below, this leaves the pay page open.
                        PushRouter.navigateToHome(-1)
                        return true
                    }
                    "jfjl-detail-ptmzjf", "jfjl-detail-zxmzjf", "jfjl-detail-zxmzyp" -> {
                        finish()
                        return true
                    }
                    "zyyjj-success" -> {
                        // A routing failure is swallowed; the link still counts as handled.
                        try {
                            PushRouter.navigate("/inpatient/prepaidSuccess", bundleOf("data" to customLazy.value))
                        } catch (e: Throwable) {
                        }
                        return true
                    }
                    "cyjs-success" -> {
                        val admId = url.getQueryParameter("admId") ?: ""
                        PushRouter.navigate("/inpatient/payResult", bundleOf("admId" to admId))
                        return true
                    }
                    "message" -> {
                        //跳转到消息页面
                        PushRouter.navigateToHome(1)
                        return true
                    }
                    "ghjl" -> {
                        //跳转到挂号记录
                        PushRouter.navigate("/registration/order")
                        return true
                    }
                    "web" -> {
                        val context: Context = this@PayActivity
                        val webUrl = url.getQueryParameter("url") ?: ""
                        val intent = Intent(context, WebActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("url", webUrl)
                        context.startActivity(intent)
                        return true
                    }
                    else -> return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The flag is reset first, so a set flag clears history once, after the next finished
            // page, and Back then leaves instead of returning to earlier pages.
            if (needsClearHistory) {
                needsClearHistory = false
                view.clearHistory()
            }
            super.onPageFinished(view, url)
        }
    }
}
