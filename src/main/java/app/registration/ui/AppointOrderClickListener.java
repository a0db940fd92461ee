/*
 * Handles clicks on the appointment order screen: when the enabled flag given at construction is
 * true, a click expands tab 0; otherwise the click is ignored.
 */
package app.registration.ui;

import android.view.View;

import info.cd120.two.registration.AppointOrderActivity;

public final class AppointOrderClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final AppointOrderActivity activity;

    public AppointOrderClickListener(boolean enabled, AppointOrderActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (enabled) {
            activity.expandTab(0);
        }
    }
}
