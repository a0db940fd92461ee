/*
 * Lists the message notification settings with one switch per row. onCreate fetches the settings
 * and posts the list to msgSettingsView, and the observer of that LiveData fills the adapter. A
 * tap on a row's switch sends that row's setting to updateSetting on the view model.
 */
package info.cd120.two.user

import android.os.Bundle
import app.base.VmBindingActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.user.FetchMsgSetReq
import info.cd120.two.base.api.model.user.FetchMsgSetRes
import info.cd120.two.base.view.SwitchButton
import info.cd120.two.user.databinding.UserLibActivityNoticeManagerBinding
import info.cd120.two.user.vm.NoticeManagerVm
import com.chad.library.adapter.base.BaseQuickAdapter

class NoticeManagerActivity : VmBindingActivity<UserLibActivityNoticeManagerBinding, NoticeManagerVm>() {

    /**
     * The Lazy is exposed as a field, and modelAdapter delegates to it, so both always give the
     * same adapter instance.
     */
    @JvmField
    val adapterLazy = lazy {
        NoticeAdapter(R.layout.user_lib_notice_list_item, null)
    }
    private val modelAdapter by adapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("消息通知管理")

        binding.recyclerView.adapter = modelAdapter
        modelAdapter.setOnItemChildClickListener { adapter, _, pos ->
            (adapter as NoticeAdapter).getItem(pos)?.let {
                viewModel.updateSetting(it)
            }
        }
        viewModel.apply {
            sendRequest("msg/fetchMsgSetUp", arrayOf<Any>(FetchMsgSetReq()), false, false, null) { list: List<FetchMsgSetRes> ->
                msgSettingsView.postValue(list)
            }
            msgSettingsView.observe(this@NoticeManagerActivity) {
                // Each new list replaces the adapter's data, and the same adapter is assigned to
                // the RecyclerView again.
                binding.recyclerView.adapter = modelAdapter.apply {
                    setList(it)
                }
            }
        }
    }

    class NoticeAdapter(layoutResId: Int, data: ArrayList<FetchMsgSetRes>?) : BaseQuickAdapter<FetchMsgSetRes, BaseViewHolder>(layoutResId, data) {

        init {
            // A tap on a row's switch reaches the screen's child-click listener.
            addChildClickViewIds(R.id.noticeSwitch)
        }

        override fun convert(holder: BaseViewHolder, item: FetchMsgSetRes) {
            // The switch is on only when recStatus equals 1. For example, a recStatus of 1 shows
            // it checked, while 0 or any other value shows it unchecked.
            holder.setText(R.id.titleText, item.modelName)
                .getView<SwitchButton>(R.id.noticeSwitch).isChecked = 1 == item.recStatus
        }
    }
}
