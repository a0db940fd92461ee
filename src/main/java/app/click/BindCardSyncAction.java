/*
 * Runs when the existing-card popup is confirmed: it closes the popup and sends a bind-and-sync
 * request for the card held since construction. The request is assembled from the view model's
 * live data (card number, insurance type index and name), the held card's organ code and the
 * activity's organ code. The reply goes to a ResultCallback that holds the view model and the
 * card.
 */
package app.click;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import app.card.callback.ResultCallback;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.SyncCardByCardNoReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.ExistCardPop;
import info.cd120.two.card.vm.BindCardVm;

public final class BindCardSyncAction implements Function3 {

    public final BindCardActivity activity;

    public final CardBean card;

    public BindCardSyncAction(BindCardActivity activity, CardBean card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        ExistCardPop pop = (ExistCardPop) o;
        String name = (String) o2;
        String idCard = (String) o3;
        int i = BindCardActivity.requestCode;

        // The popup is closed before any check below, so it is gone even if one of them throws.
        pop.dismiss();

        BindCardActivity activity = this.activity;
        BindCardVm vm = activity.getViewModel();
        CardBean cardBean = card;
        // A null card makes checkNotNull throw a NullPointerException here, before any request is
        // built.
        Intrinsics.checkNotNull(cardBean);

        CardOrganBean organ = activity.getOrgan();
        String organCode = (organ != null) ? organ.getOrganCode() : null;
        String cardNo = vm.cardNoLiveData.getValue();
        String cardOrganCode = cardBean.getOrganCode();
        Object ybType = vm.ybTypeLiveData.getValue();
        // The insurance type live data must already hold a Number: null throws here, and any other
        // type fails the cast below.
        Intrinsics.checkNotNull(ybType);
        int typeIndex = ((Number) ybType).intValue();

        MedicalInsuranceType.Companion.getClass();
        // fromIndex maps the stored index to a type, and when it returns null the request carries
        // a null code.
        MedicalInsuranceType cardType = MedicalInsuranceType.Companion.fromIndex(typeIndex);
        String code = (cardType != null) ? cardType.getCode() : null;

        SyncCardByCardNoReq req = new SyncCardByCardNoReq(
            cardNo, cardOrganCode, organCode, code, vm.nameLiveData.getValue()
        );
        // Posts to the bind-and-sync endpoint with the request object as its only argument, and
        // ResultCallback receives the view model, selector 0 and the card.
        BaseViewModel.launchRequest(
            vm, "ppclient/cardservice/bindAndSyncCardBySourceCardNo", new Object[]{req}, false,
            false, null, new ResultCallback(vm, 0, cardBean), 36
        );
        return Unit.INSTANCE;
    }
}
