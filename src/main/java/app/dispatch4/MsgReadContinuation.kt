/*
 * Lets a caller run MsgVm.markAllRead as a single suspend call.
 */
package app.dispatch4

import info.cd120.two.ui.home.vm.MsgVm

/**
 * 全部已读
 */
 class MsgReadContinuation(
 private val vm: MsgVm
) {

    suspend fun invokeSuspend() {
            vm.markAllRead()
    }
}
