/*
 * Carries nullable mainId, prescNos and takeType values, so any field missing from the data stays
 * null.
 */
package info.cd120.two.base.api.model.common

data class CMDrugDetailRes(
    val mainId: String?,
    val prescNos: List<String>?,
    val takeType: String?
)
