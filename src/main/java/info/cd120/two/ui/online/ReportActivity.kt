/*
 * Shows a fixed list of report reasons and, when the title text is tapped, checks for a network
 * before confirming the report and closing the screen. Tapping a reason marks that row and the
 * title view as selected, using the adapter's reference back to the activity. The title click runs
 * in lifecycleScope: a DNS lookup, then a ping only if that fails, both on the IO dispatcher. Then
 * a one-second loading popup, a success toast and finish() follow. With no network only a toast is
 * shown and the screen stays open.
 */
package info.cd120.two.ui.online

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.databinding.ActivityReportBinding
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util3.showToast
import com.chad.library.adapter.base.BaseQuickAdapter

class ReportActivity : BaseActivity<ActivityReportBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("举报")
        val reportStrList = arrayListOf<String>()
        reportStrList.add("垃圾广告信息")
        reportStrList.add("不实信息")
        reportStrList.add("辱骂，人身攻击等不友善发言")
        reportStrList.add("有害信息")
        reportStrList.add("传播淫秽色情信息")
        reportStrList.add("不规范转载")
        reportStrList.add("诱导赞同，关注等行为")
        reportStrList.add("涉嫌侵权")
        // The adapter gets the activity so that a row click can reach mBinding.titleText.
        mBinding.reportList.adapter = ReportAdapter(reportStrList, this)
        mBinding.titleText.setOnClickListener {
            lifecycleScope.launch {
                // Both probes block, so they run on the IO dispatcher, and the boolean comes back
                // to the main thread for the UI steps.
                val haveNetwork = withContext(Dispatchers.IO) {
                    // 先通过 DNS 解析判断网络，失败再 ping
                    val domain = ""
                    // An empty domain falls back to the fixed host, so the lookup always has a
                    // name to resolve.
                    val realDomain = if (TextUtils.isEmpty(domain)) "www.baidu.com" else domain
                    val dnsAvailable = try {
                        // A name that cannot be resolved throws UnknownHostException, which counts
                        // as no DNS.
                        InetAddress.getByName(realDomain) != null
                    } catch (e: UnknownHostException) {
                        e.printStackTrace()
                        false
                    }
                    // Short-circuit: the ping runs only when the DNS lookup failed.
                    dnsAvailable || NetworkUtils.isAvailableByPing(null)
                }
                if (!haveNetwork) {
                    showToast(this@ReportActivity, "暂无网络，请稍后重试")
                    // This leaves only this coroutine, so the listener still works on the next
                    // tap.
                    return@launch
                }
                loadingPopup.setTitle("加载中...")
                loadingPopup.show()
                // delay suspends rather than blocks, so the popup stays responsive while it is
                // shown.
                delay(1000)
                loadingPopup.dismiss()
                showToast(this@ReportActivity, "举报成功")
                finish()
            }
        }
    }

    class ReportAdapter(group: ArrayList<String>, val activity: ReportActivity) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report, group) {

        override fun convert(holder: BaseViewHolder, item: String) {
            (holder.itemView as TextView).apply {
                text = item
                setOnClickListener {
                    // Here it is the tapped row itself.
                    it.isSelected = true
                    activity.mBinding.titleText.isSelected = true
                }
            }
        }
    }
}
