package app.callback;

import android.view.View;
import android.widget.EditText;

import app.chat.StorageUtil;
import info.cd120.utils.KeyboardUtils;
import info.cd120.two.base.api.model.user.ValidateRegReq;
import info.cd120.two.user.RegV2Activity;
import info.cd120.view.ClearEditText;

/**
 * Both branches normalize the typed phone and store it on the activity before checkPhone runs. The
 * activity therefore keeps the last entry even when the check fails.
 */
public final class RegCheckClickListener implements View.OnClickListener {
    public final int $from;
    public final RegV2Activity continuation;
    public final ClearEditText pending;

    public RegCheckClickListener(int from, RegV2Activity activity, ClearEditText text) {
        this.$from = from;
        this.continuation = activity;
        this.pending = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int size = this.$from;
        EditText r1 = this.pending;
        RegV2Activity r2 = this.continuation;
        switch (size) {
            case 0:
                if (r2.validatePhone(r2.accountNo = StorageUtil.normalize(r1.getText().toString()))) {
                    // Only branch 0 sets requestType to 1. The other branch hides the keyboard and
                    // leaves requestType unchanged.
                    r2.requestType = 1;
                    r2.getViewModel().validateRegistration(new ValidateRegReq(r2.accountNo));
                }
                return;
            default:
                KeyboardUtils.hideKeyboard(r2.getActivity());
                if (r2.validatePhone(r2.accountNo = StorageUtil.normalize(r1.getText().toString()))) {
                    r2.getViewModel().validateRegistration(new ValidateRegReq(r2.accountNo));
                }
                return;
        }
    }
}
