package info.cd120.two.registration

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.registration.QueryNoteReq
import info.cd120.two.base.view.WebView2
import info.cd120.two.registration.databinding.RegLibActivityNoticeBinding
import info.cd120.two.registration.vm.NoticeVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.setClickListener
import util.setVisible

/**
 * Opened by route path; organCode and bySetting come from intent extras.
 */
@Route(path = "/registration/notice")
class NoticeActivity : VmBindingActivity<RegLibActivityNoticeBinding, NoticeVm>() {

    // 是否已阅读完毕
    private var flag = false

    /**
     * A missing extra becomes an empty string, which is sent as-is in the notice query.
     */
    private val organCode by lazy { intent.getStringExtra("organCode") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("挂号须知")
        val web = binding.web
        //支持js
        web.settings.javaScriptEnabled = true
        web.settings.defaultTextEncodingName = "utf-8"
        // With bySetting no scroll listener is attached and slLayout is hidden, so only
        // scrollHintCoroutine can mark the notice read.
        if (!bySetting) {
            web.scrollListener = object : WebView2.ScrollListener {
                override fun onScrollChanged() {
                    // Once read, later scrolls never bring the hint back.
                    if (flag) return
                    // True while content remains below; the notice counts as read only at the
                    // bottom.
                    if (web.canScrollVertically(1)) {
                        binding.hint.setVisible(true)
                        return
                    }
                    markRead()
                }
            }
        }

        viewModel.noteInfo.observe(this) {
            web.loadDataWithBaseURL(
                null,
                it, "text/html", "UTF-8", null
            )
            // Each loaded body starts its own timer in lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch { scrollHintCoroutine(web) }
        }
        binding.slLayout.setVisible(!bySetting)
        binding.btn.setClickListener {
            // Taps before the notice counts as read do nothing.
            if (flag) {
                finish()
            }
        }
        // 获取挂号须知内容
        viewModel.run {
            request(
                path = "publicClient/baseSelNotice",
                arrays = arrayOf(QueryNoteReq("APPOINTMENT", "notice", organCode))
            ) { data, success ->
                if (success) noteInfo.value = data?.args
            }
        }
    }

    // 隐藏提示并将按钮切换为已读样式
    private fun markRead() {
        binding.hint.setVisible(false)
        flag = true
        binding.btn.setBackgroundResource(R.drawable.reg_lib_bg_notice_title)
    }

    // 内容无需滚动时视为已读，5 秒后仍未读完也视为已读
    private suspend fun scrollHintCoroutine(view: WebView2) {
        // Gives the loaded HTML time to lay out before its scroll range is checked.
        delay(500)
        // Scrollable in neither direction means the whole text fits on screen.
        if (!view.canScrollVertically(1) && !view.canScrollVertically(-1)) {
            markRead()
        }
        // 500 ms plus 5000 ms: about 5.5 s after loading, the notice is marked read even if never
        // scrolled to the end.
        delay(5000)
        if (!flag) {
            markRead()
        }
    }

    private val bySetting by lazy { intent.getBooleanExtra("bySetting", false) }
}
