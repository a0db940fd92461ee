/*
 * Handles a dialog button click in one of three ways, chosen by classId. It can clear the app's
 * storage and cache folders and refresh the size label on the settings screen, install a file, or
 * finish the audit screen through the manual route. Each branch casts target directly, so the
 * object passed in must match the chosen kind.
 */
package app.callback;

import android.content.DialogInterface;
import android.widget.TextView;

import app.chat.StorageUtil;

import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.user.SettingActivity;
import info.cd120.two.user.databinding.UserLibSettingActivityBinding;

import java.io.File;
import com.blankj.utilcode.util.AppUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 and 1 are matched. Any other id falls to the audit branch, so a target of another
        // type fails there with a ClassCastException.
        switch (this.classId) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.target;
                StorageUtil.delete(new File(StorageUtil.getStoragePath(settingActivity)));
                StorageUtil.delete(settingActivity.getCacheDir());
                TextView textView = ((UserLibSettingActivityBinding) settingActivity.getBinding2()).nameText;
                File file = new File(StorageUtil.getStoragePath(settingActivity));
                long storageSize = StorageUtil.getSize(file);
                // Both sizes are measured after the deletes, so the label shows only what the two
                // folders still hold.
                textView.setText(StorageUtil.formatSize(StorageUtil.getSize(settingActivity.getCacheDir()) + storageSize));
                dialogInterface.dismiss();
                return;
            case 1:
                File file2 = (File) this.target;
                dialogInterface.dismiss();
                AppUtils.installApp(file2);
                return;
            default:
                AuditWayActivity auditWayActivity = (AuditWayActivity) this.target;
                dialogInterface.dismiss();
                auditWayActivity.finishWithManualAudit();
                return;
        }
    }
}
