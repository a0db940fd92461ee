/*
 * Applies updates on the appointment detail screen, chosen by kind. Kind 0 takes a countdown
 * string: it hides the shadow container and shows the text in bold after a fixed prefix, or hides
 * the hint when the string is empty. Any other kind takes the card list, picks the card whose id
 * matches the cached value for the activity's getAppointId, and pushes the choice to both the view
 * model and the card adapter.
 */
package app.registration.ui;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.click.dispatch.CardAdapter;
import kotlin.text.StringsKt;
import app.util3.ExtensionKt;
import app.util3.OrganCache;
import kotlin.jvm.functions.Function1;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointInfoBinding;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.view.ShadowLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AppointInfoUpdater implements Function1 {
    public final int kind;
    public final AppointInfoActivity activity;

    public AppointInfoUpdater(AppointInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: return showCountdown(activity, (String) p1);
            default: return selectDefaultCard(activity, (List) p1);
        }
    }

    private static Unit showCountdown(AppointInfoActivity appointInfoActivity, String countdownValue) {
        View slLayout = ((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding2()).shadowContainer;
        Intrinsics.checkNotNullExpressionValue(slLayout, "slLayout");
        // 0 is View.VISIBLE; the shadow container is hidden once, on the first countdown update
        // that finds it showing.
        if (slLayout.getVisibility() == 0) {
            ShadowLayout shadowLayout = ((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding2()).shadowContainer;
            Intrinsics.checkNotNullExpressionValue(shadowLayout, "slLayout");
            ExtensionKt.setVisible(shadowLayout, false);
        }
        // A null countdown throws here; only an empty string takes the hide branch.
        Intrinsics.checkNotNull(countdownValue);
        if (countdownValue.length() > 0) {
            SpannableString spanStr = new SpannableString("预约中，请勿离开当前页面，结果倒计时:\n" + countdownValue);
            // Finds where the countdown starts so only it is bold; with "05:00" the span covers
            // the last five characters.
            int start = StringsKt.indexOf(spanStr, countdownValue, 0, false);
            // StyleSpan(1) is Typeface.BOLD; flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            spanStr.setSpan(new StyleSpan(1), start, countdownValue.length() + start, 34);
            ((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding2()).lotteryHint.setText(spanStr);
            View lotteryHint = ((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding2()).lotteryHint;
            Intrinsics.checkNotNullExpressionValue(lotteryHint, "lotteryHint");
            // Visibility is only set when the hint is not already visible, so repeated ticks just
            // replace the text.
            if (lotteryHint.getVisibility() != 0) {
                TextView textView = ((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding2()).lotteryHint;
                Intrinsics.checkNotNullExpressionValue(textView, "lotteryHint");
                ExtensionKt.setVisible(textView, true);
            }
        } else {
            TextView textView2 = ((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding2()).lotteryHint;
            Intrinsics.checkNotNullExpressionValue(textView2, "lotteryHint");
            ExtensionKt.setVisible(textView2, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Defaults to index 0. With card ids [A, B, C] and cached id B the index becomes 1; with no
     * cached id, or an id not in the list, it stays 0.
     */
    private static Unit selectDefaultCard(AppointInfoActivity appointInfoActivity, List cardList) {
        Lazy cardAdapter = appointInfoActivity.cardAdapter;
        int index = 0;
        String hosCardId = OrganCache.getOrganName(appointInfoActivity.getAppointId());
        if (hosCardId != null && hosCardId.length() != 0) {
            Intrinsics.checkNotNull(cardList);
            Iterator it = cardList.iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    // -1 marks "not found", so the default of 0 is kept below.
                    position = -1;
                    break;
                }
                if (Intrinsics.areEqual(((CardBean) it.next()).getCardId(), hosCardId)) {
                    break;
                }
                position++;
            }
            if (position != -1) {
                index = position;
            }
        }
        MutableLiveData selectedCard = ((AppointInfoVm) appointInfoActivity.getViewModel()).selectedCard;
        // With an empty list, index 0 fails the size check and selectedCard becomes null, while
        // the adapter still gets position 0.
        Intrinsics.checkNotNull(cardList);
        // setValue rather than postValue, so this must run on the main thread, and observers see
        // the card at once.
        selectedCard.setValue(index >= 0 && index < cardList.size() ? cardList.get(index) : null);
        ((CardAdapter) cardAdapter.getValue()).selectedPosition = index;
        ((CardAdapter) cardAdapter.getValue()).setList((Collection) cardList);
        return Unit.INSTANCE;
    }
}
