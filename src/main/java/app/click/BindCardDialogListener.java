/*
 * Handles a button on the bind-card screen's dialog by sending the user to card registration. It
 * dismisses the dialog, reads the activity's organ and any BindCardInfo carried by the response,
 * starts the registration screen with them, then closes the bind-card screen.
 */
package app.click;

import android.content.DialogInterface;

import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.BindCardInfo;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.RegCardActivity;

import app.base.BaseActivity;

public final class BindCardDialogListener implements DialogInterface.OnClickListener {

    public final BindCardActivity activity;

    public final BaseResponse response;

    public BindCardDialogListener(BindCardActivity activity, BaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = BindCardActivity.requestCode;
        dialog.dismiss();
        int i3 = RegCardActivity.DEFAULT_REQUEST_CODE;

        BindCardActivity activity = this.activity;
        BaseActivity baseActivity = activity.getSelf();
        CardOrganBean organ = activity.getOrgan();

        Object data = response.getData();
        // Response data of any other type, or no data, is sent on as a null BindCardInfo rather
        // than failing a cast.
        BindCardInfo bindCardInfo = (data instanceof BindCardInfo) ? (BindCardInfo) data : null;

        RegCardActivity.RegCardLauncher.start(baseActivity, organ, bindCardInfo, null, null, 24);
        // Finishing after the start leaves the registration screen in front, so pressing back from
        // it does not return here.
        activity.finish();
    }
}
