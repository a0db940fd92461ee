/*
 * Shows the signed-in patient's paged IM session list and a "read all" action, keeping both in
 * step with the server and the local IM store. Pages are fetched from "im/session/list/patient"
 * into vm.sessionList, whose observer passes them on to submitList; submitList diffs them into
 * sessionAdapter and caches page one under a key tied to the account. Red-point counts from
 * "ppclient/msg/msgredpoint" land in msgReadResult, which enables the subtitle only while some
 * model has unread messages. Network and IM listeners are registered in onResume and dropped in
 * onPause and onStop, and each of their events reloads from page one.
 */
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
import app.callback.ActionClickListener
import app.callback.ActionLambda
import app.callback.ClickDispatcher2
import app.callback.ClickDispatcher4
import app.callback.ViewClickListener
import app.hospital.ResultHandler
import app.hospital.SessionListAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import com.blankj.utilcode.util.NetworkUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.core.AppUtils
import app.util3.OrganCache
import app.util3.checkNetworkAsync
import app.util3.dpToPxView
import info.cd120.two.base.api.model.netinquiry.SessionListRes
import app.util3.launchIO
import app.util3.triggerRefresh
import app.chat.AdvancedMsgListener
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.MsgReadRes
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
import info.cd120.utils.PrefsManager
import info.cd120.utils.ScreenUtils
import java.util.ArrayList
import kotlin.coroutines.resume

/**
 * @className: info.cd120.two.ui.home.MsgFragment
 * @packageName: info.cd120.two.ui.home
 * @description: 消息页面
 */
class MsgFragment : VmBindingFragment<FragmentMsgBinding, MsgVm>(), NetworkUtils.OnNetworkStatusChangedListener, MessageCallback {

    private val vm get() = viewModel

    // 会话adapter
    val sessionAdapter by lazy {
        SessionListAdapter()
    }
    /**
     * One-based page number sent with each session request; refreshList resets it to 1, load-more
     * raises it first, and submitList caches only while it is 1.
     */
    var pageIndex = 1

    // 主页ViewModel
    private val mainVm by lazy {
        ViewModelProvider(requireActivity())[MainVm::class.java]
    }

    // 消息
    private var messageJob: Job? = null

