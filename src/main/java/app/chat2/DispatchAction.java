/*
 * Runs one of four deferred actions picked by kind and reads its two arguments by cast, so each
 * kind must be built with arguments of the matching types or invoke throws ClassCastException.
 * Kind 0 stores a text version number in preferences and then continues a card flow. Kind 1
 * inflates and returns a navigation bar binding, kind 2 loads an appointment order detail, and any
 * other kind opens a payment order page.
 */
package app.chat2;

import android.content.Context;
import android.view.LayoutInflater;

import app.functions.LazyValueFactory;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.common.TextVersionBean;
import info.cd120.two.base.api.model.medical.SettleOrderBean;
import info.cd120.two.base.api.model.registration.QueryOrderInfoReq;
import info.cd120.two.databinding.NavigationBarBinding;
import info.cd120.two.registration.vm.AppointOrderInfoVm;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.view.HomeNavigationBar;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import info.cd120.utils.PrefsManager;

/** Deferred action; `kind` selects what it does with its two arguments. */
public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, then kind, then second, which differs from the field order.
     */
    public DispatchAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseResponse bd = (BaseResponse) first;
                LazyValueFactory factory = (LazyValueFactory) second;
                TextVersionBean result = (TextVersionBean) bd.getData();
                // The response data must be a TextVersionBean; its version sort is saved under the
                // privacy version key with apply, so the write is asynchronous, and the flow
                // resumes right after.
                PrefsManager.getInstance("").sp.edit().putInt("privacy_version_sp_key", result.getVersionSort()).apply();
                CardType2.proceed(factory);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) first;
                HomeNavigationBar bar = (HomeNavigationBar) second;
                // Inflated with attachToRoot false, so the bar serves only as the layout parent;
                // this case returns the binding instead of Unit.
                NavigationBarBinding result = NavigationBarBinding.inflate(
                        LayoutInflater.from(context), bar, false);
                return result;
            }
            case 2: {
                AppointOrderInfoVm vm = (AppointOrderInfoVm) first;
                vm.loadOrderDetail((QueryOrderInfoReq) second);
                return Unit.INSTANCE;
            }
            default: {
                DrugOrderActivity drug = (DrugOrderActivity) first;
                SettleOrderBean res = (SettleOrderBean) second;
                PaymentActivity.OrderNavigator.openOrder(
                        drug.getSelf(),
                        res.getOrderType(),
                        res.getOrderId(),
                        res.getCardId(),
                        res.getOrganCode()
                );
                return Unit.INSTANCE;
            }
        }
    }
}
