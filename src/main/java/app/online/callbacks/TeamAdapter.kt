/*
 * Binds team rows. Each bind loads the portrait with a 500 ms crossfade and uses one drawable for
 * the placeholder, error and fallback states. It then fills in the team name, organ and members
 * and routes row taps to onItemClick.
 */
package app.online.callbacks

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import coil.loadAny
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.TeamItemData

class TeamAdapter : BaseQuickAdapter<TeamItemData, BaseViewHolder>(R.layout.item_team_activity, null) {
    /** Tap on a team row. */
    var onItemClick: ((TeamItemData) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: TeamItemData) {
        val portraitApple: ImageView = holder.getView(R.id.portraitApple)
        portraitApple.loadAny(item.portrait) {
            crossfade(500)
            placeholder(2131231234)
            error(2131231234)
            fallback(2131231234)
        }
        // Null fields become empty strings. setText returns the holder, so the calls chain.
        val effDoctor: BaseViewHolder = holder.setText(R.id.doctorEff, item.teamName ?: "")
        val depDoctor: BaseViewHolder = effDoctor.setText(2131362680, item.organName ?: "")
        // The member names follow a fixed prefix meaning "Members:".
        depDoctor.setText(2131362584, String.format("成员：%s", item.memberNames ?: ""))
        // onItemClick is read at tap time, so a listener assigned after binding still applies, and
        // a null one makes the tap do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
