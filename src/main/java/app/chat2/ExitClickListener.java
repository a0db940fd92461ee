/*
 * Dismisses the dialog, then opens the system details settings page for this app, whatever button
 * was pressed.
 */
package app.chat2;

import com.blankj.utilcode.util.PermissionUtils;

public final class ExitClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.launchAppDetailsSettings();
    }
}
