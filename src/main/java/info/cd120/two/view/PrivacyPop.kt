/*
 * Shows a centred privacy-agreement dialog, 80% of screen width and 55% of its height, whose body
 * is a web page loaded into a WebView. One button dismisses it and runs onAgreeCallback; the other
 * hands the click to ViewClickListener.
 */
package info.cd120.two.view

import android.content.Context
import app.callback.ViewClickListener
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.databinding.PrivacyPopBinding
import kotlin.math.roundToInt
import info.cd120.utils.ScreenUtils

class PrivacyPop(
    context: Context,
    @JvmField
    val onAgreeCallback: () -> Unit
) : BaseCenterPop<PrivacyPopBinding>(context) {

    /**
     * 获取最大宽度
     *
     * @return [Int]
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()
    }

    /**
     * 获取popup height
     *
     * @return [Int]
     */
    override fun getPopupHeight(): Int {
        // E.g. a 2400 px tall screen gives 1320 px.
        return (ScreenUtils.getScreenHeight() * 0.55f).roundToInt()
    }

    /**
     * 获取popup宽度
     *
     * @return [Int]
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun initView() {
        binding.apply {
            // Needed if the loaded page relies on scripts; without it they don't run.
            contentWebView.settings.javaScriptEnabled = true
            // Used when the page does not declare its own charset.
            contentWebView.settings.defaultTextEncodingName = "utf-8"
            contentWebView.loadUrl("https://public.obs.cloud.example/static/agreement/privacy_agreement.html")


            // Dismissed before the agree callback runs; the other button declines and quits the app
            // (ViewClickListener kind 6).
            secondTextView.setOnClickListener {
                dismiss()
                onAgreeCallback.invoke()
            }
            firstTextView.setOnClickListener {
                ViewClickListener(6, this@PrivacyPop).onClick(it)
            }

        }
    }

    companion object {
        /**
         * 默认标识
         */
        const val DEFAULT_FLAG = 0
    }

}
