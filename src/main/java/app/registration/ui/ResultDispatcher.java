/*
 * Result callback with three uses, chosen by kind, where owner and extra are cast to whatever that
 * kind needs. Kind 0 loads a config text into a notice web view, or ticks the agree box when the
 * text is empty. Kind 1 posts the taken appointment id with the organ code of the captured bean.
 * Any other kind closes an express notice popup and, for an unpaid drug order, posts action 1.
 */
package app.registration.ui;

import android.webkit.WebView;

import com.lxj.xpopup.core.BasePopupView;

import app.base.BaseActivity;
import kotlin.jvm.functions.Function1;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.api.model.registration.GetNumberListRes;
import info.cd120.two.base.api.model.registration.TakeNumberRes;
import info.cd120.two.base.view.WebView2;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.databinding.RegLibActivitySpecNoticeBinding;
import info.cd120.two.registration.vm.GetNumberVm;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.ExpressNoticePop;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

public final class ResultDispatcher implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ResultDispatcher(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: return showNotice((SpecNoticeActivity) owner, (WebView2) extra, (ConfigTextBean) p1);
            case 1: return postTakenNumber((GetNumberVm) owner, (GetNumberListRes.Bean) extra, (TakeNumberRes) p1);
            default: return closeExpressNotice((DrugOrderBean) owner, (DrugOrderActivity) extra, (ExpressNoticePop) p1);
        }
    }

    private Unit showNotice(SpecNoticeActivity activity, WebView2 webView2, ConfigTextBean config) {
        BaseActivity baseActivity = activity;
        WebView webView = webView2;
        String textContent = config.getTextContent();
        Unit unit;
        if (textContent != null && textContent.length() != 0) {
            // Content is loaded as HTML in utf-8 with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, textContent, "text/html", "utf-8", null);
            unit = Unit.INSTANCE;
        } else {
            // Nothing to show, so the notice counts as agreed
            ((RegLibActivitySpecNoticeBinding) baseActivity.getBinding2()).agreeCheckBox.setChecked(true);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    private Unit postTakenNumber(GetNumberVm vm, GetNumberListRes.Bean bean, TakeNumberRes takeNumberRes) {
        Intrinsics.checkNotNullParameter(takeNumberRes, "it");
        // The pair joins the appointment id from the response with the organ code from the bean
        // captured at construction; postValue lets this run off the main thread.
        vm.pairResult.postValue(new Pair<>(takeNumberRes.getAppointmentId(), bean.getOrganCode()));
        return Unit.INSTANCE;
    }

    private Unit closeExpressNotice(DrugOrderBean drugOrderBean, DrugOrderActivity activity, ExpressNoticePop notice) {
        BasePopupView pop = notice;
        Intrinsics.checkNotNullParameter(pop, "pop");
        // The popup closes first; action 1 is only posted while the order is still unpaid.
        pop.dismiss();
        if (drugOrderBean.isNotPaid()) {
            activity.getViewModel().action.postValue(1);
        }
        return Unit.INSTANCE;
    }
}
