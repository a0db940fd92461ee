/*
 * Handles two click targets of the online fragment, chosen by a kind fixed at construction. Kind 0
 * starts the comment list activity; any other kind navigates to the online list route.
 */
package app.registration.callbacks;

import app.util3.PushRouter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import info.cd120.two.registration.doctor.AllCommentActivity;
import info.cd120.two.registration.doctor.OnlineFragment;

/** Click listeners of OnlineFragment: all comments, or the online consultation list. */
public final class OnlineClickListener implements View.OnClickListener {
    /** 0 = all comments, otherwise online consultation list. */
    private final int kind;
    private final OnlineFragment fragment;

    public OnlineClickListener(OnlineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        OnlineFragment fragment = this.fragment;
        switch (kind) {
            case 0: { // all comments
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context = fragment.requireContext();
                // The fragment's dept id is what gets sent under the practitionerId extra key.
                String practitionerId = fragment.getDeptId();
                Intent intent = new Intent(context, AllCommentActivity.class);
                intent.putExtra("practitionerId", practitionerId);
                context.startActivity(intent);
                break;
            }
            default: { // online consultation list
                // Any kind other than 0, negatives included, lands here; the organ id is sent
                // under organCode.
                PushRouter.navigate(BundleKt.bundleOf(new Pair<>("organCode", fragment.getOrganId())), "/main/online", 4);
                break;
            }
        }
    }
}
