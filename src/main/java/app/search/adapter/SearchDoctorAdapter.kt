package app.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import htmltext.toHtml
import imageloading.newImageEnqueuer
import imagerequest.ImageOptions
import info.cd120.two.base.api.model.search.SearchDoctor
import v4.BaseAdapter2

class SearchDoctorAdapter : BaseAdapter2<SearchDoctor>(R.layout.item_search_doctor, null) {
    override fun convert(holder: BaseViewHolder, item: SearchDoctor) {
        val view = holder.getView<ImageView>(R.id.ivDoctorAvatar)
        val doctorAvatar = item.doctorAvatar
        // A new request is built on every bind, targeting this holder's avatar view.
        val imageEnqueuer = newImageEnqueuer(
            view,
            "fun ImageView.loadAny(\n    data: Any?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable {\n    val request = ImageRequest.Builder(context)\n        .data(data)\n        .target(this)\n        .apply(builder)\n        .build()\n    return imageLoader.enqueue(request)\n}"
        )
        val requestBuilder = ImageOptions.Builder(view.context)
        requestBuilder.data = doctorAvatar
        requestBuilder.target(view)
        requestBuilder.onTargetSet()
        requestBuilder.crossfade(500)
        // Placeholder, error and fallback all use the default avatar, so a missing or failed
        // avatar still shows an image.
        requestBuilder.placeholder(R.drawable.bg_default_avatar)
        requestBuilder.error(R.drawable.bg_default_avatar)
        requestBuilder.fallback(R.drawable.bg_default_avatar)
        imageEnqueuer.enqueue(requestBuilder.build())

        // Null name or hospital becomes an empty string before HTML conversion. A null or empty
        // profession shows "暂无" after the "擅长：" prefix.
        holder.setText(R.id.tvName, (item.doctorName ?: "").toHtml())
            .setText(R.id.tvTitle, item.jobTitle)
            .setText(R.id.tvHospital, (item.orgName ?: "").toHtml())
            .setText(R.id.tvDepartments, ("擅长：" + (item.profession?.ifEmpty { "暂无" } ?: "暂无")).toHtml())
    }
}
