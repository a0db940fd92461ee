/*
 * Binds team entries into list rows. Each row loads the team portrait with a fade-in and top crop,
 * shows the team name, and gives its enter button a click listener tied to that team. The group
 * key passed in stays on the adapter as a public field.
 */
package app.registration.callbacks

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import info.cd120.two.base.api.model.netinquiry.InvolvedTeam
import info.cd120.two.registration.R

import android.view.View

import app.registration.ui.ActionClickListener
import app.util3.TopCropTransformation
import coil.loadAny
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The given list is copied into a new mutable list for the adapter to own.
 */
class InvolvedTeamAdapter(
    @JvmField val groupKey: String?,
    list: List<InvolvedTeam>
) : BaseQuickAdapter<InvolvedTeam, BaseViewHolder>(R.layout.item_involved_team, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: InvolvedTeam) {
        val view = holder.getView<ImageView>(R.id.iv_avatar)
        val portrait = item.portrait
        // One default drawable covers loading, failure and a null portrait, and each image fades
        // in over 500 ms.
        view.loadAny(portrait) {
            crossfade(500)
            placeholder(R.drawable.reg_icon_ksyt)
            error(R.drawable.reg_icon_ksyt)
            fallback(R.drawable.reg_icon_ksyt)
            transformations(TopCropTransformation())
        }
        holder.setText(R.id.tv_team_name, item.teamName)
        // A new listener is set on each bind, so a recycled row always refers to its current item.
        holder.getView<View>(R.id.btn_enter).setOnClickListener(ActionClickListener(this, 4, item))
    }
}
