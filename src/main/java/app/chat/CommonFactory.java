package app.chat;

import A.A_2;

import D9.N_2;
import D9.x0_2;

import J9.w_2;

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
import app.util.DensityUtils;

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

/** Creates the lazily initialised value selected by {@link #id}. */
public final class CommonFactory implements s9.a_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 20, negative ones included, silently
     * yields a SearchResultAdapter instead of failing.
     */
    public final int id;

    public CommonFactory(int id) {
        this.id = id;
    }

    /**
     * Every branch that uses new returns a distinct object per call, so repeated calls never share
     * state.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // All three 60-second settings go onto the builder before construction, so the
                // built instance carries them all.
                w_2.a_2 builder = new w_2.a_2();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.b(60L, timeUnit);
                builder.c(60L, timeUnit);
                builder.d(60L, timeUnit);
                return new w_2(builder);
            case 1:
                return new NoticeManagerActivity.NoticeAdapter(2131558863, null);
            case 2:
                // Locale.CHINA keeps the output the same on any device locale; SimpleDateFormat is
                // not thread-safe, so share one result across threads only with external locking.
                return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            case 3:
                // Throws ClassCastException if the cached instance is not a
                // MedicalOrderApiService.
                ServiceInstance findCachedService = ApiClient.findCachedService(MedicalOrderApiService.class);
                return (MedicalOrderApiService) findCachedService;
            case 4:
                return com.blankj.utilcode.util.b_2.d();
            case 5:
                return new CardAdapter(false);
            case 6:
                return new p.d_2<>();
            case 7:
                return new LinkedHashMap();
            case 8:
                // Bound to the main looper, so posted work runs on the UI thread whichever thread
                // calls invoke.
                return new Handler(Looper.getMainLooper());
            case 9:
                // the WeChat API is registered once with the app id before use
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(App.AppHolder.getInstance(), "YOUR_WECHAT_APP_ID");
                createWXAPI.registerApp("YOUR_WECHAT_APP_ID");
                return createWXAPI;
            case 10:
                return DensityUtils.dpToPx(11.0f);
            case 11:
                return new ArrayMap();
            case 12:
                return new TreeItemAdapter();
            case 13:
                // An empty organ code paired with the "all hospitals" label.
                CardOrganBean cardOrganBean = new CardOrganBean();
                cardOrganBean.setOrganCode("");
                cardOrganBean.setOrganName("全部医院");
                return cardOrganBean;
            case 14:
                // AppDatabase.instance must be set before this branch runs, otherwise payDao()
                // throws NullPointerException.
                AppDatabase appDatabase = AppDatabase.instance;
                return appDatabase.payDao();
            case 15:
                return new CommentAdapter();
            case 16:
                return new ScheduleFragment.OtherOrganAdapter(2131558802, null);
            case 17:
                return new p.b_2<>();
            case 18:
                return new p.b_2<>();
            case 19:
                return A_2.e(j9.h_2.b_2.a_2.c(x0_2.a(), N_2.b));
            case 20:
                return new ArrayList();
            default:
                return new SearchResultAdapter();
        }
    }
}
