/*
 * Runs the account log-off screen. It shows the cached account number and an agreement line made
 * of the app's label plus a clickable, colored protocol name that opens a web page. It loads the
 * cancellation text from the server through the view model. The confirm button's enabled state
 * follows logoffEnabled. Log-off messages are handled by CallbackHandler kind 2, and the password
 * popup's result by CallbackDispatcher kind 0.
 */
package info.cd120.two.user

import app.expired.UserHelper
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.common.WebActivity
import info.cd120.two.user.databinding.UserLibLogoffActivityBinding
import info.cd120.two.user.dialog.ValidatePwdPop
import info.cd120.two.user.vm.LogoffVm
import info.cd120.utils.ContextColors
import app.callback.CallbackDispatcher
import app.callback.CallbackHandler
import app.callback.ClickDispatcher2
import app.callback.ActionLambda

@Route(path = "/user/logoff")
class LogoffActivity : VmBindingActivity<UserLibLogoffActivityBinding, LogoffVm>() {

    /** Read by the Java callbacks when they touch this class. */
    companion object {
        const val defaultFlag = 0
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    val lazyPop = lazy {
        ValidatePwdPop(self)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("账户注销")

        binding.confirmText.text = "${UserHelper.cachedUserInfo.accountNo}用户将被注销"
        // The app name is the label resource of this app's own application info.
        val appName = try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            resources.getString(packageInfo.applicationInfo!!.labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        val protocolName = "《账户注销协议》"
        val showText = "$appName$protocolName"
        val stringBuilder = SpannableString(showText)
        // Both spans cover the protocol name inside the combined text. For example, with a
        // four-character app name, start is 4 and the spans run from 4 to 12, because the
        // bracketed name has eight characters.
        val start = stringBuilder.indexOf(protocolName)
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://docs.example/static/agreement/cancellation.html"
                WebActivity.UrlLauncher.openUrl(self, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is removed so the link shows only in the theme color set by the
                // next span.
                ds.isUnderlineText = false
            }
        }, start, start + protocolName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        stringBuilder.setSpan(
            ForegroundColorSpan(ContextColors.colorOf(self, R.color.theme_bg)),
            start,
            start + protocolName.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The ClickableSpan gets taps only with LinkMovementMethod. The transparent highlight
        // hides the pressed-link background.
        binding.agreeCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.agreeCheckBox.highlightColor = Color.TRANSPARENT
        binding.agreeCheckBox.text = stringBuilder

        binding.confirmLogoffBtn.setOnClickListener(ClickDispatcher2(2, this))

        viewModel.configText.observe(this, app.providers.DispatchLambda(2, this)::invoke)
        val vm = viewModel
        // The request asks for the text stored under the key account_cancellation. Its result goes
        // to ActionLambda kind 1 with the view model. The configText observer registered just
        // above, DispatchLambda kind 2, then receives what lands in configText.
        vm.sendRequest(
            "ppclient/resource/text/query",
            arrayOf<Any>(QueryConfigTextReq("account_cancellation")),
            false,
            false,
            null,
            callback = ActionLambda(1, vm)
        )

        viewModel.logoffEnabled.observe(this) {
            binding.confirmLogoffBtn.isEnabled = it
        }

        viewModel.logoffMessage.observe(this) {
            CallbackHandler(2, this).invoke(it)
        }

        // Reading value here creates the popup during onCreate. Confirming it checks the password
        // before the log-off is confirmed.
        lazyPop.value.setListener(CallbackDispatcher(0, this)::invoke)
    }
}
