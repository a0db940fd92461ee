package info.cd120.two.base.api.model.im

import app.im.callback.ChatMessageItem

/**
 * {
"portrait":"..."  // 医生头像
"name":"张三"  // 医生姓名
"level":"一级"  // 医生级别
"admDate":"2021-01-01"  // 出诊时间
"organAreaName":"..."  // 院区
"price":"20"  // 挂号费
"organCode":"424242"  // 院区编号
"appointmentId":"adadwd424" //号源标识
"deptName":"心血管科"  // 科室名称
"time":1632404819  // 发送时间
}
 */
data class SourceAppointMsg(
    val portrait: String?,
    val name: String?,
    val level: String?,
    val admDate: String?,
    val organAreaName: String?,
    val price: String?,
    val organCode: String?,
    val appointmentId: String?,
    val deptName: String?,
    val time: Long
) : ChatMessageItem {
    /**
     * Sorted by send time; the documented sample 1632404819 counts seconds, so compared times must
     * share that unit.
     */
    override fun timeForOrder() = time
}
