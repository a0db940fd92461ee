/*
 * Routes one click by kind. Values 0 and 1 open the registration route with type 0 and type 2,
 * each with a null wx extra. Any other value calls UserHelper's logout2 and then redirects to
 * login, in that order.
 */
package app.callback;

import android.view.View;

import app.expired.UserHelper;
import app.router.ArouterNavigator;

public final class RegNavClickListener implements View.OnClickListener {
    public final int kind;

    public RegNavClickListener(int from) {
        this.kind = from;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArouterNavigator.getInstance();
                // Same route and extras as NavClickListener's kind 0, differing only in the type
                // value.
                ArouterNavigator.build("/user/reg").withInt("type", 0).withParcelable("wx", null).navigation();
                return;
            case 1:
                ArouterNavigator.getInstance();
                ArouterNavigator.build("/user/reg").withInt("type", 2).withParcelable("wx", null).navigation();
                return;
            default:
                UserHelper.INSTANCE.logout2();
                UserHelper.redirectToLogin();
                return;
        }
    }
}
