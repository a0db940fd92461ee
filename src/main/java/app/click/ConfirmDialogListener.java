/*
 * One dialog listener class is shared by several screens and picks its action from a type code.
 * Code 0 unbinds the card shown on the card info screen, 1 clears search history on the
 * registration search screen, 2 shows the stored text as a toast, and 3 clears history on the
 * online search screen. Any other code returns an OK result from the refund screen. The target
 * must be the class the chosen branch casts it to, or the click throws ClassCastException, and
 * every branch dismisses the dialog before doing its work.
 */
package app.click;

import app.callback.CallbackDispatcher;

import app.core.AppUtils;
import dao.SearchHandler;
import app.util3.ExtensionKt;

import android.content.DialogInterface;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import info.cd120.two.base.api.model.card.UnbindReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.vm.CardInfoVm;
import info.cd120.two.registration.SearchActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.payment.RefundActivity;

import app.base.BaseActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: the first constructor takes it from the caller, and the
     * second fixes it at 2.
     */
    public final int type;

    /**
     * Holds the activity for codes 0, 1 and 3 and for the fallback, or the toast text for code 2.
     */
    public final Object target;

    public ConfirmDialogListener(BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    /**
     * The fragment argument is not stored, and the listener keeps only the text to show.
     */
    public ConfirmDialogListener(ScheduleFragment fragment, String target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int _type = this.type;
        Object _target = this.target;

        switch (_type) {
            case 0: {
                CardInfoActivity activity = (CardInfoActivity) _target;
                int i2 = CardInfoActivity.DEFAULT_CODE;
                dialog.dismiss();
                CardInfoVm vm = activity.getViewModel();
                String cardId = activity.getCardNumber();
                // Sends an unbind request for the activity's card number, and a CallbackDispatcher
                // built with selector 15 and the view model handles the reply.
                BaseViewModel.launchRequest(
                    vm, "ppclient/cardservice/unbindCard", new Object[]{new UnbindReq(cardId)},
                    false, false, null, new CallbackDispatcher(15, vm), 60
                );
                break;
            }

            case 1: {
                SearchActivity activity = (SearchActivity) _target;
                int i3 = SearchActivity.ZERO_VALUE;
                dialog.dismiss();
                // Clears this user's history of the screen, then reloads it.
                SearchHandler repository = activity.getSearchRepository();
                // The keyword and the activity's search source pick which stored entries are
                // removed.
                repository.clearRequests(activity.getKeyword(), activity.searchSource);
                activity.loadHistory();
                break;
            }

            case 2: {
                int i4 = ScheduleFragment.AppointHintPop.DEFAULT_ID;
                dialog.dismiss();
                // A null text throws a NullPointerException here instead of showing an empty
                // toast.
                Intrinsics.checkNotNull(_target);
                String str = (String) _target;
                Lazy lazy = ExtensionKt.mainHandlerLazy;
                AppUtils.showToast(str, false);
                break;
            }

            case 3: {
                info.cd120.two.ui.online.SearchActivity activity = (info.cd120.two.ui.online.SearchActivity) _target;
                int i5 = info.cd120.two.ui.online.SearchActivity.NO_FLAG;
                dialog.dismiss();
                // On this screen the repository and keyword are lazy values read through getValue,
                // unlike the registration search in code 1.
                SearchHandler onlineRepository = (SearchHandler) activity.repository.getValue();
                onlineRepository.clearRequests((String) activity.keyword.getValue(), activity.searchSource);
                activity.loadTags();
                break;
            }

            default: {
                RefundActivity activity = (RefundActivity) _target;
                int i6 = RefundActivity.defaultPageType;
                dialog.dismiss();
                // -1 is Activity.RESULT_OK, so the caller receives a successful result before the
                // refund screen closes.
                activity.setResult(-1);
                activity.finish();
                break;
            }
        }
    }
}
