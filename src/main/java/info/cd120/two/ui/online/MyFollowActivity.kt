/*
 * Lists the doctors the user follows in one hospital and lets each be opened or unfollowed.
 * onCreate sets the title, a linear list, a pull-to-refresh listener and an observer on
 * followDocList, then calls loadDoctorList. The request result goes through CallbackDispatcher
 * into the view model, and each new list reaches DispatchLambda. onPathNavigated stops the refresh
 * spinner once a request ends. FollowAdapter keeps its own mutable copy of the doctors so that
 * cancelFollow can drop a row.
 */
package info.cd120.two.ui.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.VmBindingActivity
import app.callback.EventRouter
import app.callback.ExtraSupplier
import app.dispatch4.CallbackDispatcher
import app.click.action.ActionClickListener
import app.providers.DispatchLambda
import coil.loadAny
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.OnlineDocBean
import info.cd120.two.base.api.model.netinquiry.OnlineQueryDocListReq
import info.cd120.two.databinding.ActivityMyFollowBinding
import info.cd120.two.ui.online.vm.MyFollowVm
import kotlinx.coroutines.launch

/**
 * The doctors the user follows (in the hospital of the "organCode" extra): a tap opens the
 * doctor, the button cancels the follow.
 */
class MyFollowActivity : VmBindingActivity<ActivityMyFollowBinding, MyFollowVm>() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultIndex = 0

        /** queryType of the doctor list that returns the followed doctors. */
        const val QUERY_FOLLOWED = 3
    }

    /**
     * This is lazy, so the extra is read on first use. The cast throws if the supplier returns
     * null or a non-String value.
     */
    val organCode: String by lazy { ExtraSupplier(19, this).invoke() as String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "我的关注"
        getBinding2().followList.layoutManager = LinearLayoutManager(this)
        // A pull goes through EventRouter.
        getBinding2().refreshLayout.setOnRefreshListener(EventRouter(15, this))
        viewModel.followDocList.observe(this, Observer { DispatchLambda(28, this).invoke(it) })
        loadDoctorList()
    }

    fun loadDoctorList() {
        val query = OnlineQueryDocListReq.Query()
        query.organCode = organCode
        // queryType QUERY_FOLLOWED restricts the doctor list to followed doctors. The hospital is
        // fixed by organCode.
        query.queryType = QUERY_FOLLOWED
        val req = OnlineQueryDocListReq()
        req.pageNum = 1
        // Only page 1 is requested, so at most 100 followed doctors appear and pulling again
        // refetches that same page.
        req.pageSize = 100
        req.query = query
        viewModel.request<info.cd120.two.base.api.model.netinquiry.OnlineDocListRes>(
            "doctor/list",
            arrayOf<Any>(req),
            false,
            false,
            null,
            callback = CallbackDispatcher(3, viewModel)
        )
    }

    /** An ended request (createViewModel's errorCallback) ends the pull's refresh. */
    override fun onPathNavigated(path: String) {
        getBinding2().refreshLayout.finishRefresh()
    }

    inner class FollowAdapter(list: List<OnlineDocBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The list is copied so rows can be removed here without changing the list passed in.
         */
        val list: MutableList<OnlineDocBean> = list.toMutableList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_my_follow, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            val view = holder.itemView
            view.findViewById<ImageView>(R.id.header)!!.loadAny(item.portrait)
            view.findViewById<TextView>(R.id.monitor_name)!!.text = item.doctorName
            view.findViewById<TextView>(R.id.monitor_title)!!.text = item.titleName
            // Missing parts become empty and trim drops the spare space. Organ "A" with a null
            // department shows "A", and both null show an empty line.
            view.findViewById<TextView>(R.id.monitor_content)!!.text = "${item.organName ?: ""} ${item.deptName ?: ""}".trim()
            // Tapping the row goes through ActionClickListener with the doctor item.
            view.setOnClickListener(ActionClickListener(this@MyFollowActivity, 5, item))
            view.findViewById<TextView>(R.id.text_view)!!.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it accounts for rows removed
                // since binding. It is RecyclerView.NO_POSITION when the holder is no longer
                // bound. lifecycleScope cancels the call if the activity is destroyed.
                lifecycleScope.launch { cancelFollow(item, this@FollowAdapter, holder.bindingAdapterPosition) }
            }
        }

        override fun getItemCount(): Int = list.size
    }
}
