package searchitem

import com.chad.library.adapter.base.entity.MultiItemEntity
import info.cd120.two.base.api.model.search.SearchDoctor
import info.cd120.two.base.api.model.search.SearchOrganization

/**
 * A row of the mixed search result list (SearchResultAdapter); itemType picks its layout:
 * 1 header, 2 "more", 3 organization, 4 doctor.
 */
sealed class SearchItem(override val itemType: Int) : MultiItemEntity

/** A section title. */
class HeaderItem : SearchItem(1) {
    @JvmField var title: String? = null
}

/** The "more" row under a section. */
class MoreItem : SearchItem(2) {
    @JvmField var title: String? = null
    val text: String? get() = title
}

/** One organization found. */
class OrganItem : SearchItem(3) {
    @JvmField var organ: SearchOrganization? = null
    val organization: SearchOrganization? get() = organ
}

/** One doctor found. */
class DoctorItem : SearchItem(4) {
    @JvmField var doctor: SearchDoctor? = null
}
