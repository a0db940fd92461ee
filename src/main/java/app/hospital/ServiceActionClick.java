/*
 * Click handler with no receiver. Index 0 routes to the home screen, passing 3. Any other index
 * opens add-card with HXD2, but only when the user service reports that a security password is
 * set.
 */
package app.hospital;

import android.view.View;

import app.util3.PushRouter;

import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.ui.home.HospitalizeServiceActivity;

public final class ServiceActionClick implements View.OnClickListener {
    public final int caseIndex;

    public ServiceActionClick(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                int defaultMargin = HospitalizeServiceActivity.DEFAULT_MARGIN;
                PushRouter.navigateToHome(3);
                return;
            default:
                // Without a security password the click does nothing.
                if (UserServiceHelper.INSTANCE.service.hasSecurityPassword()) {
                    PushRouter.navigateToAddCard("HXD2");
                    return;
                }
                return;
        }
    }
}
