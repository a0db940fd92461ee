/*
 * Callback that receives a schedule result and returns Unit. It shows a toast when the load was a
 * refresh and seeds the date LiveData with the result's tooltip if that LiveData is still empty.
 * It then posts the result to the schedule LiveData.
 */
package schedule;

import androidx.lifecycle.MutableLiveData;

import info.cd120.two.base.api.model.registration.ScheduleRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.registration.doctor.vm.ScheduleVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduleRefreshCallback implements Function1<Object, Object> {
    public final boolean isRefresh;
    public final ScheduleVm scheduleVm;

    public ScheduleRefreshCallback(boolean isRefresh, ScheduleVm scheduleVm) {
        this.isRefresh = isRefresh;
        this.scheduleVm = scheduleVm;
    }

    @Override
    public final Object invoke(Object object) {
        ScheduleVm scheduleVm = this.scheduleVm;
        MutableLiveData<String> mutableLiveData = scheduleVm.dateLiveData;
        // Throws ClassCastException if the argument is not a ScheduleRes.
        ScheduleRes res = (ScheduleRes) object;
        if (isRefresh) {
            BaseViewModel.showToast(scheduleVm, "刷新成功");
        }
        String toolTipBox = res.getToolTipBox();
        // Only post the tooltip when none is set yet
        if (toolTipBox != null && toolTipBox.length() != 0) {
            // getValue returns the last value already set, not one that is still pending from
            // postValue.
            CharSequence charSequence = mutableLiveData.getValue();
            if (charSequence == null || charSequence.length() == 0) {
                mutableLiveData.postValue(toolTipBox);
            }
        }
        scheduleVm.scheduleLiveData.postValue(res);
        return Unit.INSTANCE;
    }
}
