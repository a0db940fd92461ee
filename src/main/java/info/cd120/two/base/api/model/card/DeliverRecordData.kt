/*
 * Groups five nullable strings: birthDay, name, patSex, pmiNo and motherPmiNo.
 */
package info.cd120.two.base.api.model.card

data class DeliverRecordData(
    val birthDay:String?,
    val motherPmiNo:String?,
    val name:String?,
    val patSex:String?,
    val pmiNo:String?
)
