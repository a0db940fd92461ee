/*
 * Shows the registration notice in a WebView and keeps the agree button inactive until `flag` says
 * the notice has been read. Outside view-only mode (`bySetting`, from the "onlyView" extra), the
 * scroll listener calls `markRead` once the view can no longer scroll down. `markRead` sets `flag`
 * and restyles the agree text. Taps on the agree text are ignored until `flag` is true; then
 * view-only mode closes the screen and normal mode passes the tap to ActionClickListener 16. The
 * notice content is requested at the end of `onCreate` for this screen's `organCode`.
 */
package info.cd120.two.registration

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.VmBindingActivity
import app.callback.ActionClickListener
import app.callback.ActionLambda
import app.card.callback.ResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.registration.QueryNoteReq
import info.cd120.two.base.view.WebView2
import info.cd120.two.registration.databinding.RegLibActivityNoticeBinding
import info.cd120.two.registration.vm.NoticeVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util3.setClickListener
import app.util3.setVisible

@Route(path = "/registration/notice")
class NoticeActivity : VmBindingActivity<RegLibActivityNoticeBinding, NoticeVm>() {
    companion object {
        const val NO_FLAG = 0
    }


    // 是否已阅读完毕
    var flag = false

    /**
     * Falls back to an empty string, so the notice request always gets a non-null code.
     */
    val organCode by lazy { intent.getStringExtra("organCode") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("挂号须知")
        val web = binding.webView
        //支持js
        web.settings.javaScriptEnabled = true
        web.settings.defaultTextEncodingName = "utf-8"
        // In view-only mode no scroll listener is installed, so scrolling never marks the notice
        // as read there.
        if (!bySetting) {
            web.scrollListener = object : WebView2.ScrollListener {
                override fun onScrollChanged() {
                    // Once `flag` is set, later scroll events return at once, so `markRead`
                    // effectively runs a single time.
                    if (flag) return
                    // `canScrollVertically(1)` is true while content remains below, so the hint
                    // stays visible until the bottom is reached.
                    if (web.canScrollVertically(1)) {
                        binding.titleText.setVisible(true)
                        return
                    }
                    markRead()
                }
            }
        }

        // The notice's title and body; an empty body counts as read and ticks the agree box.
        viewModel.noteInfo.observe(this, ResultCallback(this, 3, web)::invoke)
        binding.agreeCheckBox.setVisible(!bySetting)
        binding.agreeText.setClickListener {
            if (flag) {
                // View-only mode just closes the notice; otherwise the tap goes on to the next
                // step.
                if (bySetting) finish() else ActionClickListener(this, 16).onClick(it)
            }
        }
        // 获取挂号须知内容
        viewModel.request("publicClient/baseSelNotice", QueryNoteReq("APPOINTMENT", "notice", organCode), callback = ActionLambda(24, viewModel))
    }

    // 隐藏提示并将按钮切换为已读样式
    fun markRead() {
        // Hides the hint, sets `flag` and switches the agree text to its read background; calling
        // it again changes nothing visible.
        binding.titleText.setVisible(false)
        flag = true
        binding.agreeText.setBackgroundResource(R.drawable.reg_lib_bg_notice_title)
    }

    // 内容无需滚动时视为已读，5 秒后仍未读完也视为已读
    suspend fun scrollHintCoroutine(view: WebView2) {
        // Gives the page 500 ms to lay out before checking whether it can scroll at all in either
        // direction.
        delay(500)
        if (!view.canScrollVertically(1) && !view.canScrollVertically(-1)) {
            markRead()
        }
        // Counted from the call, the fallback fires about 5.5 s later (500 + 5000 ms) if the user
        // still has not reached the bottom.
        delay(5000)
        if (!flag) {
            markRead()
        }
    }

    /**
     * Because this is lazy, declaring it after `onCreate` does not matter; it is read from the
     * intent on first use.
     */
    val bySetting by lazy { intent.getBooleanExtra("onlyView", false) }
}
