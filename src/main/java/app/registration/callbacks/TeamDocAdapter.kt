/*
 * Binds team doctor entries into list rows. The first row gets its own background and a visible
 * recommend badge. Each row loads the member portrait with a fade-in and top crop and shows the
 * member name. Row clicks go to a listener built from this adapter.
 */
package app.registration.callbacks

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes
import info.cd120.two.registration.R

import app.callback.ClickActionListener
import app.util3.TopCropTransformation
import coil.loadAny
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The list is copied into a mutable list; groupKey and groupName are exposed as public fields.
 */
class TeamDocAdapter(
    list: List<QueryTeamDocListRes.Doc>,
    @JvmField val groupKey: String?,
    @JvmField val groupName: String?
) : BaseQuickAdapter<QueryTeamDocListRes.Doc, BaseViewHolder>(
    R.layout.item_doc_on_textg,
    list.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: QueryTeamDocListRes.Doc) {
        // One read of the position drives both the background and the badge: position 0 gets the
        // second background and shows the badge, while position 2 gets the plain background and
        // hides it.
        val adapterPosition = holder.bindingAdapterPosition
        holder.itemView.setBackgroundResource(
            if (adapterPosition == 0) R.drawable.reg_full_bg_member_second else R.drawable.reg_full_bg_member
        )
        val view = holder.getView<ImageView>(R.id.iv_avatar)
        val portrait = item.portrait
        view.loadAny(portrait) {
            crossfade(500)
            // The default avatar covers loading, error and null portrait cases.
            placeholder(R.drawable.common_default_avatar)
            error(R.drawable.common_default_avatar)
            fallback(R.drawable.common_default_avatar)
            transformations(TopCropTransformation())
        }
        holder.setGone(R.id.img_recommend, adapterPosition != 0)
            .setText(R.id.tv_name, item.memberName)
        // The listener receives the adapter, not the bound item.
        holder.itemView.setOnClickListener(ClickActionListener(19, this))
    }
}
