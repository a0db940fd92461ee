package info.cd120.two.base.api.model.im

/**
 * 电子病历完成
 */
data class EmrFinishMsg(
        /** 就诊ID */
        val admId:String?,
        /** 科室名称 */
        val deptName:String?,
        /** 确诊结果 */
        val diagnosis:String?,
        /** 推送时间 */
        val pushTime:Long?
):PortraitSysMsg()
