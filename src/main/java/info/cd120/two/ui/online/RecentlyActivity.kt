/*
 * Shows the patient's recent consultation sessions in a paged pull-to-refresh list. On create, a
 * per-account cached first page is shown before an automatic refresh. loadSessions asks the view
 * model for page pageIndex with 20 sessions per page, and results return through the sessionList
 * observer into fetchSessions. fetchSessions sorts the sessions newest first, fills the adapter
 * and caches page 1. IM message events, network reconnects and every resume after the first reset
 * to page 1 and reload. The activity joins the shared message-listener list and the network
 * monitor only between onStart and onStop.
 */
package info.cd120.two.ui.online

import app.hospital.SessionListAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.dispatch4.ResultHandler
import app.vm.ActionDispatcher
import com.blankj.utilcode.util.NetworkUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.chat.AdvancedMsgListener
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.api.model.netinquiry.QuerySessionListReq
import info.cd120.two.base.api.model.netinquiry.SessionBean
import info.cd120.two.base.api.model.netinquiry.SessionListRes
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.ActivityRecentlyBinding
import info.cd120.two.ui.online.vm.RecentlyVm
import java.util.ArrayList
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.im.callback.MessageCallback
import app.annotation.PageAnnotation
import app.util3.OrganCache
import app.util3.checkNetworkAsync
import app.util3.launchIO

@PageAnnotation
class RecentlyActivity : BaseActivity<ActivityRecentlyBinding>(), NetworkUtils.OnNetworkStatusChangedListener, MessageCallback {

    /**
     * Holds the reload launched by the latest message event, so the next event cancels it before
     * starting another. onAck reloads directly and does not use it.
     */
    private var loadJob: Job? = null

    val viewModel by lazy {
        app.functions.LazyValueFactory(21, this).invoke() as RecentlyVm
    }
    @JvmField
    var pageIndex = 1
    val adapter by lazy {
        SessionListAdapter()
    }
    /**
     * Skips the onResume that follows onCreate, because onCreate already triggers a load.
     */
    private var firstResume = true

    override fun onAck(packetId: String) {
        resetAndLoad()
    }

    override fun onMessageSent(msg: IMMessage) {
        loadJob?.cancel(null)
        loadJob = lifecycleScope.launch { resetAndLoad() }
    }

    override fun onMessageUpdated(packetId: String, msg: IMMessage?) {
        loadJob?.cancel(null)
        loadJob = lifecycleScope.launch { resetAndLoad() }
    }

    override fun onPathNavigated(path: String) {
        // Only the session-list request stops the refresh and load-more indicators, whether it
        // succeeded or not.
        if (path == "im/session/list/patient") {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDisconnected() {
    }

    /**
     * checkNetworkAsync confirms the connection is usable. An empty list reloads through
     * autoRefresh so the indicator shows, while a filled list reloads page 1 silently.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        checkNetworkAsync {
            if (it) {
                if (adapter.data.isEmpty()) {
                    binding.refreshLayout.autoRefresh()
                } else {
                    resetAndLoad()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("最近咨询")
        binding.iconImage.setOnClickListener { finish() }
        binding.secondText.setOnClickListener { resetAndLoad() }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                loadSessions()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetAndLoad()
            }
        })
        binding.recyclerList.setAdapter(adapter)
        // Page 1 replaces the list, a later page is appended (an empty one ends the list).
        viewModel.sessionList.observe(this, ResultHandler(3, this)::invoke)
        // This is the list fetchSessions wrote for the current account. It is null on first use or
        // after switching accounts.
        val cache = OrganCache.readCacheObject(getCacheKey()) as ArrayList<SessionBean>?
        if (cache.isNullOrEmpty()) {
            binding.refreshLayout.autoRefresh()
        } else {
            // 先展示缓存，再刷新
            lifecycleScope.launchIO {
                // saveCache is false so the cached list is not written back. The callback starts
                // the network refresh only after the cached rows are on screen.
                fetchSessions(cache, false) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        resetAndLoad()
    }

    override fun onStart() {
        super.onStart()
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // The contains check keeps repeated onStart calls from registering this activity twice in
        // the shared list.
        if (!AdvancedMsgListener.listeners.contains(this)) {
            AdvancedMsgListener.listeners.add(this)
        }

    }

    override fun onStop() {
        super.onStop()
        AdvancedMsgListener.listeners.remove(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    fun resetAndLoad() {
        pageIndex = 1
        loadSessions()
    }

    private fun loadSessions() {
        // Pull-to-refresh, load more, the title button and every message or network event all end
        // in this request at the current pageIndex.
        val req = QuerySessionListReq(20, pageIndex)
        // The local IM store's unread counts replace the server's where it has any.
        viewModel.request<SessionListRes>("im/session/list/patient", arrayOf<Any>(req), false, dispatcher = Dispatchers.IO, callback = ActionDispatcher(1, viewModel))
    }

    suspend fun fetchSessions(
        list: ArrayList<SessionBean>,
        saveCache: Boolean,
        callback: (() -> Unit)?
    ) {
        // Sorts in place, so the caller's list is reordered newest lastMsgTimeStamp first.
        list.sortByDescending {
            it.lastMsgTime
        }
        // Main.immediate skips the re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            adapter.setList(list)
            callback?.invoke()
        }
        // 仅第一页数据写入缓存
        if (saveCache && pageIndex == 1) {
            // The cache is written on IO after the adapter update, so disk work never delays the
            // display.
            withContext(Dispatchers.IO) {
                OrganCache.writeCacheObject(list, getCacheKey())
            }
        }
    }

    /** fetchSessions of the collected sessions as a coroutine body (dispatch4.ResultHandler 3). */
    class SessionLoadCoroutine(
        private val activity: RecentlyActivity,
        private val sessions: kotlin.jvm.internal.Ref.ObjectRef<*>,
        completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Unlike the cache path in onCreate, this passes saveCache true, so a first-page result is
         * written to the cache.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
            activity.fetchSessions(sessions.element as ArrayList<SessionBean>, true, null)
    }

    companion object {
        const val REQUEST_CODE = 0
        const val placeholderZero = 0

        const val defaultIndex = 0

        /** The per-account cache key of the first page (SaveSessionsCoroutine writes it too). */
        @JvmStatic
        fun cacheKey() = getCacheKey()

        /**
         * The key is prefixed by the current account number, so each account gets its own cache.
         * With no signed-in user the prefix is the text "null".
         */
        private fun getCacheKey() =
            "${UserServiceHelper.service.getCurrentUser()?.accountNo}MsgFragment_Cache_Key"
    }
}

// The decompiled screen's names on the list adapter and the session.
private val SessionListAdapter.data: List<SessionBean> get() = currentList
/**
 * Copying into a new ArrayList means later in-place sorting of the caller's list cannot change the
 * list handed to submitList.
 */
private fun SessionListAdapter.setList(list: List<SessionBean>) = submitList(ArrayList(list))
private val SessionBean.lastMsgTime: Long get() = lastMsgTimeStamp
