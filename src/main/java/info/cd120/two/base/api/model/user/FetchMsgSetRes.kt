/*
 * Carries one message type's code, name and receive status, each possibly null.
 */
package info.cd120.two.base.api.model.user

data class FetchMsgSetRes(
    var modelCode: String?, //消息类型
    var modelName: String?, //消息类型名称
    var recStatus: Int? //消息类型接收状态
)
