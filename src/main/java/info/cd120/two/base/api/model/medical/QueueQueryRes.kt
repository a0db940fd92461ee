/*
 * Response model for the waiting-number query; both the item list and every field are nullable, so
 * callers must handle missing data.
 */
package info.cd120.two.base.api.model.medical

//获取等候号序信息
data class QueueQueryRes(
    val items: List<Item>?,
) {
    /**
     * One queue entry, pairing the current serial number and its position tip with ticket,
     * department, doctor and waiting place.
     */
    data class Item(
        val cardNo: String?,                //	就诊卡号
        val deptName: String?,              //	科室名称
        val doctorName: String?,            //	医生姓名（诊位）
        val organCode: String?,             //	机构编号
        val organName: String?,             //	机构名称
        val patientName: String?,           //	患者姓名
        val serialNumber: String?,          //	当前就诊号
        val serialNumberTip: String?,       //	当前就诊号位置提示
        val ticketNumber: String?,          //	票号
        val waitingPlace: String?         //	就诊地点
    )
}
