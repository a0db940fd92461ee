/*
 * Response pairing a nullable list of nested Item rows with a nullable CardOrganBean organInfo.
 */
package info.cd120.two.base.api.model.card

data class TobeAddListRes(
    val items: List<Item>?,
    val organInfo: CardOrganBean?
) {
    /**
     * Every Item field is nullable; bindingRelation and gender are Ints, others Strings.
     */
    data class Item(
        val age: String?,
        val bindingRelation: Int?,
        val bindingRelationDesc: String?,
        val birthDate: String?,
        val credNo: String?,
        val credNoMask: String?,
        val credTypeCode: String?,
        val credTypeName: String?,
        val gender: Int?,
        val genderName: String?,
        val name: String?,
        val patientId: String?,
        val realnameStatus: String?,
        val realnameStatusDesc: String?,
        val tel: String?
    )
}
