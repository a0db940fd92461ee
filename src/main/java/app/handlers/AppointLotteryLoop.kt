/*
 * Polls for an appointment lottery result after confirmation: after an initial wait it queries
 * repeatedly at a fixed gap. Success is posted to the view model's mobile value, and failure to
 * orderNo and birthday. The block wrapper lets Java code launch the loop.
 */
package app.handlers

import app.util3.isSuccess
import info.cd120.two.base.api.model.registration.ConfirmAppointRes
import info.cd120.two.base.api.model.registration.LotteryRes
import info.cd120.two.base.api.model.registration.QueryLotteryReq
import info.cd120.two.registration.api.RegistrationApiService
import info.cd120.two.registration.vm.AppointInfoVm
import kotlinx.coroutines.delay

/**
 * AppointInfoVm.loop 的轮询：先等待 selResultBySAfter 秒，
 * 再按 selResultBySGap 秒的间隔查询抽签结果，最多查询 selResultMaxTime 次。
 */
internal suspend fun AppointLotteryLoop(res: ConfirmAppointRes, vm: AppointInfoVm) {
    var i = 0
    delay(res.selResultBySAfter * 1000L)
    // If selResultMaxTime is zero or negative, no query is made and nothing is posted.
    repeat(res.selResultMaxTime) {
        val service = RegistrationApiService.instance
        val response = service.queryLottery(
            QueryLotteryReq(
                res.organCode, res.patientId,
                res.poolEndTime, res.poolStartTime, res.sysScheduleId
            )
        )
        when {
            isSuccess(response) -> {
                // 预约成功
                vm.showToast("预约成功")
                val data: LotteryRes? = response.data
                vm.mobile.postValue(data?.sysAppointmentId)
                return
            }

            // i counts finished attempts, so the final attempt stops here instead of sleeping
            // again; with a maximum of 3, the third query (i=2) ends polling, as does error code
            // 303214.
            response.errCode == "303214" || i == res.selResultMaxTime - 1 -> {
                vm.api?.cancel()
                vm.orderNo.postValue("")
                vm.birthday.postValue(response.msg ?: "")
                return
            }

            else -> {
                // 延迟之后重新请求
                delay(res.selResultBySGap * 1000L)
            }
        }

        i++
    }
}

/** The lottery polling as a coroutine block, for Java callers (`vm.launch(AppointLotteryLoopKt.appointLotteryBlock(res, vm))`). */
fun appointLotteryBlock(res: ConfirmAppointRes, vm: AppointInfoVm): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { AppointLotteryLoop(res, vm) }
