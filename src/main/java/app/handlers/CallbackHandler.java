/*
 * Routes one callback value to the screen or view model that needs it, with an integer kind fixed
 * at construction choosing the branch. Each instance pairs one kind with one target object. invoke
 * casts that target to the type its branch expects, then posts the value into the target's
 * LiveData, rebuilds views from it, opens another screen, or starts a follow-up request. Kinds 0
 * to 28 have their own branches, and every other kind falls through to the search-result branch.
 * Each branch returns Unit.INSTANCE, so an instance can be passed wherever a one-argument Kotlin
 * function returning Unit is expected.
 */
package app.handlers;

import app.chat2.ActionClickListener;
import app.chat2.DispatchAction;
import app.chat2.MenuItem;

import app.checkin.location.ObserveAction3;

import app.click.ConfirmDialogListener;

import app.dispatch.ActionDispatcher;

import app.base.BaseActivity;

import app.hospital.ClassifyPagerAdapter;
import app.hospital.MineFragment;
import app.hospital.ResultHandler;

import androidx.core.os.BundleKt;

import app.online.callbacks.BannerPagerAdapter;
import app.online.callbacks.DoctorCardProvider;
import app.online.callbacks.SingleBannerPagerAdapter;
import app.online.callbacks.TeamAdapter;

import app.search.adapter.SearchResultAdapter;
import app.search.AllTabFragment;
import searchitem.DoctorItem;
import searchitem.HeaderItem;
import searchitem.MoreItem;
import searchitem.OrganItem;

import info.cd120.utils.DateFormatter;

import app.util3.ExtensionKt;
import app.util3.PushRouter;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardListBean;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.common.MenuBean;
import info.cd120.two.base.api.model.common.MsgReadRes;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.common.QueryCMDrugDetailReq;
import info.cd120.two.base.api.model.media.ClassifyBean;
import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.base.api.model.medical.QueryPaidListReq;
import info.cd120.two.base.api.model.medical.SettleOrderBean;
import info.cd120.two.base.api.model.netinquiry.OnlineDocBean;
import info.cd120.two.base.api.model.netinquiry.OnlineDocListRes;
import info.cd120.two.base.api.model.registration.SpecAppointBean;
import info.cd120.two.base.api.model.search.SearchDoctor;
import info.cd120.two.base.api.model.search.SearchOrganization;
import info.cd120.two.base.api.model.search.SearchWholeRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.base.view.ScaleTextTabLayout;
import info.cd120.two.base.view.WebView2;
import info.cd120.two.base.view.WrapViewPager;
import info.cd120.two.databinding.ActivityInternetHisBinding;
import info.cd120.two.databinding.ActivityOnlineDocListBinding;
import info.cd120.two.databinding.ActivityOutpatientCheckInBinding;
import info.cd120.two.databinding.ActivityPaymentInfoBinding;
import info.cd120.two.databinding.ActivityQueueQueryBinding;
import info.cd120.two.databinding.FragmentAllBinding;
import info.cd120.two.databinding.FragmentMainBinding;
import info.cd120.two.databinding.FragmentMineBinding;
import info.cd120.two.databinding.FragmentOnlineTeamListBinding;
import info.cd120.two.databinding.FragmentPaymentBinding;
import info.cd120.two.databinding.FuncDispatcherBinding;
import info.cd120.two.databinding.MineFuncLayoutBinding;
import info.cd120.two.registration.vm.OrderVm;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.checkin.CheckInListAdapter;
import info.cd120.two.ui.checkin.OutpatientCheckInVm;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.MallItemAdapter;
import info.cd120.two.ui.home.vm.DispatcherVm;
import info.cd120.two.ui.home.vm.MainVm;
import info.cd120.two.ui.home.vm.MsgVm;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.InternetHisActivity.LoadBackgroundCoroutine;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.OnlineNoticeActivity;
import info.cd120.two.ui.online.PdfActivity;
import info.cd120.two.ui.online.TeamListActivity;
import info.cd120.two.ui.online.vm.FastInquiryVm;
import info.cd120.two.ui.online.vm.OnlineDocListVm;
import info.cd120.two.ui.online.vm.RecentlyVm;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.NotPaidOrderHintPop;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.DrugOrderVm;
import info.cd120.two.ui.payment.vm.OEOrderVm;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;
import info.cd120.two.ui.payment.vm.PaymentVm;
import info.cd120.two.ui.payment.vm.RefundVm;
import info.cd120.two.ui.queue.QueueQueryActivity;
import info.cd120.two.ui.search.vm.SearchVm;
import info.cd120.two.view.BannerHintView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared one-argument callback; {@code kind} selects which screen or view model handles the result.
 */
public final class CallbackHandler implements Function1 {
    /**
     * Picks the branch in invoke. It must match the runtime type of target, or the cast at the top
     * of that branch throws ClassCastException. Any value outside 0 to 28 is handled as a search
     * result, so the target must then be an AllTabFragment.
     */
    public final int kind;
    /**
     * Receiver for the result, such as an activity, fragment, view model, web view or bare
     * MutableLiveData depending on kind. It is held for the lifetime of this callback.
     */
    public final Object target;

