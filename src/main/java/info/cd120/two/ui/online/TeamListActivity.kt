/*
 * Lists the expert teams of one hospital, with a search box, and opens a team's page when a row is
 * tapped. One list request fills the view model's teamItems, the full cached copy, and posts it to
 * teamItemsLive, which the screen observes. Searching never changes teamItems; it only posts a
 * filtered view of it, so clearing the box restores every team.
 */
package info.cd120.two.ui.online

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callback.EventRouter
import app.handlers.CallbackHandler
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
     * Empty when the intent has no organCode extra; it is sent as-is in the list request.
     */
    val hospitalCode: String by lazy { intent.getStringExtra("organCode") ?: "" }

    /**
     * Ends the pull-to-refresh indicator on every call, whatever the path.
     */
    override fun onPathNavigated(path: String) {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * The provider's result is cast to TeamListVm; any other type throws at first access.
     */
    val viewModel by lazy { app.callback.ScreenProviderLambda(29, this).invoke() as TeamListVm }

    val adapter by lazy { TeamAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("专家团队")
        // Pull-to-refresh repeats the first list request, replaces the cached list and clears the
        // search box.
        binding.refreshLayout.setOnRefreshListener(EventRouter(16, this))
        binding.recyclerView.adapter = adapter
        // Passes the team id and organ code under the keys TeamActivity reads.
        adapter.onItemClick = { bean ->
            ARouter.getInstance().build("/main/team").withString("teamId", bean.teamId).withString("organCode", bean.organCode).navigation()
        }
        // An empty list shows the empty hint (titleView).
        viewModel.teamItemsLive.observe(this, CallbackHandler(14, this)::invoke)
        val vm = viewModel
        // The callback replaces, not appends to, the cached list, so a repeated request leaves no
        // duplicates.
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

            // The filter reads the cached teamItems, so it only finds teams once the list response
            // has filled that list.
            override fun afterTextChanged(s: Editable?) {
                val keywords = s.toString()
                val teamItemsLive = viewModel.teamItemsLive
                val teamItems = viewModel.teamItems
                if (keywords.isEmpty()) {
                    teamItemsLive.postValue(teamItems)
                    return
                }
                // The match is case-insensitive on any part of the name; for example, "heart"
                // matches "Heart Team". Teams with a null name never match.
                teamItemsLive.postValue(teamItems.filter { it.teamName?.contains(keywords, true) ?: false })
            }
        })
    }
}
