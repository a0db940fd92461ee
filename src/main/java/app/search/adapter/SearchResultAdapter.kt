/*
 * Binds a mixed list of search results to four row layouts: section headers, "more" rows,
 * organization cards and doctor cards. The layout for each view type is registered in init, and
 * convert switches on the holder's view type, casts the item to the matching class and fills that
 * layout. One click listener forwards every row tap to onItemClick with the row view and position.
 * Rows with images build a new Coil request on each bind, and the default drawable stands in for a
 * missing or failed image.
 */
package app.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.utils.toHtml
import coil.loadAny
import coil.request.ImageRequest
import searchitem.DoctorItem
import searchitem.HeaderItem
import searchitem.MoreItem
import searchitem.OrganItem
import searchitem.SearchItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import info.cd120.two.R

class SearchResultAdapter : BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder>() {

    /** Row clicks: (row view, position). */
    var onItemClick: ((android.view.View, Int) -> Unit)? = null

    init {
        // onItemClick is read at tap time, so it can be set after construction; while it is null,
        // taps do nothing.
        setOnItemClickListener { _, view, position -> onItemClick?.invoke(view, position) }
    }

    // item view types: 1 header, 2 more, 3 organization, 4 doctor
    init {
        addItemType(1, R.layout.item_search_header)
        addItemType(2, R.layout.item_search_more)
        // Types 3 and 4 use the same layouts as SearchOrganizationAdapter and SearchDoctorAdapter,
        // so the view ids below match those adapters.
        addItemType(3, R.layout.item_search_organization)
        addItemType(4, R.layout.item_search_doctor)
    }

    override fun convert(holder: BaseViewHolder, item: SearchItem) {
        // Each cast assumes an item's view type matches its class; a mismatch throws
        // ClassCastException.
        when (holder.itemViewType) {
            1 -> {
                item as HeaderItem
                // The header layout shows its title in a view with the tvHospitalName id.
                holder.setText(R.id.tvHospitalName, item.title)
            }
            2 -> {
                item as MoreItem
                holder.setText(R.id.tvMore, item.text)
            }
            3 -> {
                item as OrganItem
                val view = holder.getView<ImageView>(R.id.ivLogo)
                // When organization is null the logo is null, and Coil shows the fallback logo.
                val logo = item.organization?.logo
                view.loadAny(logo) {
                    crossfade(500)
                    placeholder(R.drawable.bg_default_logo)
                    error(R.drawable.bg_default_logo)
                    fallback(R.drawable.bg_default_logo)
                }
                holder.setText(R.id.tvHospitalName, item.organization?.name)
                holder.setText(R.id.tvHospitalLevel, item.organization?.level)
                holder.setText(R.id.tvIntro, item.organization?.description)
            }
            4 -> {
                item as DoctorItem
                val view = holder.getView<ImageView>(R.id.ivDoctorAvatar)
                val doctorAvatar = item.doctor?.doctorAvatar
                view.loadAny(doctorAvatar) {
                    crossfade(500)
                    placeholder(R.drawable.bg_default_avatar)
                    error(R.drawable.bg_default_avatar)
                    fallback(R.drawable.bg_default_avatar)
                }

                // A null name or hospital becomes an empty string before HTML conversion, and a
                // null or empty profession renders as 擅长：暂无.
                holder.setText(R.id.tvName, (item.doctor?.doctorName ?: "").toHtml())
                    .setText(R.id.tvTitle, item.doctor?.jobTitle)
                    .setText(R.id.tvHospital, (item.doctor?.orgName ?: "").toHtml())
                    .setText(
                        R.id.tvDepartments,
                        ("擅长：" + (item.doctor?.profession?.ifEmpty { "暂无" } ?: "暂无")).toHtml()
                    )

            }
        }
    }
}
