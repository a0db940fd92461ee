/*
 * Re-runs account verification through the security screen's view model each time the observed
 * user value changes, whatever the new value holds.
 */
package app.callback;

import androidx.lifecycle.Observer;

import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.user.SecurityActivity;

public final class UserInfoObserver implements Observer {
    public final SecurityActivity activity;

    public UserInfoObserver(SecurityActivity securityActivity) {
        this.activity = securityActivity;
    }

    @Override
    public final void onChanged(Object t) {
        UserEntity it = (UserEntity) t;
        this.activity.getVm().verifyAccount();
    }
}
