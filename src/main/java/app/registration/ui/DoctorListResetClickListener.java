/*
 * Clears one selection in the doctor list's filter panel on click; the kind given at construction
 * picks which selection.
 */
package app.registration.ui;

import android.view.View;

import info.cd120.two.registration.DoctorListActivity;

/**
 * 筛选面板的重置：kind=0 清除日期选择，其余清除科室选择。
 */
public final class DoctorListResetClickListener implements View.OnClickListener {
    public final int kind;
    public final DoctorListActivity activity;

    public DoctorListResetClickListener(DoctorListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = DoctorListActivity.DEFAULT_INDEX;
                // -1 stands for no selected date, matching the -1 used for the department tree
                // below.
                activity.selectDate(-1);
                return;
            }
            default: {
                int i2 = DoctorListActivity.DEFAULT_INDEX;
                activity.getTreeAdapter().selectIndex = -1;
                // Setting selectIndex alone does not redraw the rows; notifyDataSetChanged makes
                // rows bound with the old selection rebind.
                activity.getTreeAdapter().notifyDataSetChanged();
            }
        }
    }
}
