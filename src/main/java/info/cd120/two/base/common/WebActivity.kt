/*
 * Shows web pages in an AgentWeb view and connects them to native screens. onCreate builds the
 * view with three pieces: a chrome client that answers file pickers and copies the page title, a
 * URL interceptor, and a settings class that extends the user agent. It then loads the "url" extra
 * after handleErrorUrl adds the token and channel parameters. Links that begin with the app's
 * scheme prefix are never loaded; their path selects an action (routing, payment, scanning,
 * posting an event or closing) and their query supplies the parameters. Payment and scan results
 * come back through two activity-result launchers, and lifecycle and key events are passed on to
 * AgentWeb.
 */
package info.cd120.two.base.common

import app.annotation.PageAnnotation
import app.base.BaseActivity
import app.base.ScanPermissionCallback
import app.net.ApiClient
import androidx.core.os.bundleOf
import app.util3.PushRouter
import app.util3.WechatLoginHelper
import app.util3.createPictureSelector
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import info.cd120.two.base.api.model.common.PayOrderInfo
import info.cd120.two.base.api.model.event.BackToAppointEvent
import info.cd120.two.base.api.model.event.PayResultEvent
import info.cd120.two.base.api.model.event.SelectAddressEvent
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.databinding.BaseLibWebLayoutBinding
import info.cd120.two.base.utils.UserServiceHelper
import java.io.File
import java.net.URLDecoder

@PageAnnotation
@Route(path = "/other/web")
class WebActivity : BaseActivity<BaseLibWebLayoutBinding>() {

    /**
     * Assigned in onCreate before the first load. The click listeners, lifecycle overrides and key
     * handling all use it and run only after that.
     */
    lateinit var web: AgentWeb
    /**
     * One instance is shared for the page's whole life; it holds the pending file-chooser callback
     * between the request and the picker result.
     */
    private val chromeClient = FileChooserChromeClient()

    inner class FileChooserChromeClient : WebChromeClient() {

        // The page's pending request. Each new chooser call replaces it, and dispatchFileResult
        // answers it once and then clears it.
        var filePathCallback: ValueCallback<Array<Uri>>? = null

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
        ): Boolean {
            // Returning true tells the WebView that this client will answer the callback; the
            // answer arrives later through ImageSelectCallback.
            this.filePathCallback = filePathCallback
            this@WebActivity.createPictureSelector()
                .forResult(ImageSelectCallback())
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.weblayoutTxtTitle.text = title
        }

