package app.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.utils.toHtml
import coil.loadAny
import coil.request.ImageRequest
import info.cd120.two.base.api.model.search.SearchDoctor
import com.chad.library.adapter.base.BaseQuickAdapter
import info.cd120.two.R

class SearchDoctorAdapter : BaseQuickAdapter<SearchDoctor, BaseViewHolder>(R.layout.item_search_doctor, null) {

    /** Row clicks: (row view, position). */
    var onItemClick: ((android.view.View, Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, view, position -> onItemClick?.invoke(view, position) }
    }
    override fun convert(holder: BaseViewHolder, item: SearchDoctor) {
        val view = holder.getView<ImageView>(R.id.ivDoctorAvatar)
        val doctorAvatar = item.doctorAvatar
        // A new request is built on every bind, targeting this holder's avatar view.
        // Placeholder, error and fallback all use the default avatar, so a missing or failed
        // avatar still shows an image.
        view.loadAny(doctorAvatar) {
            crossfade(500)
            placeholder(R.drawable.bg_default_avatar)
            error(R.drawable.bg_default_avatar)
            fallback(R.drawable.bg_default_avatar)
        }

        // Null name or hospital becomes an empty string before HTML conversion. A null or empty
        // profession shows "暂无" after the "擅长：" prefix.
        holder.setText(R.id.tvName, (item.doctorName ?: "").toHtml())
            .setText(R.id.tvTitle, item.jobTitle)
            .setText(R.id.tvHospital, (item.orgName ?: "").toHtml())
            .setText(R.id.tvDepartments, ("擅长：" + (item.profession?.ifEmpty { "暂无" } ?: "暂无")).toHtml())
    }
}
