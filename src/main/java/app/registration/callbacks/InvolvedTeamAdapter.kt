package app.registration.callbacks

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import info.cd120.two.base.api.model.netinquiry.InvolvedTeam
import info.cd120.two.registration.R

import android.view.View

import app.registration.ui.ActionClickListener
import app.util3.TopCropTransformation
import A2.g_2
import p3.h_2
import v4.f_2

class InvolvedTeamAdapter(
    val groupKey: String?,
    list: List<InvolvedTeam>
) : f_2<InvolvedTeam>(R.layout.item_involved_team, list.toMutableList()) {

    /**
     * Rows bind the same way whatever their position; no first-row styling here.
     */
    override fun d(holder: BaseViewHolder, item: InvolvedTeam) {
        val view = holder.getView<ImageView>(R.id.iv_avatar)
        val portrait = item.portrait
        val imageLoader = g_2.j(
            view,
            "fun ImageView.loadAny(\n    data: Any?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable {\n    val request = ImageRequest.Builder(context)\n        .data(data)\n        .target(this)\n        .apply(builder)\n        .build()\n    return imageLoader.enqueue(request)\n}"
        )
        val context = view.context
        val builder = h_2.a_2(context)
        builder.c = portrait
        builder.h(view)
        builder.b()
        builder.c(500)
        // The same team icon goes to all three f, d and e calls.
        builder.f(R.drawable.reg_icon_ksyt)
        builder.d(R.drawable.reg_icon_ksyt)
        builder.e(R.drawable.reg_icon_ksyt)
        builder.i(TopCropTransformation())
        imageLoader.b(builder.a())
        holder.setText(R.id.tv_team_name, item.teamName)
        // Only btn_enter is clickable, and its listener receives the bound item.
        holder.getView<View>(R.id.btn_enter).setOnClickListener(ActionClickListener(this, 4, item))
    }
}
