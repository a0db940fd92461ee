/*
 * Click handler bound to a SpecDocListActivity, with type picking the action. Type 0 closes the
 * filter panel. Every other type opens AppointOrderActivity and passes the activity's organ code
 * and department entrance id as extras.
 */
package app.registration.ui;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.dispatch.ActionDispatcher;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.databinding.RegLibActivitySpecDocListBinding;

public final class AppointClickListener implements View.OnClickListener {
    public final int type;
    public final SpecDocListActivity activity;

    public AppointClickListener(SpecDocListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SpecDocListActivity specDocListActivity = this.activity;
                int zeroValue = SpecDocListActivity.ZERO_VALUE;
                specDocListActivity.hideFilterPanel(true);
                return;
            }
            default: {
                SpecDocListActivity activity = this.activity;
                int zeroValue = SpecDocListActivity.ZERO_VALUE;
                // getSelf supplies the activity as a BaseActivity, which serves both as the
                // context for building the intent and as the caller that starts it.
                BaseActivity<RegLibActivitySpecDocListBinding> self = activity.getSelf();
                // Both extras are read when the click happens, not when the listener is built, so
                // later changes to organCode or deptEntranceId are picked up.
                String organCode = activity.getOrganCode();
                String deptEntranceId = activity.deptEntranceId;
                Intent intent = ActionDispatcher.createIntent(self, "context", self, AppointOrderActivity.class);
                intent.putExtra("organCode", organCode);
                intent.putExtra("deptEntranceId", deptEntranceId);
                self.startActivity(intent);
            }
        }
    }
}
