/*
 * Carries a card number into the bind-card screen's auth popup step. When called with the popup,
 * an ID card string and a province code, it asks the screen's view model to bind that card. invoke
 * does the casting and the organ lookup, and verify is a typed entry that lands in invoke.
 */
package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.callback.ExtraSupplier;

import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.vm.BindCardVm;

public final class BindCardAuthAction implements Function3 {

    public final BindCardActivity activity;

    public final String cardNo;

    public BindCardAuthAction(BindCardActivity activity, String cardNo) {
        this.activity = activity;
        this.cardNo = cardNo;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        BindCardActivity.AuthPop pop = (BindCardActivity.AuthPop) o;
        String idCard = (String) o2;
        String provinceCode = (String) o3;
        int i = BindCardActivity.requestCode;

        BindCardActivity activity = this.activity;
        BindCardVm vm = activity.getViewModel();
        CardOrganBean organ = activity.getOrgan();
        // With no organ chosen, the organ code is null and is passed on as is.
        String organCode = (organ != null) ? organ.getOrganCode() : null;
        // The popup is wrapped with the selector 5 in an ExtraSupplier and handed to bindCard
        // along with the other values.
        vm.bindCard(organCode, cardNo, idCard, provinceCode,
            new ExtraSupplier(5, pop)
        );
        // Function3 must return an object, and Unit is Kotlin's empty result.
        return Unit.INSTANCE;
    }

    /** The auth popup's confirm: binds with the SMS code's authKey and the typed code. */
    public void verify(BindCardActivity.AuthPop pop, String authKey, String smsCode) {
        // Arguments go through by position: authKey fills invoke's second slot and smsCode its
        // third.
        invoke(pop, authKey, smsCode);
    }
}
