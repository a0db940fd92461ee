/*
 * Handles a dialog button click, with the kind choosing the action and target giving the object it
 * acts on. Kind 0 starts installing a downloaded file without dismissing the dialog. Kinds 1 and 2
 * dismiss the dialog first, then call back into the audit activity or the appointment popup. Any
 * other kind dismisses the dialog and asks for location permission for the organ list activity.
 */
package app.support;

import android.content.DialogInterface;

import app.hospital.LocationPermissionCallback;

import com.blankj.utilcode.util.PermissionUtils;

import info.cd120.two.DownloadProgressObserver;
import info.cd120.two.UpdateActivity;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.home.OrganListActivity;

import java.io.File;
import com.blankj.utilcode.util.AppUtils;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    File file = (File) obj;
                    DownloadProgressObserver observer = UpdateActivity.downloadObserver;
                    // Hands the file to the system installer. This branch never dismisses the
                    // dialog.
                    AppUtils.installApp(file);
                    return;
                }
            case 1:
                {
                    AuditWayActivity activity = (AuditWayActivity) obj;
                    dialogInterface.dismiss();
                    int requestCode = AuditWayActivity.REQUEST_CODE;
                    activity.confirm();
                    return;
                }
            case 2:
                {
                    ScheduleFragment.AppointHintPop pop = (ScheduleFragment.AppointHintPop) obj;
                    int type = ScheduleFragment.AppointHintPop.DEFAULT_TYPE;
                    dialogInterface.dismiss();
                    pop.onAppointClick();
                    return;
                }
            default:
                {
                    OrganListActivity activity = (OrganListActivity) obj;
                    int requestCode = OrganListActivity.REQUEST_CODE;
                    dialogInterface.dismiss();
                    // Fine and coarse location are asked for in a single permission request.
                    PermissionUtils request = PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION");
                    // The callback is registered before request() is called, so the result reaches
                    // the LocationPermissionCallback for this activity.
                    request.callback(new LocationPermissionCallback(activity));
                    request.request();
                    return;
                }
        }
    }
}
