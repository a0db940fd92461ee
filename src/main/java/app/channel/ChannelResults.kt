package app.channel

/**
 * 通道操作结果标记对象
 *
 * 用于在通道操作中标识不同类型的结果或错误状态
 *
 */
object ChannelResults {

    /**
     * 表示通道为空的标记对象
     */
    @JvmField
    val emptyMarker: E2.a_2 =
        // 创建名为 "EMPTY" 的标记对象
        E2.a_2("EMPTY", 1)

    /**
     * 表示关闭处理器已被调用的常量
     */
    @JvmField
    val onCloseHandlerInvoked: E2.a_2 =
        E2.a_2("ON_CLOSE_HANDLER_INVOKED", 1)

    /**
     * 表示入队操作失败的常量
     */
    @JvmField
    val enqueueFailed: E2.a_2 =
        E2.a_2("ENQUEUE_FAILED", 1)

    /**
     * 表示出队操作失败的常量
     */
    @JvmField
    val pollFailed: E2.a_2 =
        E2.a_2("POLL_FAILED", 1)

    /**
     * 表示 offer 操作失败的常量
     */
    @JvmField
    val offerFailed: E2.a_2 =
        E2.a_2("OFFER_FAILED", 1)

    /**
     * 表示 offer 操作成功的常量
     */
    @JvmField
    val offerSuccess: E2.a_2 =
        E2.a_2("OFFER_SUCCESS", 1)
}
