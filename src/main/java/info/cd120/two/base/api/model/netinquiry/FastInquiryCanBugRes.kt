/*
 * Purchase check result for fast inquiry, with the same three nullable fields as the consultation
 * check.
 */
package info.cd120.two.base.api.model.netinquiry

data class FastInquiryCanBugRes(
    /// 是否可以购买服务
    val canConsult: Boolean?,
    /// 不能发起的理由
    val cantConsultMsg: String?,
    /// 是否有监护人信息
    val hasGuarderInfo: Boolean?
)
