package info.cd120.two.base.api.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 返回到预约页面事件
 */
class BackToAppointEvent : LiveEvent
