/*
 * Binds session rows in a ListAdapter that diffs submitted lists with SessionDiffCallback. Each
 * bind resets the doctor width, loads the portrait, and fills the name, relative time, department,
 * status label, last message and unread badge. It shows the service type label only for the three
 * listed servCodes. A click passes the bound item to ClickDispatcher4.
 */
package app.hospital

import app.callback.ClickDispatcher4
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import app.util3.TopCropTransformation
import app.util3.PushTokenCallback
import coil.load
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.SessionBean

/**
 * 会话列表适配器
 * 
 * 用于在RecyclerView中显示会话列表
 */
class SessionListAdapter : ListAdapter<SessionBean, BaseViewHolder>(SessionDiffCallback()) {

    /**
     * 创建ViewHolder
     * 
     * @param parent 父容器
     * @param viewType 视图类型
     * @return 创建的ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates with the parent's layout params but does not attach, because RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * 数据绑定
     * 
     * @param holder ViewHolder
     * @param position 数据位置
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 医生名宽度随内容自适应
        holder.getView<View>(R.id.tv_doctor).updateLayoutParams<ViewGroup.LayoutParams> {
            // -2 is WRAP_CONTENT. It is set on every bind because holders are reused.
            width = -2
        }
        // The badge shows "99+" above 99, so 150 becomes "99+" and 7 becomes "7". It is hidden at
        // 0. The service type label is gone unless servCode is hlzx, zxmzyy or yhst.
        val item = getItem(position)

        // 未读消息数量处理
        val unreadCount = item.unreadCount
        
        // 设置头像
        holder.getView<ImageView>(R.id.iv_head).let { imageView ->
            imageView.load(item.portrait){
                // Fades the portrait in over 500 ms.
                crossfade(500)
                // The same drawable covers loading, a failed load and a null portrait.
                placeholder(R.drawable.ic_health_zone_ph)
                error(R.drawable.ic_health_zone_ph)
                fallback(R.drawable.ic_health_zone_ph)
                // Crops the portrait from the top before display.
                transformations(TopCropTransformation())
            }
        }
        
        // 仅这些服务类型显示服务类型标签
        val hasDrTitle = setOf("hlzx", "zxmzyy", "yhst").contains(item.servCode)
        
        // 设置UI数据
        holder.setText(R.id.tv_doctor, item.doctorName)
                .setText(R.id.tv_date, PushTokenCallback.formatRelativeTime(item.lastMsgTimeStamp))
                .setText(R.id.tv_dept, item.titleName)
                .setText(R.id.tv_red_point_time_out, item.statusDesc)
                .setTextColorRes(R.id.tv_red_point_time_out, when(item.status) {
                    // Status 1 gets colorPrimary, status 2 gets colorAccent, and any other value
                    // gets color_4F608A.
                    1 -> R.color.colorPrimary
                    2 -> R.color.colorAccent
                    else -> R.color.color_4F608A
                })
                .setBackgroundResource(R.id.tv_red_point_time_out, when(item.status) {
                    // The background follows the same status cases as the text color, so the two
                    // stay paired.
                    1 -> R.drawable.bg_tv_medical_type3
                    2 -> R.drawable.bg_tv_medical_type2
                    else -> R.drawable.bg_tv_medical_type
                })
                .setText(R.id.tv_content, item.lastMsgContent)

                // 未读消息角标
                .setText(R.id.tv_red_num, (if (unreadCount > 99) "99+" else unreadCount.toString()))
                .setVisible(R.id.tv_red_num, unreadCount > 0)
                
        // 设置服务类型
        holder.setText(R.id.tv_doctor_dept, item.servTypeDesc)
              .setGone(R.id.tv_doctor_dept, !hasDrTitle)
              
        // 设置点击事件
        holder.itemView.setOnClickListener {
            // The listener captures the item bound at this time, and a later rebind replaces it.
            ClickDispatcher4(29, item).onClick(it)
        }
    }
}
