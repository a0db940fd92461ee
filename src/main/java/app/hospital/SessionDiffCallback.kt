/*
 * Tells ListAdapter how to diff session lists. admId identifies an item, and a fixed set of fields
 * decides whether it needs rebinding.
 */
package app.hospital

import androidx.recyclerview.widget.DiffUtil
import info.cd120.two.base.api.model.netinquiry.SessionBean

/**
 * 会话列表差异比较回调
 */
class SessionDiffCallback : DiffUtil.ItemCallback<SessionBean>() {
    // 比较项目是否相同的回调
    override fun areItemsTheSame(oldItem: SessionBean, newItem: SessionBean): Boolean {
        // Two sessions with the same admId count as one item, even if their other fields changed.
        return oldItem.admId == newItem.admId
    }

    // 比较项目内容是否有变化的回调
    override fun areContentsTheSame(oldItem: SessionBean, newItem: SessionBean): Boolean {
        // Repeats the admId check and compares nine fields in all. Any difference makes
        // ListAdapter rebind that row.
        return oldItem.admId == newItem.admId &&
                oldItem.doctorName == newItem.doctorName &&
                oldItem.servCode == newItem.servCode &&
                oldItem.status == newItem.status &&
                oldItem.lastMsgTimeStamp == newItem.lastMsgTimeStamp &&
                oldItem.lastMsgContent == newItem.lastMsgContent &&
                oldItem.unreadCount == newItem.unreadCount &&
                oldItem.portrait == newItem.portrait &&
                oldItem.statusDesc == newItem.statusDesc
    }
}
