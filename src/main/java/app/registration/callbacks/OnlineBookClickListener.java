/*
 * Routes a click on an online service row using two flags checked in order. Organ mode opens the
 * online list route with the fragment's organ id. Can-buy mode shows the cannot-consult pop built
 * from the service's can-buy data. Otherwise the click is replayed on the row itself.
 */
package app.registration.callbacks;

import app.util3.ExtensionKt;
import app.util3.PushRouter;
import android.view.View;

import androidx.core.os.BundleKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.Pair;

import info.cd120.two.base.api.model.netinquiry.ServBean;
import info.cd120.two.base.api.model.netinquiry.ServiceCanBuyRes;
import info.cd120.two.registration.doctor.OnlineFragment;

/** Opens the online list, shows why a service can't be bought, or forwards the click to the item. */
public final class OnlineBookClickListener implements View.OnClickListener {
    private final boolean organMode;
    private final OnlineFragment fragment;
    private final boolean canBuyMode;
    private final ServBean servBean;
    private final BaseViewHolder holder;

    public OnlineBookClickListener(boolean organMode, OnlineFragment fragment, boolean canBuyMode, ServBean servBean, BaseViewHolder holder) {
        this.organMode = organMode;
        this.fragment = fragment;
        this.canBuyMode = canBuyMode;
        this.servBean = servBean;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        // Organ mode is checked first, so it wins when both flags are set.
        if (this.organMode) {
            // The organ id travels under the organCode key; the route and the 4 are handed to
            // PushRouter unchanged.
            PushRouter.navigate(BundleKt.bundleOf(new Pair<>("organCode", this.fragment.getOrganId())), "/main/online", 4);
            return;
        }
        if (this.canBuyMode) {
            ServiceCanBuyRes canBuy = this.servBean.getCanBuy();
            ExtensionKt.showPopupWithCallback(this.fragment.new CannotConsultPop(canBuy));
            return;
        }
        // performClick runs the row's own click listener, so this view acts as if the whole row
        // had been tapped.
        this.holder.itemView.performClick();
    }
}
