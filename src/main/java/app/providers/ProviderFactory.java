/*
 * Produces one of twelve lazily built values chosen by $id: DAOs, a date formatter, network and
 * user services, an anti-aliased Paint, an empty map, an adapter and preset placeholder beans.
 * Cases 0, 2, 3 and 9 return objects obtained from the database, the service cache or the router,
 * and the other cases construct a new object on each call. Any id other than 0 to 10 builds the
 * default CardOrganBean.
 */
package app.providers;

import android.graphics.Paint;

import app.net.ApiClient;
import app.net.ServiceInstance;

import kotlin.Lazy;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.service.CommonApiService;
import info.cd120.two.base.database.AppDatabase;
import info.cd120.two.base.service.UserService;
import info.cd120.two.base.view.ShadowLayout;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.online.SearchActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.queue.QueueQueryActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import app.router.ArouterNavigator;

import maps.HashStringMap;

import kotlin.jvm.internal.Intrinsics;

// Lazy value initializers; $id selects which value is produced.
public final class ProviderFactory implements Function0 {
    public final int $id;

    public ProviderFactory(int id) {
        this.$id = id;
    }

    @Override // func.types.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                AppDatabase database = AppDatabase.instance;
                // AppDatabase.instance must be set before this runs. Otherwise an
                // UninitializedPropertyAccessException naming database is thrown, and the
                // following throw null is never reached.
                if (database != null) {
                    return database.payDao();
                }
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            case 1:
                // The pattern is a four-digit year followed by a two-digit month and day, joined
                // by hyphens.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA);
            case 2:
                Lazy lazy = ApiClient.serviceCache;
                // checkNotNull throws NullPointerException if no CommonApiService has been cached
                // yet, so the cache must be filled before this runs.
                ServiceInstance serviceInstance = ApiClient.findCachedService(CommonApiService.class);
                Intrinsics.checkNotNull(serviceInstance);
                return (CommonApiService) serviceInstance;
            case 3:
                ArouterNavigator.getInstance().getClass();
                // Looks up the UserService implementation through the router by its interface
                // type.
                return (UserService) ArouterNavigator.navigation(UserService.class);
            case 4:
                int i = ShadowLayout.DEFAULT_SHADOW_COLOR;
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, so drawn edges are smoothed.
                return new Paint(1);
            case 5:
                int defaultFlag = ModifyCardActivity.DEFAULT_FLAG;
                // Each call returns a new, empty map.
                return new HashStringMap<>();
            case 6:
                // A preset entry whose label and value are fixed literals.
                DicBean dicBean = new DicBean();
                dicBean.setLabel("\u4e2d\u56fd");
                dicBean.setValue("156");
                return dicBean;
            case 7:
                int initialTab = AppointOrderActivity.initialTab;
                // A static nested adapter, so no activity instance is needed to create it.
                return new AppointOrderActivity.OrderListAdapter();
            case 8:
                int filterId = OutpatientCheckInActivity.DEFAULT_FILTER_ID;
                // A placeholder card with only the patient name set; case 10 builds the same
                // object.
                CardBean cardBean = new CardBean();
                cardBean.setPatientName("\u5168\u90e8\u5c31\u8bca\u4eba");
                return cardBean;
            case 9:
                int noFlag = SearchActivity.NO_FLAG;
                AppDatabase database2 = AppDatabase.instance;
                if (database2 != null) {
                    // This is the same DAO lookup as case 0, with the same failure when the
                    // database is not yet set.
                    return database2.payDao();
                }
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            case 10:
                int defaultTab = PaymentActivity.DEFAULT_TAB;
                CardBean cardBean2 = new CardBean();
                cardBean2.setPatientName("\u5168\u90e8\u5c31\u8bca\u4eba");
                return cardBean2;
            default:
                int defaultTabIndex = QueueQueryActivity.DEFAULT_TAB_INDEX;
                CardOrganBean cardOrganBean = new CardOrganBean();
                // The organ code is left empty, with a fixed display name beside it.
                cardOrganBean.setOrganCode("");
                cardOrganBean.setOrganName("\u5168\u90e8\u533b\u9662");
                return cardOrganBean;
        }
    }
}
