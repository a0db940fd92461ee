/*
 * Creates shared helpers and defaults without a host object, picked by classId. These include the
 * current user, API service instances, main-thread handlers, a date formatter, a counter, the
 * stored environment name, a pixel size, a fixed option entry, adapters and a payment list
 * fragment. Each invoke builds a fresh object wherever a constructor is called, so a caller that
 * needs one instance must keep the first result.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.dispatch.ActionDispatcher;
import app.net.ApiClient;
import app.net.ServiceInstance;
import app.search.adapter.SearchOrganizationAdapter;
import info.cd120.utils.DensityUtils;
import info.cd120.utils.PrefsManager;

import info.cd120.two.R;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.service.MedicalApiService;
import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.user.api.UserApiService;

import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig;
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer;

public final class SharedObjectSupplier implements Function0 {
    /**
     * Ids 0 to 12 have their own case, and every other value returns a new
     * SearchOrganizationAdapter.
     */
    public final int classId;

    public SharedObjectSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return UserServiceHelper.INSTANCE.service.getCurrentUser();
            case 1:
                ServiceInstance userService = ApiClient.findCachedService(UserApiService.class);
                return (UserApiService) userService;
            case 2:
                // The handler is bound to the main looper, so posted work runs on the UI thread
                // whichever thread called invoke. Case 7 builds an identical handler.
                return new Handler(Looper.getMainLooper());
            case 3:
                // Formats the month and day with Chinese unit characters, then 24-hour time, using
                // the China locale.
                return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
            case 4:
                ServiceInstance medicalService = ApiClient.findCachedService(MedicalApiService.class);
                return (MedicalApiService) medicalService;
            case 5:
                return new AtomicInteger();
            case 6:
                // Reads app_env_sp_key from the preferences returned by PrefsManager and falls
                // back to "pro" when the key is unset.
                return PrefsManager.getInstance("").prefs.getString("app_env_sp_key", "pro");
            case 7:
                return new Handler(Looper.getMainLooper());
            case 8:
                // Converts 4 dp to pixels for the current screen density.
                return DensityUtils.dpToPx(4.0f);
            case 9:
                DicBean other = new DicBean();
                other.setLabel("其他");
                other.setValue("90");
                return other;
            case 10:
                ChattingActivity.CommentPop.CommentStencilAdapter commentStencilAdapter = new ChattingActivity.CommentPop.CommentStencilAdapter(R.layout.item_stencil_comment, (List) null);
                // Item clicks go to ActionDispatcher kind 26. List updates are diffed off the main
                // thread using CommentStencilDiffCallback.
                commentStencilAdapter.setOnItemClickListener(new ActionDispatcher(26));
                ChattingActivity.CommentPop.CommentStencilDiffCallback diffCallback = new ChattingActivity.CommentPop.CommentStencilDiffCallback();
                commentStencilAdapter.setDiffConfig(new BrvahAsyncDifferConfig.Builder(diffCallback).build());
                return commentStencilAdapter;
            case 11:
                Fragment paymentListFragment = new PaymentListFragment();
                // Passes position 1 through the arguments bundle, which the fragment keeps across
                // recreation.
                paymentListFragment.setArguments(BundleKt.bundleOf(new Pair("position", 1)));
                return paymentListFragment;
            case 12:
                // A LinkedHashSet keeps insertion order and drops duplicate entries.
                return new LinkedHashSet();
            default:
                return new SearchOrganizationAdapter();
        }
    }
}