        inner class ImageSelectCallback : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
                dispatchFileResult(null)
            }

            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first selected item is used, and only its compressed path. An empty
                // selection, or an item without a compressed path, is answered with null, just
                // like a cancel.
                val media = result.firstOrNull()
                val compressPath: String? = media?.compressPath
                if (compressPath == null) {
                    dispatchFileResult(null)
                } else {
                    val uri = Uri.fromFile(File(compressPath))
                    dispatchFileResult(uri)
                }

            }
        }

        fun dispatchFileResult(uri: Uri?) {
            // A null uri passes null to the page, which it takes as nothing chosen. Clearing the
            // field afterwards keeps a later picker result from answering a request that is
            // already finished.
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            filePathCallback = null
        }
    }

    /**
     * The page's values for some actions get one more URL decoding. A missing value stays null; one
     * that is not encoded (a lone '%') is kept as it came.
     */
    private fun decode(value: String?): String? =
        try { value?.let { URLDecoder.decode(it, "utf-8") } } catch (e: IllegalArgumentException) { value }

    /**
     * Intercepts page navigations. For a prefixed link such as
     * ".../action/doctor?organCode=A&fromType=undefined", params becomes organCode=A and
     * fromType="", and the path "/action/doctor" selects the branch.
     */
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            // Any URL without this prefix falls through to AgentWeb's default handling at the end.
            if (url.startsWith("hxgyappscheme://inner.hospital.example")) {
                val uri: Uri = Uri.parse(url)
                val path: String? = uri.path
                val paramNames: Set<String>? = uri.queryParameterNames
                val params = ArrayMap<String?, String?>()
                paramNames?.forEach { key ->
                    var value: String? = uri.getQueryParameter(key)
                    // The page may send the literal text "undefined" for a missing value; it is
                    // stored as an empty string. A parameter that is absent entirely reads back as
                    // null from getOrDefault.
                    if (value == "undefined") {
                        value = ""
                    }
                    params[key] = value
                }

                // Each branch returns true. An unrecognised path also ends in the return true
                // below, so the link is consumed and nothing is loaded.
                when (path) {
                    "/action/miniprogram" -> {
                        // The mini-program request takes userName and path straight from the
                        // query; both are null if the page left them out.
                        val req = WXLaunchMiniProgram.Req().apply {
                            this.userName = params.getOrDefault("userName", null)
                            this.path = params.getOrDefault("path", null)
                            miniprogramType = 0
                        }
                        WechatLoginHelper.getWxApi().sendReq(req)
                        return true
                    }
                    "/action/pay" -> {
                        // The three order sequence fields and "custom" are passed unchanged to
                        // PayActivity.
                        val info = PayOrderInfo().also {
                            it.dealSeq = params.getOrDefault("dealSeq", null)
                            it.bizSysSeq = params.getOrDefault("bizSysSeq", null)
                            it.merchantSeq = params.getOrDefault("merchantSeq", null)
                        }
                        val context = self
                        val custom = params.getOrDefault("custom", null)
                        val launcher: ActivityResultLauncher<Intent>? = payResultLauncher
                        val intent = Intent(context, PayActivity::class.java)
                        intent.putExtra("info", info)
                        intent.putExtra("custom", custom)
                        // Launching through payResultLauncher routes PayActivity's result back
                        // here, where it is posted as a PayResultEvent and this page closes. A
                        // plain startActivity returns no result.
                        if (launcher != null) {
                            launcher.launch(intent)
                            return true
                        }
                        context.startActivity(intent)
                        return true
                    }
                    "/action/scan" -> {
                        // The permission callback is built with scanResultLauncher, whose handler
                        // opens the scanned text as a new web page.
                        val request = PermissionUtils.permission(Manifest.permission.CAMERA)
                        request.callback(ScanPermissionCallback(self, scanResultLauncher))
                        request.request()
                        return true
                    }
                    "/action/goHome" -> {
                        PushRouter.navigateToHome(-1)
                        return true
                    }
                    "/action/organ" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to params.getOrDefault("organCode", null)
                            ),
                            "/main/hospital",
                            4
                        )
                        return true
                    }
                    "/action/online" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to params.getOrDefault("organCode", null)
                            ),
                            "/main/online",
                            4
                        )
                        return true
                    }
                    "/action/jswzDeptList" -> {
                        // These values are decoded twice: getQueryParameter decodes once, then
                        // decode again. For example, organName sent as "a%2520b" comes back from
                        // the query as "a%20b", and decode turns it into "a b".
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to decode(params.getOrDefault("organCode", null)),
                                "organName" to decode(params.getOrDefault("organName", null)),
                                "deptId" to decode(params.getOrDefault("deptId", null))
                            ),
                            "/main/fast/inquiry",
                            4
                        )
                        return true
                    }
                    "/action/zxmzDoctorList" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to decode(params.getOrDefault("organCode", null)),
                                "dept" to DeptBean(
                                    decode(params.getOrDefault("deptId", null)).orEmpty(),
                                    decode(params.getOrDefault("deptName", null)).orEmpty())
                            ),
                            "/main/online/list",
                            4
                        )
                        return true
                    }
                    "/action/yyfw" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to decode(params.getOrDefault("organCode", null)),
                                "textCode" to decode(params.getOrDefault("textCode", null)),
                                "deptEntranceId" to decode(params.getOrDefault("deptEntranceId", null)),
                                "deptEntranceName" to decode(params.getOrDefault("deptEntranceName", null))
                            ),
                            "/registration/spec/notice",
                            4
                        )
                        return true
                    }
                    "/action/loginAgain" -> {
                        UserServiceHelper.loginAgain()
                        return true
                    }
                    "/action/online/toappoint" -> {
                        // The event is posted before this page closes, so listeners receive it
                        // while the page is being closed.
                        LiveEventBus.get(BackToAppointEvent::class.java).post(BackToAppointEvent())
                        finish()
                        return true
                    }
                    "/action/doctor" -> {
                        // index is 1 only when fromType is exactly "zxmz"; a missing or empty
                        // fromType gives 0.
                        val index = if (params.getOrDefault("fromType", null) == "zxmz") {
                            1
                        } else {
                            0
                        }
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to params.getOrDefault("organCode", null),
                                "doctorId" to params.getOrDefault("doctorId", null),
                                "index" to index
                            ),
                            "/registration/doctor",
                            4
                        )
                        return true
                    }
                    "/action/mzBaodao" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to params.getOrDefault("organCode", null),
                                "cardId" to params.getOrDefault("cardId", null)
                            ),
                            "/main/mzbd",
                            4
                        )
                        return true
                    }
                    "/action/payment" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to params.getOrDefault("organCode", null)
                            ),
                            "/main/payment",
                            4
                        )
                        return true
                    }
                    "/action/online/chat" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "admId" to params.getOrDefault("admId", null)
                            ),
                            "/main/chatting",
                            4
                        )
                        return true
                    }
                    "/action/closeweb" -> {
                        finish()
                        return true
                    }
                    "/action/appoint/order" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to params.getOrDefault("organCode", null)
                            ),
                            "/registration/order",
                            4
                        )
                        return true
                    }
                    "/action/covenient/appoint" -> {
                        PushRouter.navigate(
                            bundleOf(
                                "fromCovenient" to true,
                                "organCode" to params.getOrDefault("organCode", null),
                                "deptId" to params.getOrDefault("deptId", null)
                            ),
                            "/registration/doctor/list",
                            4
                        )
                        // The doctor list is opened first and this page then finishes, so Back
                        // from the list does not return to this page.
                        finish()
                        return true
                    }
                    "/action/select/address" -> {
                        // The decoded data, or an empty string if it is absent, is posted to
                        // listeners, and the page then closes.
                        LiveEventBus.get(SelectAddressEvent::class.java).post(
                            SelectAddressEvent(
                                decode(params.getOrDefault("data", null)).orEmpty()
                            )
                        )
                        finish()
                        return true
                    }
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Appends "/hxsyapp" to the WebView's default user agent, so every request from this view
     * carries that suffix.
     */
    class UserAgentWebSettings : AbsAgentWebSettings() {
        override fun bindAgentWebSupport(agentWeb: AgentWeb?) {

        }

        override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
            val settings = super.toSetting(webView)
            settings.webSettings.userAgentString =  settings.webSettings.userAgentString + "/hxsyapp"
            return settings
        }

    }

    /**
     * A missing result intent or extra counts as a failed payment, and the message may be null.
     * The event is posted and then this page finishes.
     */
    private val payResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val event = PayResultEvent()
        event.result = it.data?.getBooleanExtra("result", false) ?: false
        event.resultMessage = it.data?.getStringExtra("resultMessage")
        LiveEventBus.get(PayResultEvent::class.java).post(event)
        finish()
    }

    /**
     * Acts only when a "result" string comes back, which ScanActivity sets on a successful decode.
     * The scanned text opens in a new WebActivity and this one closes; a cancelled scan leaves the
     * page as it was.
     */
    private val scanResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("result")?.let { data ->
            UrlLauncher.openUrl(this, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted to run once the top bar's view is ready. The keyboard starts hidden and does not
        // resize or pan the window.
        binding.weblayoutTop.post {
            @Suppress("DEPRECATION")
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
        }

        // The back icon steps through the page's history first and closes the screen only from the
        // first page; the close icon below always closes it.
        binding.weblayoutImgBack.setOnClickListener {
            if (web.webCreator.webView.canGoBack()) {
                web.webCreator.webView.goBack();
            } else {
                finish();
            }
        }

        binding.weblayoutImgClose.setOnClickListener {
            finish();
        }

        // The -1 sizes mean MATCH_PARENT, so the web view fills the container. The chrome client,
        // URL interceptor and user-agent settings are all attached here, before the first load.
        web = AgentWeb.with(this)
            .setAgentWebParent(
                binding.weblayoutContainer,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .setWebChromeClient(chromeClient)
            .setWebViewClient(webViewClient)
            .setAgentWebWebSettings(UserAgentWebSettings())
            .createAgentWeb()
            .get()
        // Every load is fetched from the network instead of the cache.
        web.agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // A missing "url" extra becomes an empty string in handleErrorUrl, which still adds the
        // channel parameter to it.
        web.urlLoader.loadUrl(handleErrorUrl(intent.getStringExtra("url")))

    }

    private fun handleErrorUrl(url: String?): String {
        val source = url ?: ""
        val builder = StringBuilder(source)
        val uri: Uri = Uri.parse(source)
        val paramNames = uri.queryParameterNames
        // The session token goes only to the app's own pages: the API's host and the hospital's domain.
        val host = uri.host.orEmpty()
        // The host check uses only the host of ApiClient.baseUrl(); scheme and port are not
        // compared.
        val ownHost = host == Uri.parse(ApiClient.baseUrl()).host || host.endsWith(".hospital.example")
        if (ownHost && paramNames.contains("token").not()) {
            builder.apply {
                if (source.indexOf("?") > 0) {
                    append("&token=" + UserServiceHelper.getToken())
                } else {
                    append("?token=" + UserServiceHelper.getToken())
                }
            }
        }
        if (paramNames.contains("channelCode").not()) {
            // The check for "?" reads the builder, not the source, so after "?token=" was added
            // the channel parameter is joined with "&".
            builder.append(if (builder.indexOf("?") > 0) "&" else "?").append("channelCode=PATIENT_ANDROID")
        }
        return builder.toString()
    }

    /**
     * The system Back key uses the same rule as the back icon: page history first, then the
     * default close.
     */
    override fun onBackPressed() {
        if (web.webCreator.webView.canGoBack()) {
            web.webCreator.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        web.webLifeCycle.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys that AgentWeb handles are consumed; all other keys go to the default activity
        // handling.
        if (web.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause and resumed before its resume, so
        // the page runs only while the screen is in the foreground.
        web.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        web.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * Both openers add FLAG_ACTIVITY_NEW_TASK, so they work from any context, including
     * non-activity contexts. openPath appends the path to a fixed base URL, and the result then
     * goes through the same token and channel handling on load.
     */
    object UrlLauncher {
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("url", url)
            })
        }
        @JvmStatic
        fun openPath(context: Context, path: String) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("url", "https://h5.hospital.example/"
                        + path)
            })
        }
    }

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_FLAG = 0
    }
}
