/*
 * Closes the update activity when its dialog is dismissed, unless the version info marks the
 * update as mandatory.
 */
package app.support;

import android.content.DialogInterface;

import info.cd120.two.UpdateActivity;
import info.cd120.two.base.api.model.common.CheckVersionRes;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDismissListener implements DialogInterface.OnDismissListener {
    public final UpdateActivity activity;

    public UpdateDismissListener(UpdateActivity updateActivity) {
        this.activity = updateActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CheckVersionRes checkVersionRes = this.activity.versionInfo;
        // Finishes when versionInfo is null or mustUpdate is false or null. Only mustUpdate equal
        // to TRUE keeps the activity open.
        if (checkVersionRes != null ? !Intrinsics.areEqual(checkVersionRes.getMustUpdate(), Boolean.TRUE) : true) {
            this.activity.finish();
        }
    }
}
