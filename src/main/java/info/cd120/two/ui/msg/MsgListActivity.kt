/*
 * Lists the messages of one module, chosen by the "modelCode" extra, with pull-to-refresh and
 * load-more paging of 20 messages per page. pageNum is the shared page cursor: onStart and refresh
 * reset it to 1, and load-more raises it by one. loadMessages sends the page and type to
 * ppclient/msg/getmodelmsg and posts the reply into msgListVm.msgList, which this activity
 * observes. onPathNavigated stops both the refresh and the load-more indicators.
 */
package info.cd120.two.ui.msg

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callback.SwitchSupplier
import app.providers.DispatchLambda
import app.registration.ui.MultiActionClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.utils.DateFormatter
import info.cd120.utils.HtmlText
import info.cd120.two.R
import info.cd120.two.base.api.model.common.MsgBean
import info.cd120.two.base.api.model.common.QueryMsgListReq
import info.cd120.two.databinding.ActivityMsgListBinding
import info.cd120.two.ui.msg.vm.MsgListVm
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshKernel
import app.util3.PushTokenCallback
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 消息列表
 */
@Route(path = "/main/msg/list")
class MsgListActivity : BaseActivity<ActivityMsgListBinding>() {
    /**
     * Null when the extra is absent.
     */
    private val type: String? by lazy { intent.getStringExtra("modelCode") }
    val msgListVm: MsgListVm by lazy { SwitchSupplier(20, this).invoke() as MsgListVm }
    /**
     * Created on first use with the item_msg2 layout and no initial data.
     */
    private val adapter: MsgAdapter by lazy { MsgAdapter() }

    /** The message list's adapter (app.providers.DispatchLambda 26 fills it). */
    fun msgAdapter(): BaseQuickAdapter<MsgBean, BaseViewHolder> = adapter
    /**
     * The 1-based page requested by the next call to loadMessages.
     */
    @JvmField
    var pageNum = 1

    override fun onPathNavigated(path: String) {
        bnd.refreshLayout.finishRefresh()
        bnd.refreshLayout.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only "MEDICAL_MSG" gives the medical-message title; any other value, null included,
        // gives the notice title.
        setTitle(if (type == "MEDICAL_MSG") "就医消息" else "通知公告")
        bnd.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshKernel) {
                // Raised before the request: for example, after page 1 is shown, load-more asks
                // for page 2.
                pageNum++
                loadMessages()
            }

            override fun onRefresh(refreshLayout: RefreshKernel) {
                pageNum = 1
                loadMessages()
            }
        })
        bnd.messageList.adapter = adapter
        // Page 1 replaces the list, a later one is appended (an empty one ends the list); the
        // empty text shows while the list is empty.
        msgListVm.msgList.observe(this, DispatchLambda(26, this)::invoke)
    }

    override fun onStart() {
        super.onStart()
        // Each time the activity becomes visible again, the list restarts from page 1.
        pageNum = 1
        loadMessages()
    }

    private fun loadMessages() {
        val req = QueryMsgListReq()
        req.pageNum = pageNum
        req.pageSize = 20
        req.query = QueryMsgListReq.Query(type)
        // The typed callback posts the response, which may be null, directly into msgList.
        val vm = msgListVm
        vm.launchRequest<info.cd120.two.base.api.model.common.MsgListRes?>(
            "ppclient/msg/getmodelmsg",
            arrayOf(req)
        ) { vm.msgList.postValue(it) }
    }

    internal inner class MsgAdapter :
        BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_msg2, null) {
        override fun convert(holder: BaseViewHolder, item: MsgBean) {
            // A parse result of -1 is replaced by 0 before it is formatted.
            val timeMillis = DateFormatter.parseTime(item.sendTime).let {
                if (it == -1L) 0L else it
            }
            // The red dot shows only when readStatus is 0; any other status hides it.
            holder.setGone(R.id.redPoint, item.readStatus != 0)
                .setText(R.id.title, item.title)
                .setText(R.id.content, HtmlText.format(item.showContent))
                .setText(R.id.time, PushTokenCallback.formatRelativeTime(timeMillis))
            // A tap sends the message's receipt (ppclient/msg/msgreceipt), hides its dot and opens
            // its details, if it has any.
            holder.itemView.setOnClickListener(MultiActionClickListener(this@MsgListActivity, item, holder, 2))
        }
    }

    companion object {
        const val ZERO = 0
    }
}
