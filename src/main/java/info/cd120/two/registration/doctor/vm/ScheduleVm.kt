/*
 * Holds shared schedule state for observers: the full schedule response, one schedule entry paired
 * with its time items, and a selected date string. The class sends no requests itself.
 */
package info.cd120.two.registration.doctor.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.registration.ScheduleRes
import info.cd120.two.base.api.model.registration.TimeScheduleRes
import info.cd120.two.base.common.BaseViewModel

class ScheduleVm : BaseViewModel() {
    @JvmField
    val scheduleLiveData = MutableLiveData<ScheduleRes>()
    @JvmField
    val scheduleTimeLiveData =
        MutableLiveData<Pair<ScheduleRes.ScheduleRespVoBean.ScheduleBean, List<TimeScheduleRes.Item>>>()

    @JvmField
    val dateLiveData = MutableLiveData<String>()
}
