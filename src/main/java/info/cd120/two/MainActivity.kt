package info.cd120.two

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import app.annotation.PageAnnotation
import app.base.VmBindingActivity
import app.callback.CallbackDispatcher
import app.callback.CallbackHandler
import app.callback.DispatchCallback
import app.hospital.MineFragment
import app.util3.AppBadgeManager
import app.util3.checkLogin
import app.util3.isSuccess
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.common.QueryMsgReadReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.ActivityMainBinding
import info.cd120.two.ui.home.HomeFragment
import info.cd120.two.ui.home.MsgFragment
import info.cd120.two.view.HomeNavigationBar
import info.cd120.two.vm.MainVm
import kotlinx.coroutines.launch

/**
 * The tab host: home, messages and mine (HomeNavigationBar tab 2 opens a web page, tab 3 is the
 * last pager page). Extra `index` picks a tab: 0 home, 1 messages, -1 keeps the current one.
 * MainVm is shared with the tabs: loadingState drives the bar's red dot, errorState asks for a
 * fresh unread count.
 */
@PageAnnotation
@Route(path = "/main/home")
class MainActivity : VmBindingActivity<ActivityMainBinding, MainVm>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding2()
        binding.mainPager.offscreenPageLimit = 2
        binding.mainPager.adapter = TabAdapter()
        binding.navigationBar.tabSelectedListener = DispatchCallback(4, this)
        val redDot = CallbackHandler(6, this)
        viewModel.loadingState.observe(this) { redDot.invoke(it) }
        val unread = CallbackDispatcher(4, this)
        viewModel.errorState.observe(this) { unread.invoke(it) }
        selectTab(intent.getIntExtra("index", -1))
        // IM credentials and login for a signed-in user
        if (UserServiceHelper.isLoggedIn()) {
            lifecycleScope.launch {
                try {
                    checkLogin()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent.getIntExtra("index", -1))
    }

    override fun onResume() {
        super.onResume()
        refreshUnreadBadge()
    }

    /** Shows tab [index] as if its bar item was tapped; tabs past home need a signed-in user. */
    private fun selectTab(index: Int) {
        val bar = getBinding2().navigationBar
        if (index < 0 || index == bar.selectedIndex) return
        if (index > HomeNavigationBar.HOME_TAB && !UserServiceHelper.hasSecurityPassword()) return
        bar.updateTab(bar.selectedIndex, false)
        bar.updateTab(index, true)
        bar.selectedIndex = index
        getBinding2().mainPager.setCurrentItem(index, false)
    }

    /** Asks the server for the unread count behind the messages tab: the red dot and the app badge. */
    fun refreshUnreadBadge() {
        if (!UserServiceHelper.isLoggedIn()) {
            viewModel.loadingState.value = false
            return
        }
        lifecycleScope.launch {
            val res = try {
                CommonApiService.service.queryHomeTabRed(QueryMsgReadReq())
            } catch (e: Exception) {
                null
            }
            if (res != null && res.isSuccess()) {
                val count = res.data ?: 0
                viewModel.loadingState.value = count > 0
                AppBadgeManager.setBadgeCount(count)
            }
        }
    }

    /** Pager page per tab; tab 3 (mine) lands on the last page. */
    inner class TabAdapter : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 3

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> HomeFragment()
            1 -> MsgFragment()
            else -> MineFragment()
        }
    }

    companion object {
        const val TAB_INDEX = 0
    }
}
