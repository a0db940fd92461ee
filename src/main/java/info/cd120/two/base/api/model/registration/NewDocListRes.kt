/*
 * Response pairing an optional doctor list page with an optional raw JSON string.
 */
package info.cd120.two.base.api.model.registration

data class NewDocListRes(
    val hxPageDoctorList: DocListRes?,
    val bizJson: String?
)
