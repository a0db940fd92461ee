/*
 * Closes the bind-card screen's dialog when its button is tapped and does nothing else.
 */
package app.click;

import android.content.DialogInterface;

import info.cd120.two.card.BindCardActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = BindCardActivity.requestCode;
        dialog.dismiss();
    }
}
