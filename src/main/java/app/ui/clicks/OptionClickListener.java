/*
 * Routes a click by the stored index. Index 1 calls PushRouter.navigateToHome with -1, any index
 * other than 0 and 1 calls it with 3, and index 0 makes no navigation call.
 */
package app.ui.clicks;

import app.util3.PushRouter;

import android.view.View;

import info.cd120.two.inpatient.ui.LeaveHospPayActivity;
import info.cd120.two.user.dialog.ValidatePop;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;

    public OptionClickListener(int i) {
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = ValidatePop.DEFAULT_INDEX;
                break;
            case 1:
                int i2 = LeaveHospPayActivity.FLAG_DEFAULT;
                PushRouter.navigateToHome(-1);
                break;
            default:
                PushRouter.navigateToHome(3);
                break;
        }
    }
}
