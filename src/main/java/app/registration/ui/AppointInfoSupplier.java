/*
 * Builds lazily created values for the appointment detail screen, chosen by kind: kind 0 reads the
 * organCode intent extra. Any other kind builds the card adapter, wired so selecting a card goes
 * to AppointInfoHandler kind 1 and child clicks go to an ItemChildClickHandler.
 */
package app.registration.ui;

import app.callback.ItemChildClickHandler;
import app.click.dispatch.CardAdapter;
import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.AppointInfoActivity;

public final class AppointInfoSupplier implements Function0 {
    public final int kind;
    public final AppointInfoActivity activity;

    public AppointInfoSupplier(AppointInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return readOrganCode(activity);
            default: return createCardAdapter(activity);
        }
    }

    private static String readOrganCode(AppointInfoActivity appointInfoActivity) {
        String stringExtra = appointInfoActivity.getIntent().getStringExtra("organCode");
        // A missing extra becomes an empty string, so callers never receive null.
        return stringExtra == null ? "" : stringExtra;
    }

    private static CardAdapter createCardAdapter(AppointInfoActivity appointInfoActivity) {
        final CardAdapter it = new CardAdapter(true);
        it.onCardSelected = new AppointInfoHandler(appointInfoActivity, 1);
        // Registers one child view id; only clicks on that view reach the listener set next.
        it.addChildClickViewIds(2131363168);
        it.setOnItemChildClickListener(new ItemChildClickHandler(5, appointInfoActivity));
        return it;
    }
}
