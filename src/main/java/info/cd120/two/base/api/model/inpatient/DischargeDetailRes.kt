package info.cd120.two.base.api.model.inpatient

import java.math.BigDecimal

/**
 * Money fields use BigDecimal so amounts are exact. Every field is nullable, including the totals
 * and orderItemDetailList, so callers must handle null.
 */
data class DischargeDetailRes (
        var admId:String?,// 就诊号，每次就诊的唯一标识
        var dischargeId:String?,// 出院编号
        var admissionTime:String?,// 住院日期
        var bedNo:String?,// 床号
        var hisAdmId:String?,// 住院号
        var inpatientDepartment:String?,// 住院科室
        var orderItemDetailList: List<OrderItemDetail>?,
        var organId:String?,// 机构id
        var patientAge:Int?,// 患者年龄
        var patientGender:String?,// 患者性别
        var patientName:String?,// 患者姓名
        var pmiNo:String?,// PMI号
        var settleStatus:Int?,// 结算状态
        var settlementAmount: BigDecimal?,// 结算金额
        var totalAdvancePayment:BigDecimal?,// 总预交款
        var totalBill:BigDecimal?,// 总费用
        var orderItemDrugSubTotal:BigDecimal?,// 药品医嘱明细小计
        var orderItemCheckSubTotal:BigDecimal?// 检验医嘱明细小计
)
