package app.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.loadAny
import coil.request.ImageRequest
import info.cd120.two.base.api.model.search.SearchOrganization
import com.chad.library.adapter.base.BaseQuickAdapter
import info.cd120.two.R

class SearchOrganizationAdapter : BaseQuickAdapter<SearchOrganization, BaseViewHolder>(R.layout.item_search_organization, null) {

    /** Row clicks: (row view, position). */
    var onItemClick: ((android.view.View, Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, view, position -> onItemClick?.invoke(view, position) }
    }
    override fun convert(holder: BaseViewHolder, item: SearchOrganization) {
        val view = holder.getView<ImageView>(R.id.ivLogo)
        val logo = item.logo
        // A new request is built on every bind, targeting this holder's logo view.
        // Placeholder, error and fallback all use the default logo, so a missing or failed logo
        // still shows an image.
        view.loadAny(logo) {
            crossfade(500)
            placeholder(R.drawable.bg_default_logo)
            error(R.drawable.bg_default_logo)
            fallback(R.drawable.bg_default_logo)
        }

        // These three fields are set as plain text, with no HTML conversion and no empty-string
        // default.
        holder.setText(R.id.tvHospitalName, item.name)
        holder.setText(R.id.tvHospitalLevel, item.level)
        holder.setText(R.id.tvIntro, item.description)
    }
}
