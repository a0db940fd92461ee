package app.registration.callbacks

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes
import info.cd120.two.registration.R

import app.callback.ClickActionListener
import app.util3.TopCropTransformation
import A2.g_2
import p3.h_2
import v4.f_2

class TeamDocAdapter(
    list: List<QueryTeamDocListRes.Doc>,
    val groupKey: String?,
    val groupName: String?
) : f_2<QueryTeamDocListRes.Doc>(
    R.layout.item_doc_on_textg,
    list.toMutableList()
) {

    override fun d(holder: BaseViewHolder, item: QueryTeamDocListRes.Doc) {
        // Read once for both background and badge; NO_POSITION (-1) is styled as a non-first row.
        val adapterPosition = holder.bindingAdapterPosition
        // Only position 0 gets the second member background.
        holder.itemView.setBackgroundResource(
            if (adapterPosition == 0) R.drawable.reg_full_bg_member_second else R.drawable.reg_full_bg_member
        )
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
        // The same default avatar drawable goes to all three f, d and e calls.
        builder.f(R.drawable.common_default_avatar)
        builder.d(R.drawable.common_default_avatar)
        builder.e(R.drawable.common_default_avatar)
        builder.i(TopCropTransformation())
        imageLoader.b(builder.a())
        // The recommend badge stays visible on the first row only.
        holder.setGone(R.id.img_recommend, adapterPosition != 0)
            .setText(R.id.tv_name, item.memberName)
        // Each bind sets a new listener, which gets the adapter rather than the item.
        holder.itemView.setOnClickListener(ClickActionListener(19, this))
    }
}
