/*
 * Supplies a value through Function0.invoke, chosen by the kind fixed at construction. Most kinds
 * build a new object on each call: an empty container, a live-data holder, an hour-and-minute
 * formatter, a preset dictionary item, a department entry, a session list adapter or a payment
 * list fragment. Kind 2 returns the shared common API service instance, and kind 4 looks up the
 * cached media service. Kind 5 navigates home and returns Unit, so it is useful only for that side
 * effect. Any kind outside 0 to 10 falls through to the payment fragment.
 */
package app.support;

import android.util.SparseArray;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.hospital.SessionListAdapter;
import app.net.ApiClient;
import app.net.ServiceInstance;
import app.util3.PushRouter;

import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.netinquiry.DeptBean;
import info.cd120.two.base.api.service.CommonApiService;
import info.cd120.two.base.api.service.MediaApiService;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.RecentlyActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentListFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.collection.ArrayMap;

public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SparseArray<>();
            case 1:
                return new MutableLiveData<>();
            case 2:
                return CommonApiService.Companion.getInstance();
            case 3:
                // The pattern HH:mm gives 24-hour time, so 2:05 PM formats as 14:05.
                return new SimpleDateFormat("HH:mm", Locale.CHINA);
            case 4:
                {
                    Lazy cache = ApiClient.cache;
                    // Looked up in the API client's cache by its interface class, then cast to
                    // MediaApiService.
                    ServiceInstance service = ApiClient.findCachedService(MediaApiService.class);
                    return (MediaApiService) service;
                }
            case 5:
                PushRouter.navigateToHome(1);
                return Unit.INSTANCE;
            case 6:
                {
                    int requestCode = ModifyCardActivity.REQUEST_CODE;
                    return new ArrayMap<>();
                }
            case 7:
                {
                    // Builds a dictionary item with a fixed display label and a fixed value
                    // string.
                    DicBean item = new DicBean();
                    item.setLabel("学生");
                    item.setValue("31");
                    return item;
                }
            case 8:
                {
                    int requestCode = OnlineDocListActivity.REQUEST_CODE;
                    return new DeptBean("", "全部科室");
                }
            case 9:
                {
                    int requestCode = RecentlyActivity.REQUEST_CODE;
                    return new SessionListAdapter();
                }
            case 10:
                return new ArrayMap<>();
            default:
                {
                    int requestCode = PaymentActivity.REQUEST_CODE;
                    Fragment fragment = new PaymentListFragment();
                    // The fragment reads its starting position from the bundle argument
                    // "position", which is set to 0 here.
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("position", 0)));
                    return fragment;
                }
        }
    }
}
