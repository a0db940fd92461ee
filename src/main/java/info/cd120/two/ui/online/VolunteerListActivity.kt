package info.cd120.two.ui.online

import adapter.FuncContext
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.dispatch4.CallbackDispatcher
import app.dispatch4.ResultHandler
import app.online.callbacks.ProviderLambda
import coil.loadAny
import app.viewholder.ItemBinding
import app.registration.ui.ActionClickListener
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.VolunteerListReq
import info.cd120.two.base.api.model.netinquiry.VolunteerListRes
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.databinding.ActivityVolunteerListBinding
import info.cd120.two.ui.online.vm.VolunteerListVm

/**
 * 志愿活动
 */
class VolunteerListActivity : BaseActivity<ActivityVolunteerListBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The adapter shown until the first answer, empty; the observer below then sets an adapter
     * of the whole list.
     */
    private val listAdapter: VolunteerAdapter by lazy { VolunteerAdapter(this, this, ArrayList()) }

    /** The hospital whose volunteer activities are shown (extra "organCode"). */
    @JvmField
    val organCode: Lazy<String> = lazy { intent.getStringExtra("organCode") ?: "" }

    private val viewModel: VolunteerListVm by lazy { ProviderLambda(0, this).invoke() as VolunteerListVm }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("义诊活动")
        // Registered before the request, so the result written into volunteerList reaches the
        // adapter. Each emission sets an adapter of the whole list.
        viewModel.volunteerList.observe(this, ResultHandler(4, this)::invoke)
        binding.root.adapter = listAdapter
        // Filters on statuses 0, 1 and 2. Page 1 with a size of 999 is requested, so all items are
        // expected in one page.
        val query = VolunteerListReq.Query(listOf(0, 1, 2))
        BaseViewModel.request(
            viewModel,
            "manager/volunteer/page",
            arrayOf<Any>(VolunteerListReq(1, 999, query)),
            false,
            false,
            null,
            CallbackDispatcher(5, viewModel),
            60
        )
    }

    /**
     * 列表适配器
     */
    class VolunteerAdapter(
        private val activity: VolunteerListActivity,
        context: BaseActivity<*>,
        list: MutableList<VolunteerListRes.Item>
    ) : FuncContext<VolunteerListRes.Item>(
        context,
        R.layout.item_volunteer,
        list
    ) {

        override fun convert(
            holder: ItemBinding,
            item: VolunteerListRes.Item,
            position: Int
        ) {
            holder.getView<ImageView>(R.id.IV_Icon).run {
                loadAny(item.imgUrl)
            }
            holder.getView<ImageView>(R.id.IV_Status).run {
                // Only statuses 0 and 1 have their own icons; status 2 and any other value show
                // the incomplete icon.
                val iconId: Int = when (item.status) {
                    0 -> R.drawable.ic_volunteer_audit
                    1 -> R.drawable.ic_volunteer_completed
                    else -> R.drawable.ic_volunteer_incomplete
                }
                setImageResource(iconId)
            }
            // The listener is reset on every bind, so a reused row opens the item it now shows.
            // Status 1 opens the activity (web page or its doctors), 0/2 only toast
            // (app.registration.ui.ActionClickListener 7).
            holder.itemView.setOnClickListener(ActionClickListener(item, 7, activity))
        }
    }
}
