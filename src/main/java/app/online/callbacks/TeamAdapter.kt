package app.online.callbacks

import android.widget.ImageView
import app.adapter.BaseAdapter2
import coil.loadAny
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.TeamItemData

class TeamAdapter : BaseAdapter2<TeamItemData>(R.layout.item_team_activity, null) {
    override fun convert(holder: BaseViewHolder, item: TeamItemData) {
        val portraitApple: ImageView = holder.getView(R.id.portraitApple)
        portraitApple.loadAny(item.portrait) {
            b()
            c(500)
            f(2131231234)
            d(2131231234)
            e(2131231234)
        }
        // Null names show as empty text instead of the word "null".
        val effDoctor: BaseViewHolder = holder.setText(R.id.doctorEff, item.teamName ?: "")
        val depDoctor: BaseViewHolder = effDoctor.setText(2131362680, item.organName ?: "")
        // A null memberNames still shows the "成员：" prefix, with nothing after it.
        depDoctor.setText(2131362584, String.format("成员：%s", item.memberNames ?: ""))
    }
}
