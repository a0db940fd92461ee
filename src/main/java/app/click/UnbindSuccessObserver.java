/*
 * Closes the card info screen after a successful unbind: any value reaching onChanged is ignored,
 * a toast says the card was unbound, and the activity finishes.
 */
package app.click;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.util3.ExtensionKt;

import info.cd120.two.card.CardInfoActivity;

public final class UnbindSuccessObserver implements Observer {

    public final CardInfoActivity activity;

    public UnbindSuccessObserver(CardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = CardInfoActivity.DEFAULT_CODE;
        Activity context = this.activity;
        ExtensionKt.showToast(context, "解绑成功");
        context.finish();
    }
}
