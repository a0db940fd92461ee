package info.cd120.two.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.VmBindingFragment
import app.im.callback.MessageCallback
import com.blankj.utilcode.util.f_2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.core.AppUtils
import app.util3.OrganCache
import ext.checkNetworkAsync
import ext.dpToPxView
import ext.goPath
import ext.launchTask
import ext.triggerRefresh
import app.chat.AdvancedMsgListener
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.api.model.common.QueryMsgReadReq
import info.cd120.two.base.api.model.netinquiry.QuerySessionListReq
import info.cd120.two.base.api.model.netinquiry.SessionBean
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.FragmentMsgBinding
import info.cd120.two.ui.home.vm.MsgVm
import info.cd120.two.vm.MainVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import utils.PrefsManager
import utils.ScreenUtils
import java.util.ArrayList
import kotlin.coroutines.resume

/**
 * @className: info.cd120.two.ui.home.MsgFragment
 * @packageName: info.cd120.two.ui.home
 * @description: 消息页面
 */
class MsgFragment : VmBindingFragment<FragmentMsgBinding, MsgVm>(), f_2.c_2, MessageCallback {

    // 会话adapter
    private val sessionAdapter by lazy {
        SessionListAdapter()
    }
    private var pageIndex = 1

    // 主页ViewModel
    private val mainVm by lazy {
        ViewModelProvider(requireActivity())[MainVm::class.java]
    }

    // 消息
    private var messageJob: Job? = null

    // 缓存key
    private val cache: String
        get() = buildString {
            val user = UserServiceHelper.getService().getUser()
            append(user?.accountNo)
            append("MsgFragment_Cache_Key")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置topMargin
        binding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = ScreenUtils.getStatusBarHeight() + this@MsgFragment.dpToPxView(10f)
        }
        binding.firstLayout.setOnClickListener {
            goPath(MsgPageType.COMPLAIN.page)
        }
        binding.secondLayout.setOnClickListener {
            goPath(MsgPageType.SUGGESTION.page)
        }
        binding.thirdLayout.setOnClickListener {
            goPath(MsgPageType.QUESTION.page)
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // loadSessions reads pageIndex, so it is raised before the request.
                pageIndex++
                loadSessions()
            }
        })
        // 全部已读：服务端已读与本地IM已读并行执行
        binding.subtitleView.setOnClickListener {
            lifecycleScope.launch {
                val hasUnread = async {
                    // Resumes with true from the success callback only, so the await below waits
                    // for the server batch-read to finish.
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        vm.launchRequest(
                            "ppclient/msg/batchread", QueryMsgReadReq(),
                            showError = false
                        ) {
                            continuation.resume(true)
                        }
                    }
                }
                val unRead = async {
                    vm.batchReadAll()
                }
                // Both jobs were started before either await, so the server and local batch-reads
                // run at the same time.
                val result1 = hasUnread.await()
                val result2 = unRead.await()
                // The red point is fetched again only after the server batch-read, so it shows the
                // cleared state.
                if (result1) {
                    vm.launchRequest(
                        "ppclient/msg/msgredpoint", QueryMsgReadReq(),
                        showLoading = false
                    ) {
                        vm.redPoint.postValue(it)
                    }
                }
                if (result2) {
                    IMMessage.setRead(PrefsManager.getInstance("").getString("im_account_sp_key"))
                    refreshList()
                }
                // The toast appears only when both the server and the local read succeeded.
                if (result1 && result2) {
                    AppUtils.showToast("消息已读成功", false)
                    mainVm.errorState.postValue(true)
                }
            }
        }
        binding.rv.adapter = sessionAdapter
        vm.redPoint.observe(viewLifecycleOwner) {
            // Mark-all-read can be tapped only while the red point reports true.
            binding.subtitleView.isEnabled = it
        }
        vm.sessionList.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                submitList(it, true, null)
            }
        }

    }

    private fun refreshList() {
        // Resetting to page one makes the response replace the list instead of adding to it.
        pageIndex = 1
        loadSessions()
    }


    override fun onFirstResume() {
        val cacheList = OrganCache.readCacheObject(cache) as ArrayList<SessionBean>?
        if (!cacheList.isNullOrEmpty()) {
            lifecycleScope.launchTask {
                // The cached list is shown first, and the network refresh starts only after it has
                // been committed.
                submitList(cacheList, false, Runnable {
                    binding.refresh.triggerRefresh()
                })
            }
        } else {
            binding.refresh.triggerRefresh()
        }
    }

    override fun onResumed() {
        // The tag holds the account seen on the last resume. A changed account gets a visible pull
        // refresh, while the same account or a first resume reloads quietly.
        val oldUser = binding.rv.tag as? String
        val currentUser = UserServiceHelper.getService().getUser()?.accountNo
        if (oldUser != null && oldUser != currentUser) {
            binding.refresh.triggerRefresh()
        } else {
            refreshList()
        }
        binding.rv.tag = currentUser
    }

    override fun onStop() {
        super.onStop()
        AdvancedMsgListener.listeners.remove(this)
        f_2.e(this)
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener again in onStop does nothing if onPause already removed it.
        AdvancedMsgListener.listeners.remove(this)
        f_2.e(this)
    }

    override fun onResume() {
        super.onResume()
        f_2.d(this)
        // The check keeps repeated resumes from registering the listener twice.
        if (!AdvancedMsgListener.listeners.contains(this)) {
            AdvancedMsgListener.listeners.add(this)
        }
        vm.launchRequest(
            "ppclient/msg/msgredpoint", QueryMsgReadReq(),
            showLoading = false
        ) {
            vm.redPoint.postValue(it)
        }
    }

    override fun onPathNavigated(path: String) {
        when (path) {
            "im/session/list/patient" -> {
                // Both indicators are stopped, because this path serves both refresh and
                // load-more.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    }

    private fun loadSessions() {
        vm.launchRequest(
            "im/session/list/patient", QuerySessionListReq(20, pageIndex),
            dispatcher = Dispatchers.IO
        ) {
            vm.sessionList.postValue(it)
        }
    }

    private suspend fun submitList(list: ArrayList<SessionBean>, save: Boolean, callback: Runnable?) {
        withContext(Dispatchers.Main.immediate) {
            // The first visible row and its pixel offset are taken before the diff, so the list
            // can be put back where the user left it.
            val lm = binding.rv.layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            val top = lm.findViewByPosition(first)?.top ?: 0
            // The commit callback runs after the diff is applied, so scrolling back and the
            // caller's callback both see the new rows.
            sessionAdapter.submitList(list) {
                lm.scrollToPositionWithOffset(first, top)
                callback?.run()
            }
        }
        // 仅第一页写入缓存
        if (pageIndex == 1 && save) {
            withContext(Dispatchers.IO) {
                OrganCache.writeCacheObject(list, cache)
            }
        }
    }

    override fun onConnected() {
        checkNetworkAsync {
            refreshList()
        }
    }

    override fun onMessageUpdated(
        localId: String?,
        message: IMMessage?
    ) {
        // Cancelling the previous job drops a refresh that has not started yet.
        messageJob?.cancel()
        messageJob = lifecycleScope.launch {
            refreshList()
        }
    }

    override fun onAck(localId: String?) {
        refreshList()
    }

    override fun onMessageSent(message: IMMessage?) {
        messageJob?.cancel()
        messageJob = lifecycleScope.launch {
            refreshList()
        }
    }
}
