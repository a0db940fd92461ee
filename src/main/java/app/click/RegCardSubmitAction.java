/*
 * Starts card registration from the add-patient screen, using the card in the response held since
 * construction. It takes the organ info from the view model's pending-add list, or null when that
 * list has no response or no data. Both values are passed to the registration launcher.
 */
package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.TobeAddListRes;
import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.AddPatientVm;

import app.base.BaseActivity;

public final class RegCardSubmitAction implements Function0 {

    public final AddPatientActivity activity;

    public final BaseResponse response;

    public RegCardSubmitAction(AddPatientActivity activity, BaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int i = AddPatientActivity.requestCode;
        int i2 = RegCardActivity.DEFAULT_REQUEST_CODE;

        AddPatientActivity activity = this.activity;
        BaseActivity self = activity.getSelf();
        // The live data may still be empty, so the response and its data are each checked before
        // the organ info is read.
        BaseResponse baseResponse = ((AddPatientVm) activity.getViewModel()).tobeAddListLiveData.getValue();
        CardOrganBean bean = null;
        if (baseResponse != null) {
            TobeAddListRes res = (TobeAddListRes) baseResponse.getData();
            bean = (res != null) ? res.getOrganInfo() : null;
        }
        // The response data must be a CardBean or null, and any other type throws
        // ClassCastException here.
        RegCardActivity.RegCardLauncher.start(self, bean, null, (CardBean) response.getData(), null, 20);
        return Unit.INSTANCE;
    }
}
