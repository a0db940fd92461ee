/*
 * Callback whose kind selects how a request result is applied to a view model, using the text
 * captured at construction. Kind 0 pairs the text with a take-type result for a chat view model.
 * Kind 1 may refresh a special-consult page. Every other kind shows a toast on a drug-order view
 * model and reloads its details. invoke returns Unit.INSTANCE in every branch.
 */
package app.vm;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;

import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.medical.order.QueryTakeTypeRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.ui.online.vm.SpecialConsultVm;
import info.cd120.two.ui.payment.vm.DrugOrderVm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelAction implements Function1 {

    public final int kind;

    public final BaseViewModel model;
    public final String text;

    public ViewModelAction(BaseViewModel model, String text, int kind) {
        this.kind = kind;
        this.model = model;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                ChatVm chatVm = (ChatVm) model;
                QueryTakeTypeRes it = (QueryTakeTypeRes) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                MutableLiveData mutableLiveData = chatVm.takeTypeResult;
                String text = this.text;
                // A null text throws here, so kind 0 must be built with a non-null text.
                Intrinsics.checkNotNull(text);
                mutableLiveData.postValue(new Pair<>(text, it));
                break;
            }
            case 1: {
                SpecialConsultVm specialConsultVm = (SpecialConsultVm) model;
                PageBean it = (PageBean) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                PageBean.ResourceInfo resourceInfo = it.getResourceInfo();
                // Nothing happens unless the page carries resource info flagged for update. In
                // that case the page is set synchronously with setValue, which LiveData allows
                // only on the main thread, before the update task is launched with the text and
                // page.
                if (resourceInfo != null && resourceInfo.isNeedUpdate()) {
                    specialConsultVm.consultPage.setValue(it);
                    specialConsultVm.launch(new ResourceUpdateTask(text, it,null));
                }
                break;
            }
            default: {
                DrugOrderVm drugOrderVm = (DrugOrderVm) model;
                Intrinsics.checkNotNullParameter(p1, "it");
                BaseViewModel.showToast(drugOrderVm, "修改成功");
                String text = this.text;
                // A null text falls back to the empty string, so loadDetail never receives null
                // from here.
                if (text == null) {
                    text = "";
                }
                drugOrderVm.loadDetail(text);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
