package info.cd120.two.ui.online

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import info.cd120.two.base.api.model.netinquiry.QueryTeamListReq
import info.cd120.two.base.api.model.netinquiry.TeamItemData
import info.cd120.two.databinding.FragmentOnlineTeamListBinding
import info.cd120.two.ui.online.vm.TeamListVm
import app.online.callbacks.TeamAdapter

class TeamListActivity: BaseActivity<FragmentOnlineTeamListBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A missing extra becomes an empty string, and the list request is still sent with it.
     */
    val hospitalCode: String by lazy { intent.getStringExtra("organCode") ?: "" }

    override fun onPathNavigated(path: String) {
        binding.refreshLayout.finishRefresh()
    }

    val viewModel by lazy { createViewModel(TeamListVm::class.java) }

    val adapter by lazy { TeamAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("专家团队")
        // Pull-to-refresh repeats the first list request and replaces the cached list.
        binding.refreshLayout.setOnRefreshListener {
            val vm = viewModel
            vm.request<List<TeamItemData>>("bpclient/team/list", arrayOf<Any>(QueryTeamListReq(hospitalCode))) {
                // teamItems always holds the full, unfiltered list that search filters from.
                // Clearing it first keeps repeated loads from duplicating entries.
                vm.teamItems.clear()
                vm.teamItems.addAll(it)
                vm.teamItemsLive.postValue(vm.teamItems)
            }
        }
        binding.recyclerView.adapter = adapter
        // These extra keys must match the keys TeamActivity reads: "teamId" and "organCode".
        adapter.onItemClick = { bean ->
            ARouter.getInstance().build("/main/team").withString("teamId", bean.teamId).withString("organCode", bean.organCode).navigation()
        }
        viewModel.teamItemsLive.observe(this) {
            adapter.setList(it)
        }
        val vm = viewModel
        vm.request<List<TeamItemData>>("bpclient/team/list", arrayOf<Any>(QueryTeamListReq(hospitalCode))) {
            vm.teamItems.clear()
            vm.teamItems.addAll(it)
            vm.teamItemsLive.postValue(vm.teamItems)
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val keywords = s.toString()
                val teamItemsLive = viewModel.teamItemsLive
                val teamItems = viewModel.teamItems
                // Empty search text restores the full list.
                if (keywords.isEmpty()) {
                    teamItemsLive.postValue(teamItems)
                    return
                }
                // The match is a case-insensitive substring test. Teams with a null name never
                // match.
                teamItemsLive.postValue(teamItems.filter { it.teamName?.contains(keywords, true) ?: false })
            }
        })
    }
}