    /**
     * Both values are final. One instance always handles a single kind for a single target, and a
     * different pairing needs a new instance.
     */
    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called with one result value. Most branches reject a null argument through
     * Intrinsics.checkNotNull or checkNotNullParameter, which throw before any state changes.
     * Cases 1, 4, 14 and 28 accept null lists and treat null as empty or as nothing to do.
     */
    @Override
    public final Object invoke(Object arg) {
        // Only case 28 uses this, to hold the first card whose id matches. It stays null when no
        // card matches.
        Object found = null;
        // Starts true, and only the list branches 1 and 14 clear it, when their list is non-empty.
        // Each invoke call starts from true again, so the empty view shows whenever no items
        // arrived.
        boolean showEmpty = true;
        Object owner = this.target;
        switch (this.kind) {
            // The posted list becomes the card choices in OrderVm. postValue may be called off the
            // main thread, and observers see the value later on the main thread.
            case 0:
                List orderCards = (List) arg;
                Intrinsics.checkNotNullParameter(orderCards, "it");
                ((OrderVm) owner).cardList.postValue(orderCards);
                return Unit.INSTANCE;
            case 1:
                List checkInList = (List) arg;
                OutpatientCheckInActivity outpatientCheckInActivity = (OutpatientCheckInActivity) owner;
                int filterId = OutpatientCheckInActivity.DEFAULT_FILTER_ID;
                CheckInListAdapter checkInListAdapter = (CheckInListAdapter) outpatientCheckInActivity.checkInAdapter.getValue();
                // This compares references, not contents. The adapter is refreshed only when a
                // different list object arrives, so passing back the adapter's own list does not
                // trigger a redundant full refresh.
                if (checkInList != checkInListAdapter.getData()) {
                    // A null result is swapped for an empty list before setList, so the adapter is
                    // cleared rather than given null. The later emptiness check then sees an empty
                    // list and keeps showEmpty true.
                    if (checkInList == null) {
                        checkInList = new ArrayList<>();
                    }
                    checkInListAdapter.setList(checkInList);
                    checkInListAdapter.notifyDataSetChanged();
                }
                TextView emptyLayout = ((ActivityOutpatientCheckInBinding) outpatientCheckInActivity.getBinding2()).titleText;
                Intrinsics.checkNotNullExpressionValue(emptyLayout, "layoutEmpty");
                // The empty view shows for null or empty results. For example, zero check-in
                // entries leave showEmpty true, while three entries set it false and hide the
                // view.
                if (checkInList != null && !checkInList.isEmpty()) {
                    showEmpty = false;
                }
                ExtensionKt.setVisible(emptyLayout, showEmpty);
                ((ActivityOutpatientCheckInBinding) outpatientCheckInActivity.getBinding2()).refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            case 2:
                List checkInCards = (List) arg;
                Intrinsics.checkNotNullParameter(checkInCards, "it");
                ((OutpatientCheckInVm) owner).cardList.postValue(checkInCards);
                return Unit.INSTANCE;
            case 3:
                CardBean cardBean = (CardBean) arg;
                FuncDispatcher funcDispatcher = (FuncDispatcher) owner;
                int dispatcherFlags = FuncDispatcher.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(cardBean, "it");
                // In web mode the selected card goes straight to the web flow, and the uri and
                // host below are not consulted at all.
                if (Intrinsics.areEqual(funcDispatcher.getOpenMode(), "web")) {
                    funcDispatcher.openWebWithCard(cardBean);
                } else {
                    Uri uri = funcDispatcher.uri;
                    // uri is a late-initialised property. Reaching this branch before it is set
                    // throws UninitializedPropertyAccessException instead of failing later with a
                    // plain null dereference.
                    if (uri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("uri");
                        throw null;
                    }
                    String host = uri.getHost();
                    // The uri host chooses the destination. A null host or any host not listed
                    // here does nothing, and the callback still returns normally.
                    if (host != null) {
                        switch (host) {
                            case "cyjs":
                                // This route does not use the selected card. It sends a bundle
                                // built from a fixed key-value pair instead.
                                PushRouter.navigate(BundleKt.bundleOf(new Pair<>("admId", "123123")), "/inpatient/leaveHosp", 4);
                                break;
                            case "mzbd": {
                                BaseActivity<FuncDispatcherBinding> self = funcDispatcher.getSelf();
                                String organCode = funcDispatcher.organCode;
                                String cardId = cardBean.getCardId();
                                // Opens the check-in screen for the chosen card. It passes the
                                // card id as a string together with the organisation code held by
                                // the dispatcher.
                                Intent intent = ActionDispatcher.createIntent(self, "context", self, OutpatientCheckInActivity.class);
                                intent.putExtra("organCode", organCode);
                                intent.putExtra("cardId", cardId);
                                self.startActivity(intent);
                                break;
                            }
                            case "pdcx": {
                                BaseActivity<FuncDispatcherBinding> self = funcDispatcher.getSelf();
                                String organCode = funcDispatcher.organCode;
                                Intent intent = ActionDispatcher.createIntent(self, "context", self, QueueQueryActivity.class);
                                intent.putExtra("organCode", organCode);
                                // Unlike the check-in route, this passes the whole card as a
                                // Parcelable extra, so the queue screen receives every card field
                                // and not just the id.
                                intent.putExtra("card", (Parcelable) cardBean);
                                self.startActivity(intent);
                                break;
                            }
                            case "zyjyj":
                                // Goes through PushRouter rather than an Intent, and carries the
                                // whole card in the bundle under the key "card".
                                PushRouter.navigate(BundleKt.bundleOf(new Pair<>("card", cardBean)), "/inpatient/prepaid", 4);
                                break;
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                List classifyList = (List) arg;
                HomeFragment homeFragment = (HomeFragment) owner;
                ViewPager viewPager = ((FragmentMainBinding) homeFragment.getBinding3()).thirdViewPager;
                FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Null means there are no categories. The pager and tabs are left exactly as they
                // were, with no adapter set and no titles changed.
                if (classifyList == null) {
                    return Unit.INSTANCE;
                }
                viewPager.setAdapter(new ClassifyPagerAdapter(childFragmentManager, false, classifyList));
                ((FragmentMainBinding) homeFragment.getBinding3()).thirdViewPager.setOffscreenPageLimit(classifyList.size() - 1);
                ScaleTextTabLayout tabLayout = ((FragmentMainBinding) homeFragment.getBinding3()).tabLayout;
                // Tab titles follow the list order, so title index i names pager page i. A
                // reordered or filtered list would break that pairing.
                ArrayList classifyNames = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) classifyList, 10));
                for (ClassifyBean classifyBean : (Iterable<ClassifyBean>) classifyList) {
                    classifyNames.add(classifyBean.getClassifyName());
                }
                String[] tabTitles = (String[]) classifyNames.toArray(new String[0]);
                WrapViewPager tabPager = ((FragmentMainBinding) homeFragment.getBinding3()).thirdViewPager;
                // Titles are assigned first, before the tab layout is bound to the pager that
                // shows the same categories.
                tabLayout.tabTitles = tabTitles;
                tabLayout.setupWithViewPager(tabPager);
                return Unit.INSTANCE;
            case 5:
                PageBean pageBean = (PageBean) arg;
                // Throws on a null page. A page without resource info returns before the existing
                // views are cleared, so the previous layout stays on screen.
                Intrinsics.checkNotNull(pageBean);
                PageBean.ResourceInfo resourceInfo = pageBean.getResourceInfo();
                if (resourceInfo == null) {
                    return Unit.INSTANCE;
                }
                MineFragment mineFragment = (MineFragment) owner;
                ((FragmentMineBinding) mineFragment.getBinding3()).rootLayout.removeAllViews();
                List<PageBean.ResourceInfo.ModuleBean> moduleList = resourceInfo.getModuleList();
                if (moduleList != null) {
                    for (PageBean.ResourceInfo.ModuleBean moduleBean : moduleList) {
                        // Only modules of type 1 are built, and modules of any other type are
                        // skipped silently.
                        if (moduleBean.getModuleType() == 1) {
                            // The top menu goes into a fixed RecyclerView outside rootLayout. If
                            // several modules use this code, each setAdapter replaces the previous
                            // one and the last one wins.
                            if (Intrinsics.areEqual(moduleBean.getModuleCode(), "top_menu")) {
                                Context topMenuContext = mineFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(topMenuContext, "requireContext(...)");
                                List<MenuBean> topMenuList = moduleBean.getMenuInfoList();
                                // getMenuInfoList must not return null here. A null menu list
                                // throws at this check before any adapter is built.
                                Intrinsics.checkNotNullExpressionValue(topMenuList, "getMenuInfoList(...)");
                                ArrayList topMenuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) topMenuList, 10));
                                for (MenuBean menu : topMenuList) {
                                    topMenuItems.add(new MenuItem(menu.getMenuName(), menu.getImgUrl(), menu));
                                }
                                // The trailing string tags these menu items with the page they
                                // come from. The same tag is used for the sections below, and the
                                // organisation code is left null.
                                MallItemAdapter topMenuAdapter = new MallItemAdapter(topMenuContext, 2131558655, topMenuItems, null, "public_personal");
                                ((FragmentMineBinding) mineFragment.getBinding3()).recyclerView.setAdapter(topMenuAdapter);
                            } else {
                                // Inflated with attachToRoot false so the binding is fully
                                // configured first, then added by the explicit addView below.
                                // Sections therefore appear in the same order as the module list.
                                MineFuncLayoutBinding inflate = MineFuncLayoutBinding.inflate(mineFragment.getLayoutInflater(), ((FragmentMineBinding) mineFragment.getBinding3()).rootLayout, false);
                                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                                inflate.textView.setText(moduleBean.getModuleName());
                                Context funcContext = mineFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(funcContext, "requireContext(...)");
                                List<MenuBean> funcMenuList = moduleBean.getMenuInfoList();
                                Intrinsics.checkNotNullExpressionValue(funcMenuList, "getMenuInfoList(...)");
                                ArrayList funcMenuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) funcMenuList, 10));
                                for (MenuBean menu : funcMenuList) {
                                    funcMenuItems.add(new MenuItem(menu.getMenuName(), menu.getImgUrl(), menu));
                                }
                                // Each function section gets its own adapter over its own menu
                                // items, so sections never share or overwrite each other's data.
                                MallItemAdapter funcAdapter = new MallItemAdapter(funcContext, 2131558653, funcMenuItems, null, "public_personal");
                                inflate.recyclerView.setAdapter(funcAdapter);
                                ((FragmentMineBinding) mineFragment.getBinding3()).rootLayout.addView(inflate.rootView);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                List dispatcherCards = (List) arg;
                Intrinsics.checkNotNullParameter(dispatcherCards, "it");
                // Unlike cases 0 and 2, the list is wrapped in a CardListBean before posting,
                // because this view model's LiveData holds that wrapper type.
                CardListBean cardListBean = new CardListBean();
                cardListBean.setList(dispatcherCards);
                ((DispatcherVm) owner).cardList.postValue(cardListBean);
                return Unit.INSTANCE;
            case 7:
                MainVm mainVm = (MainVm) owner;
                Intrinsics.checkNotNullParameter(arg, "it");
                // A result that is not a SpecAppointBean clears the value by posting null.
                // Observers then see the appointment is gone instead of keeping a stale one.
                if (arg instanceof SpecAppointBean) {
                    ((MutableLiveData) mainVm.specAppoint).postValue(arg);
                } else {
                    mainVm.specAppoint.postValue(null);
                }
                return Unit.INSTANCE;
            case 8:
                MsgReadRes msgReadRes = (MsgReadRes) arg;
                Intrinsics.checkNotNullParameter(msgReadRes, "it");
                ((MsgVm) owner).msgReadResult.postValue(msgReadRes);
                return Unit.INSTANCE;
            case 9:
                String pdfUrl = (String) arg;
                ChattingActivity chattingActivity = (ChattingActivity) owner;
                int chattingCode = ChattingActivity.placeholderZero;
                BaseActivity chattingContext = chattingActivity.getSelf();
                // Opens the PDF viewer with the received string as the "url" extra. The string is
                // passed without any checks.
                Intent pdfIntent = ActionDispatcher.createIntent(chattingContext, "context", chattingContext, PdfActivity.class);
                pdfIntent.putExtra("url", pdfUrl);
                chattingContext.startActivity(pdfIntent);
                return Unit.INSTANCE;
            case 10:
                List patients = (List) arg;
                FastInquiryActivity fastInquiryActivity = (FastInquiryActivity) owner;
                int inquiryIndex = FastInquiryActivity.DEFAULT_INDEX;
                // lazyOf wraps a value that is already computed, so getPatientPop runs right here
                // and not on first access.
                Lazy patientPop = kotlin.LazyKt.lazyOf(fastInquiryActivity.getPatientPop());
                // An open picker only has its cards refreshed, which keeps the current selection
                // UI. A closed one is opened with the new list.
                if (((SelectPatientPop) patientPop.getValue()).isShowing()) {
                    ((SelectPatientPop) patientPop.getValue()).refreshCards(patients);
                } else {
                    ((SelectPatientPop) patientPop.getValue()).show(patients);
                }
                return Unit.INSTANCE;
            case 11:
                PageBean hisPageBean = (PageBean) arg;
                InternetHisActivity internetHisActivity = (InternetHisActivity) owner;
                int hisIndex = InternetHisActivity.defaultIndex;
                // The page is not null-checked the way case 5 checks it, so a null page throws at
                // this call. A page without resource info returns with nothing changed.
                PageBean.ResourceInfo hisResourceInfo = hisPageBean.getResourceInfo();
                if (hisResourceInfo == null) {
                    return Unit.INSTANCE;
                }
                List<PageBean.ResourceInfo.ModuleBean> hisModuleList = hisResourceInfo.getModuleList();
                if (hisModuleList != null) {
                    for (PageBean.ResourceInfo.ModuleBean hisModule : hisModuleList) {
                        String moduleCode = hisModule.getModuleCode();
                        // Modules are matched by code, and modules with a null or unknown code are
                        // skipped. Each known code updates its own view, so the order of modules
                        // only matters when a code repeats, and then the later module wins.
                        if (moduleCode != null) {
                            switch (moduleCode) {
                                case "consult_type_menu": {
                                    RecyclerView menuRecycler = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).recyclerSecond;
                                    List<MenuBean> consultMenus = hisModule.getMenuInfoList();
                                    Intrinsics.checkNotNullExpressionValue(consultMenus, "getMenuInfoList(...)");
                                    // MenuAdapter is an inner class of the activity, so it is
                                    // created through the activity instance and can reach the
                                    // activity's state.
                                    menuRecycler.setAdapter(internetHisActivity.new MenuAdapter(consultMenus));
                                    break;
                                }
                                case "background": {
                                    List<PageBean.ResourceInfo.ModuleBean.BannerBean> backgroundList = hisModule.getBannerInfoList();
                                    Intrinsics.checkNotNullExpressionValue(backgroundList, "getBannerInfoList(...)");
                                    // Only the first banner supplies the background. An empty list
                                    // gives a null URL, and that null is still passed to the
                                    // loader.
                                    PageBean.ResourceInfo.ModuleBean.BannerBean backgroundBanner = (PageBean.ResourceInfo.ModuleBean.BannerBean) CollectionsKt.firstOrNull(backgroundList);
                                    String imgUrl = backgroundBanner != null ? backgroundBanner.getImgUrl() : null;
                                    // The image loads in a coroutine on the activity's
                                    // lifecycleScope, which is cancelled when the activity is
                                    // destroyed. The load therefore cannot outlive the screen.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(internetHisActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBackgroundCoroutine(internetHisActivity, imgUrl, null));
                                    break;
                                }
                                case "dept_list": {
                                    RecyclerView deptRecycler = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).recyclerFirst;
                                    BaseActivity<ActivityInternetHisBinding> deptContext = internetHisActivity.getSelf();
                                    List<MenuBean> deptMenus = hisModule.getMenuInfoList();
                                    Intrinsics.checkNotNullExpressionValue(deptMenus, "getMenuInfoList(...)");
                                    ArrayList deptItems = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) deptMenus, 10));
                                    for (MenuBean deptMenu : deptMenus) {
                                        deptItems.add(new MenuItem(deptMenu.getMenuName(), deptMenu.getImgUrl(), deptMenu));
                                    }
                                    String organCode = internetHisActivity.getOrganCode();
                                    // Unlike the "mine" page menus, department items carry the
                                    // activity's organisation code and a different page tag.
                                    deptRecycler.setAdapter(new MallItemAdapter(deptContext, 2131558619, deptItems, organCode, "consult_home_v2"));
                                    break;
                                }
                                case "middle_banner": {
                                    List<PageBean.ResourceInfo.ModuleBean.BannerBean> bannerInfoList = hisModule.getBannerInfoList();
                                    ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).rollBanner.setPlayDelay(hisModule.getInterval() * 1000);
                                    if (bannerInfoList != null && !bannerInfoList.isEmpty()) {
                                        RollPagerView rollPagerView = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).rollBanner;
                                        PagerAdapter bannerAdapter;
                                        // Several banners get a pager with page indicators. A
                                        // single banner gets a plain adapter and no hint view,
                                        // since one page has nothing to indicate.
                                        if (bannerInfoList.size() > 1) {
                                            RollPagerView hintTarget = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).rollBanner;
                                            BaseActivity<ActivityInternetHisBinding> hintContext = internetHisActivity.getSelf();
                                            BannerHintView bannerHintView = new BannerHintView(hintContext);
                                            // The indicator uses a half-transparent white colour,
                                            // a 2 dp corner radius and 8 by 4 dp marks. The sizes
                                            // are converted to pixels through the hint view
                                            // itself.
                                            int parseColor = Color.parseColor("#80ffffff");
                                            int hintRadius = ExtensionKt.dpToPxView(bannerHintView, 2.0f);
                                            Integer hintWidth = ExtensionKt.dpToPxView(bannerHintView, 8.0f);
                                            Integer hintHeight = ExtensionKt.dpToPxView(bannerHintView, 4.0f);
                                            Pair hintSize = new Pair<>(hintWidth, hintHeight);
                                            bannerHintView.setStyle(null, parseColor, hintSize, hintRadius);
                                            Unit unit = Unit.INSTANCE;
                                            hintTarget.setHintView(bannerHintView);
                                            RollPagerView bannerHost = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).rollBanner;
                                            // The multi-banner adapter also receives the
                                            // RollPagerView that hosts it.
                                            bannerAdapter = new BannerPagerAdapter(internetHisActivity, bannerInfoList, bannerHost);
                                        } else {
                                            ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).rollBanner.setHintView(null);
                                            bannerAdapter = new SingleBannerPagerAdapter(internetHisActivity, bannerInfoList);
                                        }
                                        rollPagerView.setAdapter(bannerAdapter);
                                        RollPagerView shownBanner = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).rollBanner;
                                        Intrinsics.checkNotNullExpressionValue(shownBanner, "banner");
                                        // The banner is shown only after its adapter is set, so it
                                        // never appears empty.
                                        ExtensionKt.setVisible(shownBanner, true);
                                    } else {
                                        RollPagerView hiddenBanner = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).rollBanner;
                                        Intrinsics.checkNotNullExpressionValue(hiddenBanner, "banner");
                                        // A null or empty banner list hides the banner entirely
                                        // instead of showing an empty pager.
                                        ExtensionKt.setVisible(hiddenBanner, false);
                                    }
                                    break;
                                }
                                case "special_service": {
                                    List serviceMenus = hisModule.getMenuInfoList();
                                    // A missing menu list is treated as empty, so chunked below
                                    // always has a collection to work on.
                                    if (serviceMenus == null) {
                                        serviceMenus = EmptyList.INSTANCE;
                                    }
                                    // one page per 12 service entries
                                    ArrayList servicePages = (ArrayList) CollectionsKt.chunked((Iterable) serviceMenus, 12);
                                    // For example, 25 entries give three pages holding 12, 12 and
                                    // 1 entries. Each page is one chunk handed to
                                    // FuncPagerAdapter.
                                    InternetHisActivity.FuncPagerAdapter funcPagerAdapter = internetHisActivity.new FuncPagerAdapter(servicePages);
                                    ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).viewPager.setAdapter(funcPagerAdapter);
                                    // Page dots appear only when there is more than one page. With
                                    // 12 or fewer entries there is one page, or none if empty, and
                                    // the hint is hidden.
                                    if (servicePages.size() > 1) {
                                        ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).hintView.initView(servicePages.size(), 1);
                                        BannerHintView shownHint = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).hintView;
                                        Intrinsics.checkNotNullExpressionValue(shownHint, "funcHintView");
                                        ExtensionKt.setVisible(shownHint, true);
                                    } else {
                                        BannerHintView hiddenHint = ((ActivityInternetHisBinding) internetHisActivity.getBinding2()).hintView;
                                        Intrinsics.checkNotNullExpressionValue(hiddenHint, "funcHintView");
                                        ExtensionKt.setVisible(hiddenHint, false);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                OnlineDocListActivity onlineDocListActivity = (OnlineDocListActivity) owner;
                // As in case 10, lazyOf resolves the adapter right away. Every later getValue
                // returns that same adapter.
                Lazy docAdapter = kotlin.LazyKt.lazyOf(onlineDocListActivity.getDocAdapter());
                OnlineDocListRes docListPage = (OnlineDocListRes) arg;
                int docListIndex = OnlineDocListActivity.DEFAULT_INDEX;
                List<OnlineDocBean> content = docListPage.getContent();
                // Page 1 is a fresh load or a refresh. It re-enables load-more and replaces all
                // rows instead of appending them.
                if (onlineDocListActivity.pageNum == 1) {
                    ((ActivityOnlineDocListBinding) onlineDocListActivity.getBinding2()).refreshLayout.setNoMoreData(false);
                    ((DoctorCardProvider) docAdapter.getValue()).setList(content);
                } else {
                    // An empty later page means the end of the data. pageNum goes back by one, for
                    // example from 3 to 2, load-more is closed for good, and the method returns
                    // before the empty view is touched.
                    if (content.isEmpty()) {
                        onlineDocListActivity.pageNum--;
                        ((ActivityOnlineDocListBinding) onlineDocListActivity.getBinding2()).refreshLayout.finishLoadMoreWithNoMoreData();
                        return Unit.INSTANCE;
                    }
                    ((DoctorCardProvider) docAdapter.getValue()).addData(content);
                }
                TextView emptyText = ((ActivityOnlineDocListBinding) onlineDocListActivity.getBinding2()).emptyText;
                Intrinsics.checkNotNullExpressionValue(emptyText, "empty");
                // The empty view follows the adapter's total contents, not just this page. A later
                // page can therefore never bring up the empty view while rows exist.
                ExtensionKt.setVisible(emptyText, ((DoctorCardProvider) docAdapter.getValue()).getData().isEmpty());
                return Unit.INSTANCE;
            case 13:
                WebView2 webView2 = (WebView2) owner;
                String textContent = ((ConfigTextBean) arg).getTextContent();
                int noticeCode = OnlineNoticeActivity.defaultCode;
                // Loads the configured text as HTML with no base URL, so relative links in the
                // text have nothing to resolve against.
                webView2.loadDataWithBaseURL(null, textContent, "text/html", "utf-8", null);
                return Unit.INSTANCE;
            case 14:
                List teamList = (List) arg;
                TeamListActivity teamListActivity = (TeamListActivity) owner;
                int teamIndex = TeamListActivity.DEFAULT_INDEX;
                ((TeamAdapter) teamListActivity.getAdapter()).setList(teamList);
                if (teamList != null && !teamList.isEmpty()) {
                    showEmpty = false;
                }
                // titleView is shown only when no teams arrived, and hidden as soon as one team
                // exists.
                ExtensionKt.setVisible(((FragmentOnlineTeamListBinding) teamListActivity.getBinding2()).titleView, showEmpty);
                return Unit.INSTANCE;
            case 15:
                List postedList = (List) arg;
                Intrinsics.checkNotNullParameter(postedList, "it");
                ((MutableLiveData) owner).postValue(postedList);
                return Unit.INSTANCE;
            case 16:
                ConfigTextBean configTextBean = (ConfigTextBean) arg;
                Intrinsics.checkNotNullParameter(configTextBean, "it");
                ((FastInquiryVm) owner).configText.postValue(configTextBean);
                return Unit.INSTANCE;
            case 17:
                OnlineDocListRes onlineDocListRes = (OnlineDocListRes) arg;
                Intrinsics.checkNotNullParameter(onlineDocListRes, "it");
                ((OnlineDocListVm) owner).docListRes.postValue(onlineDocListRes);
                return Unit.INSTANCE;
            case 18:
                RecentlyVm recentlyVm = (RecentlyVm) owner;
                // The argument is only checked for null. Its contents are ignored, and any
                // non-null result counts as success for the toast.
                Intrinsics.checkNotNullParameter(arg, "it");
                BaseViewModel.showToast(recentlyVm, "已读成功");
                return Unit.INSTANCE;
            case 19:
                SettleOrderBean settleOrderBean = (SettleOrderBean) arg;
                DrugOrderActivity drugOrderActivity = (DrugOrderActivity) owner;
                int drugOrderFlag = DrugOrderActivity.DEFAULT_FLAG;
                BaseActivity drugOrderContext = drugOrderActivity.getSelf();
                // The pop-up receives a DispatchAction bound to this activity and the settle
                // order. That action runs when the user acts on the pop-up.
                DispatchAction actionClickListener = new DispatchAction(drugOrderActivity, 3, settleOrderBean);
                ExtensionKt.showPopupWithCallback(new NotPaidOrderHintPop(drugOrderContext, actionClickListener));
                return Unit.INSTANCE;
            case 20:
                // The Boolean argument only controls whether the request shows a loading
                // indicator. The query itself is built entirely from the activity's current state.
                Boolean showLoading = (Boolean) arg;
                PaymentActivity paymentActivity = (PaymentActivity) owner;
                int paymentTab = PaymentActivity.DEFAULT_TAB;
                QueryPaidListReq queryPaidListReq = new QueryPaidListReq();
                queryPaidListReq.setCardId(paymentActivity.selectedCard.getCardId());
                String paymentOrganCode = paymentActivity.organCode;
                // organCode, startDate and endDate are late-initialised. Calling this before the
                // screen sets them throws UninitializedPropertyAccessException naming the missing
                // property.
                if (paymentOrganCode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("organCode");
                    throw null;
                }
                queryPaidListReq.setOrganCode(paymentOrganCode);
                queryPaidListReq.setOrderType("ALL");
                StringBuilder sb = new StringBuilder();
                Date startDate = paymentActivity.startDate;
                if (startDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startDate");
                    throw null;
                }
                // The start is widened to the beginning of its day and the end, below, to the last
                // second of its day. For example, a start and end on the same day yield
                // "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd 23:59:59" for that date, covering the whole
                // day.
                sb.append(DateFormatter.format(startDate, "yyyy-MM-dd"));
                sb.append(" 00:00:00");
                queryPaidListReq.setStartDate(sb.toString());
                StringBuilder endBuilder = new StringBuilder();
                Date endDate = paymentActivity.endDate;
                if (endDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endDate");
                    throw null;
                }
                endBuilder.append(DateFormatter.format(endDate, "yyyy-MM-dd"));
                endBuilder.append(" 23:59:59");
                queryPaidListReq.setEndDate(endBuilder.toString());
                PaymentVm paymentVm = paymentActivity.getViewModel();
                // A null flag throws here before the request is sent, rather than when
                // booleanValue unboxes it.
                Intrinsics.checkNotNull(showLoading);
                // The response goes to a ResultHandler with kind 16 bound to the same view model.
                // That handler, not this branch, consumes the order list.
                BaseViewModel.launchRequest(paymentVm, "bpclient/medicalorder/union/orderlist", new Object[]{queryPaidListReq}, showLoading.booleanValue(), false, null, new ResultHandler(16, paymentVm), 56);
                return Unit.INSTANCE;
            case 21:
                Integer pageIndex = (Integer) arg;
                ((FragmentPaymentBinding) ((PaymentListFragment) owner).getBinding3()).refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            case 22:
                PaymentInfo paymentInfo = (PaymentInfo) arg;
                PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) owner;
                int paymentInfoType = PaymentInfoActivity.DEFAULT_TYPE;
                boolean hasDeliveryPrescription = paymentInfoActivity.getViewModel().hasDeliveryPrescription();
                StringBuilder statusBuilder = new StringBuilder();
                statusBuilder.append(paymentInfo.getStatusSubDesc());
                // The delivery-prescription notice is appended to the status text. The view is
                // hidden below whenever the base status text is null or empty, even if the notice
                // was appended.
                statusBuilder.append(hasDeliveryPrescription ? "。本单包含中药饮片请注意取药方式。" : "");
                ((ActivityPaymentInfoBinding) paymentInfoActivity.getBinding2()).feeText.setText(statusBuilder.toString());
                TextView statusColorView = ((ActivityPaymentInfoBinding) paymentInfoActivity.getBinding2()).feeText;
                Intrinsics.checkNotNullExpressionValue(statusColorView, "statusDesc");
                // The colour resource depends only on whether the status style is exactly
                // "default". Every other style, including null, gets the other colour.
                ExtensionKt.setTextColorRes(statusColorView, Intrinsics.areEqual(paymentInfo.getStatusSubStyle(), "default") ? 2131099705 : 2131099732);
                TextView statusVisibleView = ((ActivityPaymentInfoBinding) paymentInfoActivity.getBinding2()).feeText;
                Intrinsics.checkNotNullExpressionValue(statusVisibleView, "statusDesc");
                String statusSubDesc = paymentInfo.getStatusSubDesc();
                ExtensionKt.setVisible(statusVisibleView, !(statusSubDesc == null || statusSubDesc.length() == 0));
                ((ActivityPaymentInfoBinding) paymentInfoActivity.getBinding2()).hintText.setText(hasDeliveryPrescription ? "查看导诊信息" : "查看就医指引");
                // A new item adapter is built on each call, so repeated results replace the list
                // instead of adding to it.
                PaymentInfoActivity.ItemAdapter itemAdapter = paymentInfoActivity.new ItemAdapter();
                itemAdapter.setData(paymentInfo.getItems());
                ((ActivityPaymentInfoBinding) paymentInfoActivity.getBinding2()).itemsRecyclerView.setAdapter(itemAdapter);
                View root = ((ActivityPaymentInfoBinding) paymentInfoActivity.getBinding2()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The whole layout becomes visible only after every field has been filled, so no
                // half-filled screen is ever shown.
                ExtensionKt.setVisible(root, true);
                paymentInfoActivity.updateRefundButtons();
                PaymentInfoVm paymentInfoVm = paymentInfoActivity.getViewModel();
                PaymentInfo currentInfo;
                // This test reads the view model's stored paid flag and payment info, not the
                // argument. A paid order with a delivery prescription gets a one-time notice
                // dialog instead of the detail request.
                if (Intrinsics.areEqual(paymentInfoVm.paidFlag.getValue(), Boolean.TRUE) && (currentInfo = paymentInfoVm.paymentInfo.getValue()) != null
                        && currentInfo.isHasCMDeliveryPres()) {
                    ConfirmPop.showConfirmDialog(paymentInfoActivity.getSelf(), "缴费提醒", "该缴费中包含中药饮片，只能在示例院区取药或快递到家。", "我知道了", new ActionClickListener(3), Boolean.FALSE);
                } else if (hasDeliveryPrescription) {
                    PaymentInfoVm detailVm = paymentInfoActivity.getViewModel();
                    String patientId = (String) paymentInfoActivity.patientId.getValue();
                    List<String> cmDeliveryPresNos = paymentInfo.getCmDeliveryPresNos();
                    String outpatientId = paymentInfoActivity.outpatientId;
                    BaseViewModel.launchRequest(detailVm, "drug/cmdrug/presc/detail", new Object[]{new QueryCMDrugDetailReq(patientId, cmDeliveryPresNos, outpatientId)}, false, false, null, new ObserveAction3(12, detailVm), 56);
                }
                return Unit.INSTANCE;
            case 23:
                Boolean refundResult = (Boolean) arg;
                RefundActivity refundActivity = (RefundActivity) owner;
                int refundPageType = RefundActivity.defaultPageType;
                // The refund result value is not examined. Any call shows the success dialog, and
                // its listener is bound to this activity.
                ConfirmPop.showConfirmDialog(refundActivity.getSelf(), "温馨提示", "退款申请成功，请耐心等待退款审核", "关闭", new ConfirmDialogListener(refundActivity, 4), Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                DrugOrderVm drugOrderVm = (DrugOrderVm) owner;
                Intrinsics.checkNotNullParameter(arg, "it");
                // Any non-null result marks the order as successful. Cases 24 and 25 differ only
                // in the view model they update.
                drugOrderVm.orderSuccess.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                OEOrderVm oeOrderVm = (OEOrderVm) owner;
                Intrinsics.checkNotNullParameter(arg, "it");
                oeOrderVm.orderSuccess.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                PaymentVm orderListVm = (PaymentVm) owner;
                List orders = (List) arg;
                Intrinsics.checkNotNullParameter(orders, "it");
                orderListVm.orderList.postValue(orders);
                return Unit.INSTANCE;
            case 27:
                RefundVm refundVm = (RefundVm) owner;
                Intrinsics.checkNotNullParameter(arg, "it");
                BaseViewModel.showToast(refundVm, "撤销成功");
                // After the success toast, posting true to loading signals observers. What they do
                // with it depends on their own code.
                refundVm.loading.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                List queueCards = (List) arg;
                QueueQueryActivity queueQueryActivity = (QueueQueryActivity) owner;
                // The placeholder card returned by allCardLazy skips name matching entirely. Only
                // a real selected card is looked up in the new list.
                if (!Intrinsics.areEqual(queueQueryActivity.card, (CardBean) queueQueryActivity.allCardLazy.getValue())) {
                    Intrinsics.checkNotNull(queueCards);
                    // A linear search that stops at the first card with the same id. For example,
                    // if the selected id sits at index 2, indexes 0 to 2 are compared and found
                    // holds that entry.
                    for (Object candidate : queueCards) {
                        String candidateCardId = ((CardBean) candidate).getCardId();
                        CardBean currentCard = queueQueryActivity.card;
                        Intrinsics.checkNotNull(currentCard);
                        if (Intrinsics.areEqual(candidateCardId, currentCard.getCardId())) {
                            found = candidate;
                            break;
                        }
                    }
                    CardBean matchedCard = (CardBean) found;
                    // If no card matches, the displayed patient name stays as it was.
                    if (matchedCard != null) {
                        ((ActivityQueueQueryBinding) queueQueryActivity.getBinding2()).textSecond.setText(matchedCard.getPatientName());
                    }
                }
                return Unit.INSTANCE;
            default:
                SearchWholeRes searchWholeRes = (SearchWholeRes) arg;
                AllTabFragment allTabFragment = (AllTabFragment) owner;
                // The result adapter and the view model are fetched before the response is
                // checked. A null response still throws at the checkNotNull below.
                BaseQuickAdapter resultAdapter = allTabFragment.resultAdapter();
                SearchVm searchVm = allTabFragment.searchVm();
                Intrinsics.checkNotNull(searchWholeRes);
                searchVm.getClass();
                ArrayList resultItems = new ArrayList();
                List<SearchOrganization> organizationInfoList = searchWholeRes.getOrganizationInfoList();
                // A null organisation list adds no section at all. An empty but non-null list
                // still adds its header with no rows beneath it.
                if (organizationInfoList != null) {
                    HeaderItem organHeader = new HeaderItem();
                    organHeader.title = "相关医院";
                    resultItems.add(organHeader);
                    ArrayList hiddenOrgans = new ArrayList();
                    int organCount = organizationInfoList.size();
                    // only the first two hospitals are listed, the rest behind "more"
                    for (int organIndex = 0; organIndex < organCount; organIndex++) {
                        OrganItem organItem = new OrganItem();
                        organItem.organ = organizationInfoList.get(organIndex);
                        // For example, with 5 hospitals indexes 0 and 1 become rows and indexes 2
                        // to 4 go to the hidden list. The hidden items themselves are never shown,
                        // and they only decide whether the "more" row appears.
                        if (organIndex > 1) {
                            hiddenOrgans.add(organItem);
                        } else {
                            resultItems.add(organItem);
                        }
                    }
                    // The "more" row is added only when at least one entry was held back. Two
                    // hospitals or fewer end the section without it.
                    if (!hiddenOrgans.isEmpty()) {
                        MoreItem moreOrgans = new MoreItem();
                        moreOrgans.title = "查看更多医院";
                        resultItems.add(moreOrgans);
                    }
                }
                List<SearchDoctor> doctorList = searchWholeRes.getDoctorList();
                if (doctorList != null) {
                    HeaderItem doctorHeader = new HeaderItem();
                    doctorHeader.title = "相关医生";
                    resultItems.add(doctorHeader);
                    ArrayList hiddenDoctors = new ArrayList();
                    int doctorCount = doctorList.size();
                    // only the first three doctors are listed, the rest behind "more"
                    for (int doctorIndex = 0; doctorIndex < doctorCount; doctorIndex++) {
                        DoctorItem doctorItem = new DoctorItem();
                        doctorItem.doctor = doctorList.get(doctorIndex);
                        // The doctor cutoff is three, not two. For example, 4 doctors give rows at
                        // indexes 0 to 2 and one hidden entry, which triggers the "more" row.
                        if (doctorIndex > 2) {
                            hiddenDoctors.add(doctorItem);
                        } else {
                            resultItems.add(doctorItem);
                        }
                    }
                    if (!hiddenDoctors.isEmpty()) {
                        MoreItem moreDoctors = new MoreItem();
                        moreDoctors.title = "查看更多医生";
                        resultItems.add(moreDoctors);
                    }
                }
                // Organisations always come before doctors in the list, and the whole list
                // replaces the adapter's previous contents.
                resultAdapter.setList(resultItems);
                List<SearchDoctor> shownDoctors = searchWholeRes.getDoctorList();
                // Either non-empty section is enough to show the result list. 8 is View.GONE for
                // the empty-state layout and 0 is View.VISIBLE for the list.
                if (shownDoctors != null && !shownDoctors.isEmpty()) {
                    ((FragmentAllBinding) allTabFragment.getBinding3()).constraintLayout.setVisibility(8);
                    ((FragmentAllBinding) allTabFragment.getBinding3()).recyclerView.setVisibility(0);
                    return Unit.INSTANCE;
                }
                List<SearchOrganization> shownOrgans = searchWholeRes.getOrganizationInfoList();
                // The fallback when there are no doctors. Hospitals alone still count as results.
                if (shownOrgans != null && !shownOrgans.isEmpty()) {
                    ((FragmentAllBinding) allTabFragment.getBinding3()).constraintLayout.setVisibility(8);
                    ((FragmentAllBinding) allTabFragment.getBinding3()).recyclerView.setVisibility(0);
                    return Unit.INSTANCE;
                }
                ((FragmentAllBinding) allTabFragment.getBinding3()).constraintLayout.setVisibility(0);
                ((FragmentAllBinding) allTabFragment.getBinding3()).recyclerView.setVisibility(8);
                // Reached only when both lists are null or empty. The empty-state layout is shown
                // and the list is hidden, even if section headers were added above.
                return Unit.INSTANCE;
        }
    }
}
