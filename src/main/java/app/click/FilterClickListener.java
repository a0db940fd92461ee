/*
 * Opens the card list's filter popup under the footer text when clicked, unless the listener was
 * built disabled. It fills a PopupInfo, attaches it to a new FilterPop inner instance and shows
 * it, then changes the footer's right drawable.
 */
package app.click;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.core.BasePopupView;

import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.CardListActivity.DrawableResetCallback;
import info.cd120.two.card.databinding.CardLibActivityCardListBinding;

public final class FilterClickListener implements View.OnClickListener {

    public final CardListActivity activity;

    public final boolean enabled;

    public FilterClickListener(boolean enabled, CardListActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = CardListActivity.DEFAULT_CODE;
        // A disabled listener returns at once, so the popup never opens and the drawable stays as
        // it is.
        if (!this.enabled) {
            return;
        }

        CardListActivity activity = this.activity;
        activity.getSelf();
        PopupInfo options = new PopupInfo();
        options.atView = ((CardLibActivityCardListBinding) activity.getBinding()).footerTextView;
        options.popupPosition = PopupPosition.Bottom;
        // A DrawableResetCallback built on the activity receives the popup's lifecycle events.
        options.xPopupCallback = new DrawableResetCallback(activity);
        options.autoDismiss = true;
        BasePopupView filterPop = activity.new FilterPop();
        // The options are attached before show(), so the popup opens with this anchor, position
        // and auto-dismiss setting.
        filterPop.popupInfo = options;
        filterPop.show();
        // Flip the footer arrow while the filter popup is open
        ((CardLibActivityCardListBinding) activity.getBinding()).footerTextView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 2131231084, 0
        );
    }
}
