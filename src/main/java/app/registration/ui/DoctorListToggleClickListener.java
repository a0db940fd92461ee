/*
 * Handles three click actions on the doctor list page by kind; two of them end in reloadFromStart,
 * and only one of those changes state first.
 */
package app.registration.ui;

import android.view.View;
import android.widget.TextView;

import app.util3.ExtensionKt;
import info.cd120.two.registration.DoctorListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 医生列表页的点击：kind=0 切换筛选开关并刷新，kind=1 打开筛选面板，其余直接刷新。
 */
public final class DoctorListToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final DoctorListActivity activity;

    public DoctorListToggleClickListener(DoctorListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The flag is flipped and stored before reloading, so reloadFromStart sees the new
                // value; the text color follows the new state, with one color for true and another
                // for false.
                boolean z = !activity.includeNoSchedule;
                activity.includeNoSchedule = z;
                TextView tvOnly = activity.getBinding2().tvOnly;
                Intrinsics.checkNotNullExpressionValue(tvOnly, "tvOnly");
                ExtensionKt.setTextColorRes(tvOnly, z ? 2131099699 : 2131099698);
                DoctorListActivity.reloadFromStart(activity);
                return;
            case 1:
                int i2 = DoctorListActivity.DEFAULT_INDEX;
                // Opens the filter panel with argument 0 and does not reload the list.
                activity.showFilterPanel(0);
                return;
            default:
                // Kinds other than 0 and 1 reload from the start without touching
                // includeNoSchedule.
                DoctorListActivity.reloadFromStart(activity);
                return;
        }
    }
}
