/*
 * One page of volunteer items plus paging counters, all nullable, so a null content list is
 * distinct from an empty page.
 */
package info.cd120.two.base.api.model.netinquiry

data class VolunteerListRes(
    val content: List<Item>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val total: Int?
) {

    /**
     * Time fields stay raw strings with no parsing, and status and canMedical stay plain Int
     * codes.
     */
    data class Item(
        val canMedical: Int?,
        val channelType: String?,
        val createTime: String?,
        val endTime: String?,
        val imgUrl: String?,
        val redirectUrl: String?,
        val startTime: String?,
        val status: Int?,
        val volunteerDoctors: String?,
        val volunteerId: String?,
        val volunteerName: String?
    )

}
