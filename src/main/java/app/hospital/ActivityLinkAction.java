/*
 * Packages two no-argument actions on a FuncDispatcher activity behind Kotlin's Function0, so one
 * class can serve as either callback.
 */
package app.hospital;

import android.app.Activity;

import info.cd120.two.ui.home.FuncDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// caseIndex 0 reads the "linkType" extra, any other index finishes the activity.
public final class ActivityLinkAction implements Function0 {
    public final int caseIndex;
    public final FuncDispatcher dispatcher;

    public ActivityLinkAction(FuncDispatcher dispatcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // FuncDispatcher is used here as an Activity, so getIntent and finish act on that activity
        // itself.
        Activity dispatcher = this.dispatcher;
        switch (caseIndex) {
            case 0:
                int defaultFlags = FuncDispatcher.DEFAULT_FLAGS;
                String stringExtra = dispatcher.getIntent().getStringExtra("linkType");
                // A missing extra yields an empty string rather than null, so callers always get a
                // non-null String back.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                return stringExtra;
            default:
                int defaultFlags2 = FuncDispatcher.DEFAULT_FLAGS;
                dispatcher.finish();
                return Unit.INSTANCE;
        }
    }
}
