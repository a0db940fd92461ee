/*
 * Binds comment entries into list rows, showing user, time, text and score, both as a one-decimal
 * number and as stars, with the divider hidden on the last row.
 */
package app.registration.callbacks

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import info.cd120.two.base.api.model.netinquiry.CommentBean
import info.cd120.two.registration.R
import info.cd120.view.StarView

import com.chad.library.adapter.base.BaseQuickAdapter

class CommentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_qrd_comment, null) {

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        // With 5 items, positions 0 to 3 show the divider and position 4 hides it.
        holder.setVisible(R.id.v_divider, holder.bindingAdapterPosition != data.size - 1)
            .setText(R.id.tv_name, item.commentUser)
            .setText(R.id.tv_time, item.commentTime)
            .setText(R.id.tv_content, item.bizComment)
            .setText(R.id.tv_score, "%.1f".format(item.bizScore.toFloat()))
        holder.getView<StarView>(R.id.star_view).setSelection(item.bizScore)
    }
}
