/*
 * Consultation check result: whether one may start, the refusal message, and whether guardian info
 * exists; each may be null.
 */
package info.cd120.two.base.api.model.netinquiry

data class ConsultConstraintRes(
    /// 是否可以发起咨询
    val canConsult:Boolean?,
    /// 不能发起理由
    val cantConsultMsg:String?,
    /// 是否有监护人信息
    val hasGuarderInfo:Boolean?
)