    // 缓存key
    private val cache: String
        get() = buildString {
            // A missing user makes append write "null", so signed-out states share one key; an
            // account "A1" gives "A1MsgFragment_Cache_Key", which keeps accounts from reading each
            // other's cached sessions.
            val user = UserServiceHelper.getService().getUser()
            append(user?.accountNo)
            append("MsgFragment_Cache_Key")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置topMargin
        binding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Status bar height plus 10dp pushes the header below the status bar.
            topMargin = ScreenUtils.getStatusBarHeight() + this@MsgFragment.dpToPxView(10f)
        }
        binding.firstLayout.setOnClickListener {
            ClickDispatcher2(25, this@MsgFragment).onClick(it)
        }
        binding.secondLayout.setOnClickListener {
            ViewClickListener(28, this@MsgFragment).onClick(it)
        }
        binding.thirdLayout.setOnClickListener {
            ActionClickListener(this@MsgFragment, 24).onClick(it)
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                loadSessions()
            }
        })
        // 全部已读：服务端已读与本地IM已读并行执行
        binding.subtitleView.setOnClickListener(ClickDispatcher4(28, this))
        binding.rv.adapter = sessionAdapter
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and no binding
        // is touched after that.
        vm.msgReadResult.observe(viewLifecycleOwner) {
            ResultHandler(2, this@MsgFragment).invoke(it)
            // The "== true" check also disables the button when msgModels is null, not only when
            // every count is zero.
            binding.subtitleView.isEnabled = it.msgModels?.any { m -> m.unReadNums > 0 } == true
        }
        vm.sessionList.observe(viewLifecycleOwner, ActionLambda(29, this)::invoke)

    }

    /** Marks every message read, on the server and in the local IM store (ClickDispatcher4 kind 28). */
    fun readAll() {
            // The server batch-read and the local markAllRead run concurrently; both are awaited
            // before any follow-up, so neither step is skipped while the other is still pending.
            lifecycleScope.launch {
                val hasUnread = async {
                    // Resumes with whether the server batch-read succeeded, on success and failure
                    // alike, so the await below waits for it to finish and never hangs.
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        vm.launchRequest<BaseResponse<*>>(
                            "ppclient/msg/batchread", QueryMsgReadReq(),
                            rawResponse = true, showError = false
                        ) {
                            continuation.resume(it.code == "1")
                        }
                    }
                }
                val unRead = async {
                    vm.markAllRead()
                }
                // Awaiting both results first means the success toast can depend on both outcomes
                // together.
                val result1 = hasUnread.await()
                val result2 = unRead.await()
                // After a successful server read, the red-point counts are fetched again so
                // msgReadResult, and with it the subtitle, shows the new totals.
                if (result1) {
                    vm.launchRequest<MsgReadRes>(
                        "ppclient/msg/msgredpoint", QueryMsgReadReq(),
                        showLoading = false
                    ) {
                        vm.msgReadResult.postValue(it)
                    }
                }
                if (result2) {
                    // Marks the local IM messages read for the account id kept in preferences,
                    // then reloads page one so the rows show the cleared state.
                    IMMessage.setRead(PrefsManager.getInstance("").getString("im_account_sp_key"))
                    refreshList()
                }
                // Only when both the server and the local step succeed does the user get the toast
                // and mainVm.errorState get true.
                if (result1 && result2) {
                    AppUtils.showToast("消息已读成功", false)
                    mainVm.errorState.postValue(true)
                }
            }
    }

    fun refreshList() {
        pageIndex = 1
        loadSessions()
    }


    override fun onFirstResume() {
        // Cached sessions show at once on the first resume, and the pull-to-refresh starts only
        // after they are committed; with no cache it starts straight away.
        val cacheList = OrganCache.readCacheObject(cache) as ArrayList<SessionBean>?
        if (!cacheList.isNullOrEmpty()) {
            lifecycleScope.launchIO {
                // save is false because these rows came from the cache, so writing them back is
                // not needed.
                submitList(cacheList, false, Runnable {
                    binding.refresh.triggerRefresh()
                })
            }
        } else {
            binding.refresh.triggerRefresh()
        }
    }

    override fun onResumed() {
        // rv.tag holds the account seen on the last resume; a different account starts the visible
        // refresh, while the same account, or a first visit, reloads quietly.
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
        // Listeners are removed on both pause and stop, so no refresh runs while the fragment is
        // off screen; onResume adds them back.
        AdvancedMsgListener.listeners.remove(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        AdvancedMsgListener.listeners.remove(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // The contains check stops a second registration, so each IM event triggers one refresh
        // and not several.
        if (!AdvancedMsgListener.listeners.contains(this)) {
            AdvancedMsgListener.listeners.add(this)
        }
        // Red-point counts are requested again on every resume, so unread badges stay current
        // after returning from a chat.
        vm.launchRequest<MsgReadRes>(
            "ppclient/msg/msgredpoint", QueryMsgReadReq(),
            showLoading = false, callback = app.handlers.CallbackHandler(8, vm)
        )
    }

    override fun onPathNavigated(path: String) {
        when (path) {
            "im/session/list/patient" -> {
                // Both spinners are stopped because the same session request serves
                // pull-to-refresh and load-more.
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    }

    private fun loadSessions() {
        vm.launchRequest<SessionListRes>(
            "im/session/list/patient", QuerySessionListReq(20, pageIndex),
            dispatcher = Dispatchers.IO
        ) {
            vm.sessionList.postValue(it)
        }
    }

    suspend fun submitList(list: ArrayList<SessionBean>, save: Boolean, callback: Runnable?) {
        // The layout manager must be read and the adapter updated on the main thread; the
        // immediate dispatcher skips the extra dispatch when the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            val lm = binding.rv.layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            // With nothing visible the position is -1, findViewByPosition returns null and the
            // offset falls back to 0.
            val top = lm.findViewByPosition(first)?.top ?: 0
            // The commit callback runs after the diff is applied, so scrolling back, the empty
            // hint and the caller's callback all see the new rows.
            sessionAdapter.submitList(list, app.hospital.ScrollToPositionRunnable(first, lm, top, this@MsgFragment, list, callback))
        }
        // 仅第一页写入缓存
        if (pageIndex == 1 && save) {
            // The first page is written on the IO dispatcher so the main thread does not wait on
            // storage.
            withContext(Dispatchers.IO) {
                OrganCache.writeCacheObject(list, cache)
            }
        }
    }

    override fun onDisconnected() {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        // The reload waits for checkNetworkAsync to run its block instead of starting the moment
        // the network comes back.
        checkNetworkAsync {
            refreshList()
        }
    }

    override fun onMessageUpdated(
        localId: String,
        message: IMMessage?
    ) {
        // Cancelling the previous job drops a refresh that has not started yet, so a burst of
        // updates does not stack up launches.
        messageJob?.cancel()
        messageJob = lifecycleScope.launch {
            refreshList()
        }
    }

    override fun onAck(localId: String) {
        // An acknowledged message reloads page one at once, without going through messageJob.
        refreshList()
    }

    override fun onMessageSent(message: IMMessage) {
        messageJob?.cancel()
        messageJob = lifecycleScope.launch {
            refreshList()
        }
    }

    /** Runs [readAll] for ClickDispatcher4 kind 28. */
    class ReadStatusCoroutine(val fragment: MsgFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Switching to Main makes readAll start from the main thread, whatever dispatcher runs
            // this block.
            withContext(Dispatchers.Main) { fragment.readAll() }
        }
    }

    /** Shows the session page list that ActionLambda put together, and caches the first page. */
    class SubmitListCoroutine(
        val fragment: MsgFragment,
        val list: Ref.ObjectRef<ArrayList<SessionBean>>,
        completion: Any?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // list.element is read only when this runs, and save is true, so a first page from the
            // server replaces the cached one.
            fragment.submitList(list.element, true, null)
        }
    }
}
