package app.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imageloading.newImageEnqueuer
import imagerequest.ImageOptions
import info.cd120.two.base.api.model.search.SearchOrganization
import v4.BaseAdapter2

class SearchOrganizationAdapter : BaseAdapter2<SearchOrganization>(R.layout.item_search_organization, null) {
    override fun convert(holder: BaseViewHolder, item: SearchOrganization) {
        val view = holder.getView<ImageView>(R.id.ivLogo)
        val logo = item.logo
        // A new request is built on every bind, targeting this holder's logo view.
        val imageEnqueuer = newImageEnqueuer(
            view,
            "fun ImageView.loadAny(\n    data: Any?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable {\n    val request = ImageRequest.Builder(context)\n        .data(data)\n        .target(this)\n        .apply(builder)\n        .build()\n    return imageLoader.enqueue(request)\n}"
        )
        val requestBuilder = ImageOptions.Builder(view.context)
        requestBuilder.data = logo
        requestBuilder.target(view)
        requestBuilder.onTargetSet()
        requestBuilder.crossfade(500)
        // Placeholder, error and fallback all use the default logo, so a missing or failed logo
        // still shows an image.
        requestBuilder.placeholder(R.drawable.bg_default_logo)
        requestBuilder.error(R.drawable.bg_default_logo)
        requestBuilder.fallback(R.drawable.bg_default_logo)
        imageEnqueuer.enqueue(requestBuilder.build())

        // These three fields are set as plain text, with no HTML conversion and no empty-string
        // default.
        holder.setText(R.id.tvHospitalName, item.name)
        holder.setText(R.id.tvHospitalLevel, item.level)
        holder.setText(R.id.tvIntro, item.description)
    }
}
