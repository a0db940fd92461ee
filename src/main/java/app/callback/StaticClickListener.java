/*
 * Click listener that ignores the clicked view and sends the user to the login screen through
 * UserHelper.redirectToLogin.
 */
package app.callback;

import android.view.View;

import app.expired.UserHelper;

import info.cd120.two.user.RegV2Activity;

public final class StaticClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        int i = RegV2Activity.DEFAULT_STEP;
        UserHelper helper = UserHelper.INSTANCE;
        UserHelper.redirectToLogin();
    }
}
