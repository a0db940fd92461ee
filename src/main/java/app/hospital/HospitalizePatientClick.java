/*
 * Click handler on HospitalizeServiceActivity that opens the patient selection pop-up with the
 * current card list from the view model. Index 0 also clears the activity's autoRefresh flag
 * before showing it; other indices leave that flag untouched.
 */
package app.hospital;

import android.view.View;

import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.home.vm.HospitalizeServiceVm;

public final class HospitalizePatientClick implements View.OnClickListener {
    public final int caseIndex;
    public final HospitalizeServiceActivity activity;

    public HospitalizePatientClick(HospitalizeServiceActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                HospitalizeServiceActivity activity = this.activity;
                SelectPatientPop patientPop = activity.patientPop;
                // If the pop-up has not been created yet, the click is ignored.
                if (patientPop != null) {
                    activity.autoRefresh = false;
                    // The list is whatever cards holds at click time, which is null if the live
                    // data has no value yet.
                    patientPop.show(((HospitalizeServiceVm) activity.getViewModel()).cards.getValue());
                    return;
                }
                return;
            default:
                HospitalizeServiceActivity activity2 = this.activity;
                SelectPatientPop patientPop2 = activity2.patientPop;
                if (patientPop2 != null) {
                    patientPop2.show(((HospitalizeServiceVm) activity2.getViewModel()).cards.getValue());
                    return;
                }
                return;
        }
    }
}
