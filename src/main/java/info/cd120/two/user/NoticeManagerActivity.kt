package info.cd120.two.user

import android.os.Bundle
import app.base.VmBindingActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.user.FetchMsgSetReq
import info.cd120.two.base.api.model.user.FetchMsgSetRes
import info.cd120.two.base.view.SwitchButton
import info.cd120.two.user.databinding.UserLibActivityNoticeManagerBinding
import info.cd120.two.user.vm.NoticeManagerVm
import v4.BaseAdapter2

class NoticeManagerActivity : VmBindingActivity<UserLibActivityNoticeManagerBinding, NoticeManagerVm>() {

    /**
     * The adapter starts with no data and is filled when settings arrive.
     */
    private val modelAdapter by lazy {
        ModelAdapter(R.layout.user_lib_notice_list_item, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("消息通知管理")

        binding.recyclerView.adapter = modelAdapter
        // Any child click updates that row's setting. getItem can return null, so a stale position
        // is ignored.
        modelAdapter.onItemChildClickListener = { adapter, _, pos ->
            (adapter as ModelAdapter).getItem(pos)?.let {
                viewModel.updateSetting(it)
            }
        }
        viewModel.apply {
            sendRequest("msg/fetchMsgSetUp", arrayOf<Any>(FetchMsgSetReq(null, 1, null)), false, false, null) {
                msgSettingsView.postValue(it)
            }
            msgSettingsView.observe(this@NoticeManagerActivity) {
                // Each update replaces the whole list and reassigns the same adapter instance.
                binding.recyclerView.adapter = modelAdapter.apply {
                    setNewData(it)
                }
            }
        }
    }

    class ModelAdapter(layoutResId: Int, data: ArrayList<FetchMsgSetRes>?) : BaseAdapter2<FetchMsgSetRes>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: FetchMsgSetRes) {
            // The switch is on only when recStatus equals 1; any other value shows it off.
            holder.setText(R.id.titleText, item.modelName)
                .getView<SwitchButton>(R.id.noticeSwitch).isChecked = 1 == item.recStatus
        }
    }
}
