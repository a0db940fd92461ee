/*
 * Acts as a Function0 initialiser whose final id picks one of sixteen numbered branches or the
 * default, each building or fetching a single value. The values include a message-parser map,
 * collections, services, coroutine scopes, a main-thread Handler, preset card beans, adapters, a
 * URL string and a per-user key. Constructing branches return a new object on every invoke. The
 * default branch asks UserServiceHelper for the current user at call time, so its result depends
 * on who is signed in when invoke runs.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import app.hospital.SessionListAdapter;
import app.inpatient.LeaveHospAdapter;
import info.cd120.im.model.MessageType;
import app.net.ApiClient;
import app.net.ServiceInstance;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.base.api.service.NetInquiryApiService;
import info.cd120.two.base.service.AppService;
import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.registration.DoctorListActivity;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.collection.SimpleArrayMap;

/** Creates the lazily initialised value selected by {@link #id}. */
public final class ConfigFactory implements Function0 {
    /**
     * Chooses the branch in invoke, and any id outside 0 to 15 takes the default, user-keyed
     * branch.
     */
    public final int id;

    public ConfigFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Each MessageType key maps to a singleton parser object. A SimpleArrayMap keeps
                // its entries in sorted hash arrays, so lookups are binary searches, and a second
                // put for the same type would replace the earlier parser.
                SimpleArrayMap hashStringMap = new androidx.collection.ArrayMap<>();
                hashStringMap.put(MessageType.SYSTEM, MsgParsers.SystemMsgParser.INSTANCE);
                hashStringMap.put(MessageType.OTHER, MsgParsers.CustomMsgParser.INSTANCE);
                hashStringMap.put(MessageType.UNKNOWN, MsgParsers.TypeMsgParser.INSTANCE);
                return hashStringMap;
            case 1:
                // arrayListOf yields a mutable ArrayList holding -1 followed by one other integer
                // constant, in that order, so callers can add to it or remove from it.
                return CollectionsKt.arrayListOf(new Integer[]{-1, 2131362097});
            case 2:
                ServiceInstance findCachedService = ApiClient.findCachedService(NetInquiryApiService.class);
                return (NetInquiryApiService) findCachedService;
            case 3:
                return "https://pay.hospital.example/cloud/paygateway/queryPaidResult";
            case 4:
                // Uses the same supervisor-plus-IO combination as CommonFactory case 19, with the
                // two context elements added in the opposite order. CoroutineContext plus is keyed
                // by element type, so the order does not change the resulting scope.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
            case 5:
                // ARouter resolves the AppService implementation by its interface. The cast fails
                // only if navigation returns an unrelated type, and a null result passes through
                // the cast unchanged.
                return (AppService) ARouter.getInstance().navigation(AppService.class);
            case 6:
                // Main.immediate runs a coroutine launched from the main thread without an extra
                // dispatch, and the supervisor job keeps a failure in one child from cancelling
                // the others.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            case 7:
                return new Handler(Looper.getMainLooper());
            case 8:
                CardOrganBean cardOrganBean = new CardOrganBean();
                // Differs from case 11 only in the organ name assigned.
                cardOrganBean.setOrganName("全部机构");
                cardOrganBean.setOrganCode("");
                return cardOrganBean;
            case 9:
                return new ArrayMap();
            case 10:
                return new LeaveHospAdapter();
            case 11:
                CardOrganBean cardOrganBean2 = new CardOrganBean();
                cardOrganBean2.setOrganCode("");
                cardOrganBean2.setOrganName("全部医院");
                return cardOrganBean2;
            case 12:
                return new DoctorListActivity.TreeAdapter();
            case 13:
                return new SessionListAdapter();
            case 14:
                return new LinkedHashMap();
            case 15:
                // Only the patient name is set, the same as in ApiFactory case 5.
                CardBean cardBean = new CardBean();
                cardBean.setPatientName("全部就诊人");
                return cardBean;
            default:
                // the signed-in account number, or a shared key when there is none
                UserEntity currentUser = UserServiceHelper.INSTANCE.service.getCurrentUser();
                // A missing user and a user whose account number is null both fall through to the
                // shared key below.
                if (currentUser != null) {
                    String accountNo = currentUser.getAccountNo();
                    if (accountNo != null) {
                        return accountNo;
                    }
                }
                return "global_search";
        }
    }
}
