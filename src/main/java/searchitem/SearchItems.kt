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
class HeaderItem(val title: String?) : SearchItem(1)

/** The "more" row under a section. */
class MoreItem(val text: String?) : SearchItem(2)

/** One organization found. */
class OrganItem(val organization: SearchOrganization?) : SearchItem(3)

/** One doctor found. */
class DoctorItem(val doctor: SearchDoctor?) : SearchItem(4)
