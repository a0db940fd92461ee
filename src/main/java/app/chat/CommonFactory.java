/*
 * Acts as a Function0 initialiser whose final id, set in the constructor, picks one of twenty-one
 * numbered branches or the default. The values range from network, threading and UI objects to
 * empty collections, looked-up services, a database DAO and a coroutine scope. Each call to invoke
 * reruns its branch, so constructed values are fresh per call, while lookups return whatever
 * AppUtils, ApiClient, DensityUtils or AppDatabase provide at that moment.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.App;
import app.click.dispatch.CardAdapter;
import app.net.ApiClient;
import app.net.ServiceInstance;
import app.registration.callbacks.CommentAdapter;
import app.registration.ui.TreeItemAdapter;
import app.search.adapter.SearchResultAdapter;
import info.cd120.utils.DensityUtils;

import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.service.MedicalOrderApiService;
import info.cd120.two.base.database.AppDatabase;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.user.NoticeManagerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import com.blankj.utilcode.util.AppUtils;
import androidx.collection.ArraySet;

/** Creates the lazily initialised value selected by {@link #id}. */
public final class CommonFactory implements Function0 {
    /**
     * Chooses the branch in invoke, and any id above 20 or below 0 falls to the default
     * SearchResultAdapter.
     */
    public final int id;

    public CommonFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The connect, read and write timeouts are all set to 60 seconds. A new builder is
                // used on each call, so every invoke yields a separate client with its own
                // connection pool and dispatcher.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(60L, timeUnit);
                builder.readTimeout(60L, timeUnit);
                builder.writeTimeout(60L, timeUnit);
                return builder.build();
            case 1:
                return new NoticeManagerActivity.NoticeAdapter(2131558863, null);
            case 2:
                // SimpleDateFormat is not thread-safe, so the instance returned here must stay
                // confined to one thread or be guarded by whoever holds it. Locale.CHINA fixes how
                // the pattern's fields are formatted.
                return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            case 3:
                ServiceInstance findCachedService = ApiClient.findCachedService(MedicalOrderApiService.class);
                return (MedicalOrderApiService) findCachedService;
            case 4:
                // The version name is read as a String by AppUtils at the time invoke runs.
                return AppUtils.getAppVersionName();
            case 5:
                return new CardAdapter(false);
            case 6:
                return new ArraySet<>();
            case 7:
                return new LinkedHashMap();
            case 8:
                // The Handler is bound to the main looper, so runnables posted to it execute on
                // the UI thread whichever thread posts them.
                return new Handler(Looper.getMainLooper());
            case 9:
                // the WeChat API is registered once with the app id before use
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(App.AppHolder.getInstance(), "YOUR_WECHAT_APP_ID");
                createWXAPI.registerApp("YOUR_WECHAT_APP_ID");
                return createWXAPI;
            case 10:
                // Converts 11 dp to pixels for the current screen density, and the result comes
                // back as an Object that callers must cast to the type DensityUtils returns.
                return DensityUtils.dpToPx(11.0f);
            case 11:
                // Cases 11, 17 and 18 all create empty ArrayMaps, but case 11 uses the
                // android.util class while 17 and 18 use androidx.collection, so the values are
                // not interchangeable when cast.
                return new ArrayMap();
            case 12:
                return new TreeItemAdapter();
            case 13:
                CardOrganBean cardOrganBean = new CardOrganBean();
                cardOrganBean.setOrganCode("");
                cardOrganBean.setOrganName("全部医院");
                return cardOrganBean;
            case 14:
                // Reads the static AppDatabase.instance field directly, so the database must
                // already be set up when this value is first requested, or calling payDao throws
                // NullPointerException.
                AppDatabase appDatabase = AppDatabase.instance;
                return appDatabase.payDao();
            case 15:
                return new CommentAdapter();
            case 16:
                return new ScheduleFragment.OtherOrganAdapter(2131558802, null);
            case 17:
                return new androidx.collection.ArrayMap<>();
            case 18:
                return new androidx.collection.ArrayMap<>();
            case 19:
                // With SupervisorJob, a failing child coroutine cancels neither its siblings nor
                // the scope, and Dispatchers.IO runs the children on the shared blocking-I/O pool.
                // Nothing here ever cancels the scope, so its holder is responsible for doing
                // that.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            case 20:
                return new ArrayList();
            default:
                // Also serves as the fallback for every unmatched id.
                return new SearchResultAdapter();
        }
    }
}
