/*
 * Routes the result of an asynchronous request or UI event to the screen or view model that asked
 * for it, using one class for many unrelated callbacks. Each instance pairs a fixed case index
 * with a target object, and invoke casts that target and the incoming value to the types that case
 * expects. Most cases either post the value into a LiveData on a view model or update views and
 * start activities on an activity or fragment. Every case returns Unit except case 16, which
 * formats a map entry as a string. The case index passed to the constructor must match the runtime
 * types of both the target and the later input, or the casts in invoke throw ClassCastException.
 */
package app.providers;

import app.core.AppUtils;

import app.dispatch.ActionDispatcher;

import coil.Coil;

import app.callback.MultiSelectListener;
import app.callback.DialogActionListener;
import app.callback.ClickActionListener;

import app.expired.UserHelper;

import app.chat2.MenuItem;

import app.util3.PushRouter;
import app.util3.ExtensionKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.AbstractMap;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import info.cd120.im.db.IMDatabase;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.TobeAddListRes;
import info.cd120.two.base.api.model.common.CommentListRes;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.common.FollowStatusReq;
import info.cd120.two.base.api.model.common.MenuBean;
import info.cd120.two.base.api.model.common.MsgListRes;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes;
import info.cd120.two.base.api.model.medical.AffairCfgRes;
import info.cd120.two.base.api.model.netinquiry.DoctorRes;
import info.cd120.two.base.api.model.netinquiry.OnlineDocListRes;
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes;
import info.cd120.two.base.api.model.netinquiry.SessionBean;
import info.cd120.two.base.api.model.netinquiry.SessionListRes;
import info.cd120.two.base.api.model.registration.AppointOrderRes;
import info.cd120.two.base.api.model.registration.GetNumberListRes;
import info.cd120.two.base.api.model.search.SearchWholeRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.CardWayActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.CardLibActivityAddPatientBinding;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.databinding.ActivityMsgListBinding;
import info.cd120.two.databinding.ActivityMyFollowBinding;
import info.cd120.two.databinding.ActivityTeamBinding;
import info.cd120.two.databinding.FragmentMainBinding;
import info.cd120.two.inpatient.ui.LeaveHospActivity;
import info.cd120.two.inpatient.vm.LeaveHospPayVm;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.GetNumberActivity;
import info.cd120.two.registration.databinding.RegLibActivityAllCommentBinding;
import info.cd120.two.registration.databinding.RegLibActivityGetNumberBinding;
import info.cd120.two.registration.doctor.AllCommentActivity;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.DoctorVm;
import info.cd120.two.registration.vm.GetNumberVm;
import info.cd120.two.registration.vm.OrderVm;
import info.cd120.two.ui.checkin.OutpatientCheckInVm;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.MallItemAdapter;
import info.cd120.two.ui.home.vm.MsgVm;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.MyFollowActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.search.vm.SearchVm;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.LogoffActivity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.databinding.UserLibLogoffActivityBinding;
import info.cd120.two.user.vm.ModifyPwdVm;
import info.cd120.two.user.vm.SafeVerifyVm;
import info.cd120.two.utils.ChattingDelegate;
import info.cd120.two.view.BannerHintView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.hospital.LoopBannerAdapter;
import app.hospital.SingleBannerAdapter;
import app.hospital.LoopBannerListAdapter;
import app.hospital.SingleBannerListAdapter;

import coil.request.ImageRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.BaseActivity;
import app.chat.StorageUtil;
import app.click.dispatch.ClickDispatcher;
import app.callback.CallbackHandler;
import app.support.DeferredAction;
import app.registration.callbacks.CommentAdapter;
import coil.ImageLoader;
import info.cd120.utils.DensityUtils;

/**
 * One-argument callback; {@code caseIndex} selects which result handler runs
 * against {@code target}.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Stores the case index and target unchanged; no check is made here, so a mismatched pair only
     * fails later, when invoke casts them.
     */
    public DispatchLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Chooses the branch of invoke. Values 0 to 28 pick their own case, and any other value falls
     * through to the default TeamActivity branch.
     */
    public final int caseIndex;
    /**
     * The receiver the chosen case acts on: a view model, activity, fragment or map. Invoke casts
     * it to the type that its case expects.
     */
    public final Object target;

    /**
     * Runs the branch picked by caseIndex on the input. Each branch casts the input first, so a
     * caller must pass the value type that branch expects. Callers get Unit back from every branch
     * but case 16, which returns a String.
     */
    @Override
    public final Object invoke(Object input) {
        // Integer switch over caseIndex. Branches do not fall through, because each one ends in a
        // return.
        switch (caseIndex) {
            case 0: {
                // Case 0 sends a search response to the search view model's result LiveData.
                SearchVm searchVm = (SearchVm) target;
                SearchWholeRes result = (SearchWholeRes) input;
                // Throws a NullPointerException named for the parameter "it" when the response is
                // null, so no null is ever posted.
                Intrinsics.checkNotNullParameter(result, "it");
                // postValue can be called from a background thread; observers receive the value
                // later on the main thread.
                searchVm.getSearchResultView().postValue(result);

                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 handles a successful login by passing the user to UserHelper and then
                // closing the login screen.
                LoginActivity activity = (LoginActivity) target;
                UserEntity user = (UserEntity) input;

                int i = LoginActivity.DEFAULT_FLAG;
                UserHelper helper = UserHelper.INSTANCE;
                // A null user throws here, before onLoginSuccess runs and before the activity is
                // finished.
                Intrinsics.checkNotNull(user);
                UserHelper.onLoginSuccess(user);
                activity.finish();

                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 fills the logoff screen's content text with the text from the config
                // bean.
                LogoffActivity activity = (LogoffActivity) target;
                ConfigTextBean res = (ConfigTextBean) input;

                int i = LogoffActivity.DEFAULT_FLAG;
                ((UserLibLogoffActivityBinding) activity.getBinding2()).contentText.setText(res.getTextContent());

                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 handles the result of a safety verification, and the path it takes
                // depends on the activity's lazily read verify string rather than on the Boolean
                // input.
                SafeVerifyActivity activity = (SafeVerifyActivity) target;
                Boolean pass = (Boolean) input;

                // Reading the lazy value may compute it on first access. Both null and an empty
                // string count as "absent" in the next line.
                String w = (String) activity.verifyLazy.getValue();
                boolean s = (w == null || w.length() == 0);
                // When no verify string is present, the user gets a confirm dialog that sends them
                // back to log in. Otherwise the activity returns RESULT_OK (-1) to its caller and
                // closes.
                if (s) {
                    ConfirmPop confirmPop = new ConfirmPop(activity.getSelf());
                    confirmPop.title = "验证成功";
                    confirmPop.message = "您已验证成功，请返回登录页面再次登录";
                    // The confirm button is wired to a listener built with index 0 on this
                    // activity. That listener runs when the user taps the confirm text set below.
                    DialogActionListener listener = new DialogActionListener(activity, 0);
                    confirmPop.confirmText = "前往登录";
                    confirmPop.confirmListener = listener;
                    ExtensionKt.showPopup(activity, confirmPop);
                } else {
                    activity.setResult(-1);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 marks the password as changed, but only when the response counts as a
                // success. A failed response posts nothing, so observers see no change.
                ModifyPwdVm modifyPwdVm = (ModifyPwdVm) target;
                BaseResponse res = (BaseResponse) input;
                Intrinsics.checkNotNullParameter(res, "it");
                if (ExtensionKt.isSuccess(res)) {
                    modifyPwdVm.pwdModified.postValue(true);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 splits a verification response three ways. On success, the response data
                // goes to validateResult. On a failure whose error code is exactly "100000", true
                // goes to smsVerified. Any other failure posts nothing.
                SafeVerifyVm safeVerifyVm = (SafeVerifyVm) target;
                BaseResponse res = (BaseResponse) input;
                Intrinsics.checkNotNullParameter(res, "it");
                if (ExtensionKt.isSuccess(res)) {
                    ((MutableLiveData) safeVerifyVm.validateResult).postValue(res.getData());
                } else if (Intrinsics.areEqual(res.getErrCode(), "100000")) {
                    safeVerifyVm.smsVerified.postValue(true);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 sets the chat delegate's footer view to the received string.
                ChattingDelegate activity = (ChattingDelegate) target;
                String footer = (String) input;

                activity.footer.setText(footer);
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 handles the list of patients that can be added. A non-empty list fills
                // the adapter and a heading. An empty or missing list leaves this screen and opens
                // another.
                AddPatientActivity activity = (AddPatientActivity) target;
                BaseResponse res = (BaseResponse) input;

                int defaultRequestCode = AddPatientActivity.REQUEST_CODE;
                TobeAddListRes data = (TobeAddListRes) res.getData();
                // A null response data or a null items field both give null here, so both take the
                // empty-list branch below.
                Collection items = (Collection) (data != null ? data.getItems() : null);
                if (items != null && !items.isEmpty()) {
                    String itemsName = null;
                    TextView thirdText = ((CardLibActivityAddPatientBinding) activity.getBinding2()).thirdText;

                    // Builds the heading text from a fixed prefix, the organ name from the same
                    // response, and a closing full-width bracket.
                    StringBuilder builder = new StringBuilder("你可以直接选择就诊人一键注册到（");
                    TobeAddListRes data2 = (TobeAddListRes) res.getData();
                    if (data2 != null) {
                        CardOrganBean organInfo2 = data2.getOrganInfo();
                        if (organInfo2 != null) {
                            itemsName = organInfo2.getOrganName();
                        }
                    }
                    thirdText.setText(builder.append(itemsName).append('）').toString());

                    // setList replaces the adapter's whole content with the received items rather
                    // than appending to it.
                    activity.patientAdapter().setList(items);
                } else {
                    CardOrganBean organInfo = null;
                    TobeAddListRes data2 = (TobeAddListRes) res.getData();
                    if (data2 != null) {
                        organInfo = data2.getOrganInfo();
                    }
                    // With no organ info, the user goes to the card list for this patient's ID
                    // card. With organ info, CardWayActivity opens and receives the organ bean as
                    // the "organ" extra.
                    if (organInfo == null) {
                        PushRouter.navigateToCardList(activity.getPatientIdCard());
                    } else {
                        BaseActivity<?> self = activity.getSelf();
                        Intent intent = ActionDispatcher.createIntent(self, "context", self, CardWayActivity.class);
                        intent.putExtra("organ", organInfo);
                        self.startActivity(intent);
                    }

                    // The activity closes in both empty-list paths, after the next screen has been
                    // started.
                    activity.finish();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 shows the card type picker and builds it only on the first call.
                BindCardActivity activity = (BindCardActivity) target;
                List cardTypeList = (List) input;
                // The picker and its MultiSelectListener capture the list from the first call.
                // Later calls reuse that picker even if a different list arrives.
                if (activity.selectedDic == null) {
                    activity.selectedDic = AppUtils.createOptionsPicker(activity.getSelf(), "卡类型", cardTypeList, new MultiSelectListener(activity, 1, cardTypeList));
                }
                // Checked again because createOptionsPicker may leave selectedDic null, in which
                // case nothing is shown.
                if (activity.selectedDic != null) {
                    activity.selectedDic.show();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 ignores the received list and asks the activity to reload its cards.
                CardListActivity activity = (CardListActivity) target;
                List list = (List) input;

                int i = CardListActivity.DEFAULT_FLAG;
                activity.refreshList();
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 ignores the list and shows the activity's delivery record popup, built
                // fresh as an inner-class instance on each call.
                RegCardActivity regCardActivity = (RegCardActivity) target;
                List list = (List) input;

                int defaultRequestCode = RegCardActivity.DEFAULT_REQUEST_CODE;
                ExtensionKt.showPopupWithCallback(regCardActivity.new DeliverRecordPop());
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11 accepts any non-null value but acts only when it is an AffairCfgRes;
                // other types are silently ignored.
                RegCardFormVm regCardFormVm = (RegCardFormVm) target;
                Intrinsics.checkNotNullParameter(input, "it");
                if (input instanceof AffairCfgRes) {
                    // areEqual with Boolean.TRUE turns a null flag into false, so the LiveData
                    // always gets a definite value: null gives false, TRUE gives true, FALSE gives
                    // false.
                    regCardFormVm.getRegisterCardSmsVerify().postValue(Intrinsics.areEqual(((AffairCfgRes) input).isRegisterCardSmsVerify(), Boolean.TRUE));
                }

                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 opens the payment screen for a discharge pay order.
                LeaveHospActivity leaveHospActivity = (LeaveHospActivity) target;
                PayOrderInfo it = (PayOrderInfo) input;

                int defaultFlag = LeaveHospActivity.FLAG_DEFAULT;
                Intrinsics.checkNotNull(it);

                Intrinsics.checkNotNullParameter(leaveHospActivity, "context");
                // PayActivity gets the order as the "info" extra and a null String as "custom".
                // The null cast picks the String overload of putExtra.
                Intent intent = new Intent(leaveHospActivity, PayActivity.class);
                intent.putExtra("info", it);
                intent.putExtra("custom", (String) null);
                leaveHospActivity.startActivity(intent);

                return Unit.INSTANCE;
            }
            case 13: {
                // Case 13 posts the discharge details to the view model; a null value throws
                // before anything is posted.
                LeaveHospPayVm leaveHospPayVm = (LeaveHospPayVm) target;
                DischargeDetailRes it = (DischargeDetailRes) input;

                Intrinsics.checkNotNullParameter(it, "it");
                leaveHospPayVm.dischargeDetail.postValue(it);

                return Unit.INSTANCE;
            }
            case 14: {
                // Case 14 ignores the config response and shows the department navigation on the
                // appointment order screen.
                AppointOrderInfoActivity it = (AppointOrderInfoActivity) target;
                AffairCfgRes res = (AffairCfgRes) input;

                int noFlag = AppointOrderInfoActivity.NO_FLAG;
                it.showDeptNavigation();

                return Unit.INSTANCE;
            }
            case 15: {
                // Case 15 shows a list of numbers to take.
                GetNumberActivity activity = (GetNumberActivity) target;
                GetNumberListRes list = (GetNumberListRes) input;

                int getDefaultValue = GetNumberActivity.DEFAULT_VALUE;
                // A new adapter is made on every call, so the previous list is discarded rather
                // than merged with the new one.
                BaseQuickAdapter adapter = activity.new NumberAdapter();
                adapter.setList((Collection) list.getContent());
                ((RegLibActivityGetNumberBinding) activity.getBinding2()).listView.setAdapter(adapter);
                // The status text appears only when the new adapter holds no items, for example
                // when getContent returned an empty list.
                ExtensionKt.setVisible(((RegLibActivityGetNumberBinding) activity.getBinding2()).statusText, adapter.getData().isEmpty());

                return Unit.INSTANCE;
            }
            case 16: {
                // Case 16 formats one entry of an AbstractMap as "key=value" and returns that
                // string rather than Unit.
                AbstractMap activity = (AbstractMap) target;
                Map.Entry list = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(list, "it");

                StringBuilder theBuilt = new StringBuilder();
                Object key = list.getKey();
                // A key or value that is the map itself prints as "(this Map)", so formatting a
                // map that contains itself does not recurse forever. Example: entry ("a", 1) gives
                // "a=1"; a null key gives "null=...".
                theBuilt.append((Object) (key == activity ? "(this Map)" : String.valueOf(key)));
                theBuilt.append('=');
                Object value = list.getValue();
                theBuilt.append((Object) (value == activity ? "(this Map)" : String.valueOf(value)));

                return theBuilt.toString();
            }
            case 17: {
                // Case 17 handles one page of comments. The triple carries two integer flags and
                // the response. The first flag picks the branch, and the second flag, checked in
                // the other branch, decides whether load-more is turned back on.
                AllCommentActivity activity = (AllCommentActivity) target;
                Triple<Integer, Integer, CommentListRes> result = (Triple<Integer, Integer, CommentListRes>) input;

                int i = AllCommentActivity.DEFAULT_INDEX;
                int first = result.getFirst().intValue();
                int second = result.getSecond().intValue();
                // A null comment list is treated as empty, so the branches below only need to test
                // isEmpty.
                List commentList = result.getThird().getCommentList().getContent();
                if (commentList == null) {
                    commentList = EmptyList.INSTANCE;
                }

                // When the first flag is 1, an empty page puts a collapsed-comments hint into the
                // adapter's footer and turns off load-more; a non-empty page is appended.
                if (first == 1) {
                    if (commentList.isEmpty()) {
                        CommentAdapter adapter = activity.getAdapter();
                        BaseActivity<?> self = activity.getSelf();
                        TextView footer = new TextView(self);
                        footer.setText("已收起默认好评");
                        footer.setTextSize(14.0f);
                        ExtensionKt.setTextColorRes(footer, 2131099698);
                        footer.setCompoundDrawablePadding(DensityUtils.toPx(4));
                        footer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131689482, 0);
                        // Tapping the hint runs the click listener built with index 17 on this
                        // activity.
                        footer.setOnClickListener(new ClickActionListener(17, activity));
                        int margin = DensityUtils.toPx(10);
                        // -2 is WRAP_CONTENT for both width and height, and gravity 1 centers the
                        // hint horizontally within its linear parent.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        params.topMargin = margin;
                        params.bottomMargin = margin;
                        params.gravity = 1;
                        footer.setLayoutParams(params);

                        // The hint takes the first place of the adapter's footer layout: an existing
                        // child at index 0 is replaced, so repeated empty first pages keep a single
                        // hint at the top.
                        adapter.setFooterView(footer, 0);
                        SmartRefreshLayout refreshLayout = ((RegLibActivityAllCommentBinding) activity.getBinding2()).refreshLayout;
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        activity.getAdapter().addData((Collection) commentList);
                    }
                } else {
                    // In the other branch, an empty page with an empty adapter reveals the title
                    // text, an empty page after earlier data marks the refresh layout as having no
                    // more data, and a non-empty page is appended.
                    if (commentList.isEmpty()) {
                        if (activity.getAdapter().getData().isEmpty()) {
                            ExtensionKt.setVisible(((RegLibActivityAllCommentBinding) activity.getBinding2()).titleText, true);
                        } else {
                            ((RegLibActivityAllCommentBinding) activity.getBinding2()).refreshLayout.setNoMoreData(true);
                        }
                    } else {
                        activity.getAdapter().addData((Collection) commentList);
                    }
                    // When the second flag is 1, a deferred action with index 8 is queued on the
                    // refresh layout's message queue so it runs after the current layout pass, and
                    // load-more is enabled again.
                    if (second == 1) {
                        ((RegLibActivityAllCommentBinding) activity.getBinding2()).refreshLayout.post(new DeferredAction(8, activity));
                        SmartRefreshLayout refreshLayout2 = ((RegLibActivityAllCommentBinding) activity.getBinding2()).refreshLayout;
                        refreshLayout2.setEnableLoadMore(true);
                    }
                }

                return Unit.INSTANCE;
            }
            case 18: {
                // Case 18 feeds the card list to the patient picker popup. It refreshes the list
                // in place if the popup is already open, and otherwise opens the popup with the
                // list.
                OnlineFragment fragment = (OnlineFragment) target;
                List cardList = (List) input;
                if (fragment.getSelectPatientPop().isShowing()) {
                    fragment.getSelectPatientPop().refreshCards(cardList);
                } else {
                    fragment.getSelectPatientPop().show(cardList);
                }

                return Unit.INSTANCE;
            }
            case 19: {
                // Case 19 appends one team doctor result to the fragment's lazily created team
                // adapter.
                ScheduleFragment fragment = (ScheduleFragment) target;
                QueryTeamDocListRes it = (QueryTeamDocListRes) input;

                BaseQuickAdapter teamAdapter = (ScheduleFragment.TeamDocAdapter) fragment.teamAdapter.getValue();
                Intrinsics.checkNotNull(it);
                // addData here adds the single response object as one item, so each call grows the
                // list by exactly one entry.
                teamAdapter.addData(it);
                return Unit.INSTANCE;
            }
            case 20: {
                // Case 20 publishes the doctor, then asks for the follow status of that doctor's
                // practitioner ID.
                DoctorVm doctorVm = (DoctorVm) target;
                DoctorRes doctorRes = (DoctorRes) input;
                Intrinsics.checkNotNullParameter(doctorRes, "it");

                doctorVm.doctor.postValue(doctorRes);
                // The request goes to "ppclient/status" with a FollowStatusReq body. Its reply is
                // handled by the callback built with index 27 on the same view model, so the
                // doctor is always posted before the follow status arrives.
                BaseViewModel.launchRequest(doctorVm, "ppclient/status", new Object[]{new FollowStatusReq(doctorRes.getPractitionerId())}, false, false, null, new CallbackHandler(27, doctorVm), 48);
                return Unit.INSTANCE;
            }
            case 21: {
                // Case 21 posts the number list response unchanged; a null value throws first.
                GetNumberVm getNumberVm = (GetNumberVm) target;
                GetNumberListRes listRes = (GetNumberListRes) input;
                Intrinsics.checkNotNullParameter(listRes, "it");

                getNumberVm.numberList.postValue(listRes);
                return Unit.INSTANCE;
            }
            case 22: {
                // Case 22 posts only the content list of the appointment order response, not the
                // whole response.
                OrderVm orderVm = (OrderVm) target;
                AppointOrderRes appointOrderRes = (AppointOrderRes) input;
                Intrinsics.checkNotNullParameter(appointOrderRes, "it");
                orderVm.orderList.postValue(appointOrderRes.getContent());

                return Unit.INSTANCE;
            }
            case 23: {
                // Case 23 posts the check-in list unchanged; a null list throws first.
                OutpatientCheckInVm outpatientCheckInVm = (OutpatientCheckInVm) target;
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "it");

                outpatientCheckInVm.checkInList.postValue(list);
                return Unit.INSTANCE;
            }
            case 24: {
                // Case 24 builds the home page from the page configuration. Each module in the
                // list turns on and fills its section. The health banner and health menu are then
                // located separately to decide the mall area.
                HomeFragment fragment = (HomeFragment) target;
                PageBean it = (PageBean) input;

                // A null page throws. A null resource info skips every section, so no view
                // visibility changes.
                Intrinsics.checkNotNull(it);
                PageBean.ResourceInfo resourceInfo = it.getResourceInfo();
                if (resourceInfo != null) {
                    List<PageBean.ResourceInfo.ModuleBean> moduleList = resourceInfo.getModuleList();
                    if (moduleList != null) {
                        // Modules are applied in list order, so if a code appears twice, the later
                        // module's adapter and visibility replace the earlier one's.
                        for (PageBean.ResourceInfo.ModuleBean moduleBean : moduleList) {
                            String moduleCode = moduleBean.getModuleCode();
                            // A Java switch on a null String would throw a NullPointerException,
                            // so modules without a code are skipped here. Unknown codes fall to
                            // the empty default.
                            if (moduleCode != null) {
                                switch (moduleCode) {
                                    // Top menu: each MenuBean becomes a MenuItem holding its name,
                                    // image URL and the bean itself. The items feed a new
                                    // MallItemAdapter on rvTop, which is then made visible.
                                    case "home_top_menu": {
                                        Context requireContext2 = fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                        List<MenuBean> menuInfoList3 = moduleBean.getMenuInfoList();
                                        Intrinsics.checkNotNullExpressionValue(menuInfoList3, "getMenuInfoList(...)");
                                        Iterable<MenuBean> menus3 = (Iterable) menuInfoList3;
                                        // collectionSizeOrDefault sizes the list to the source's
                                        // size when it is a Collection and uses 10 otherwise.
                                        ArrayList items3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(menus3, 10));
                                        for (MenuBean menuInfo2 : menus3) {
                                            String menuName2 = menuInfo2.getMenuName();
                                            String imgUrl3 = menuInfo2.getImgUrl();
                                            items3.add(new MenuItem(menuName2, imgUrl3, menuInfo2));
                                        }
                                        MallItemAdapter adapter3 = new MallItemAdapter(requireContext2, 2131558594, items3, null, "public_home");
                                        ((FragmentMainBinding) fragment.getBinding()).rvTop.setAdapter(adapter3);
                                        RecyclerView rvTop = ((FragmentMainBinding) fragment.getBinding()).rvTop;
                                        Intrinsics.checkNotNullExpressionValue(rvTop, "rvTop");
                                        ExtensionKt.setVisible(rvTop, true);
                                        break;
                                    }
                                    // Organ list: same mapping as the top menu but with a
                                    // different item layout, shown in shortcutList, and the group
                                    // around that section is made visible.
                                    case "home_organ_list": {
                                        Context requireContext = fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                        List<MenuBean> menuInfoList = moduleBean.getMenuInfoList();
                                        Intrinsics.checkNotNullExpressionValue(menuInfoList, "getMenuInfoList(...)");
                                        Iterable<MenuBean> menus = (Iterable) menuInfoList;
                                        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(menus, 10));
                                        for (MenuBean menuInfo : menus) {
                                            String menuName = menuInfo.getMenuName();
                                            String imgUrl = menuInfo.getImgUrl();
                                            items.add(new MenuItem(menuName, imgUrl, menuInfo));
                                        }
                                        MallItemAdapter adapter = new MallItemAdapter(requireContext, 2131558593, items, null, "public_home");
                                        ((FragmentMainBinding) fragment.getBinding()).shortcutList.setAdapter(adapter);
                                        Group moduleFyyl = ((FragmentMainBinding) fragment.getBinding()).moduleFyyl;
                                        Intrinsics.checkNotNullExpressionValue(moduleFyyl, "moduleFyyl");
                                        ExtensionKt.setVisible(moduleFyyl, true);
                                        break;
                                    }
                                    // Article: only makes the article group visible; no data from
                                    // the module is used.
                                    case "article": {
                                        Group moduleArticle = ((FragmentMainBinding) fragment.getBinding()).moduleArticle;
                                        Intrinsics.checkNotNullExpressionValue(moduleArticle, "moduleArticle");
                                        ExtensionKt.setVisible(moduleArticle, true);
                                        break;
                                    }
                                    // Top navigation image: only the first banner is used. With no
                                    // banners, the image request gets null data and Coil shows the
                                    // fallback drawable.
                                    case "home_nav": {
                                        List<PageBean.ResourceInfo.ModuleBean.BannerBean> bannerInfoList = moduleBean.getBannerInfoList();
                                        Intrinsics.checkNotNullExpressionValue(bannerInfoList, "getBannerInfoList(...)");
                                        PageBean.ResourceInfo.ModuleBean.BannerBean banner = (PageBean.ResourceInfo.ModuleBean.BannerBean) CollectionsKt.firstOrNull(bannerInfoList);
                                        ImageView ivTop = ((FragmentMainBinding) fragment.getBinding()).ivTop;
                                        Intrinsics.checkNotNullExpressionValue(ivTop, "ivTop");
                                        String imgUrl2 = banner != null ? banner.getImgUrl() : null;
                                        ImageLoader loader = Coil.imageLoader(ivTop.getContext());
                                        Context context = ivTop.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "context");
                                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                                        requestBuilder.data(imgUrl2);
                                        requestBuilder.target(ivTop);
                                        requestBuilder.placeholder(2131231071);
                                        requestBuilder.error(2131231071);
                                        // The same drawable is used as placeholder, error and
                                        // fallback image, so a loading, failed or missing image
                                        // all look the same.
                                        requestBuilder.fallback(2131231071);
                                        loader.enqueue(requestBuilder.build());
                                        // The click listener is replaced on every pass and cleared
                                        // when there is no banner, so a stale banner from an
                                        // earlier page cannot still receive clicks.
                                        if (banner != null) {
                                            ((FragmentMainBinding) fragment.getBinding()).ivTop.setOnClickListener(new ClickDispatcher(fragment, 9, banner));
                                        } else {
                                            ((FragmentMainBinding) fragment.getBinding()).ivTop.setOnClickListener(null);
                                        }
                                        break;
                                    }
                                    // Middle banner: the configured interval is read as seconds
                                    // and turned into milliseconds, e.g. 3 gives 3000. The delay
                                    // is set even when the banner ends up hidden.
                                    case "home_mid_banner": {
                                        List<PageBean.ResourceInfo.ModuleBean.BannerBean> bannerInfoList2 = moduleBean.getBannerInfoList();
                                        ((FragmentMainBinding) fragment.getBinding()).middleBanner.setPlayDelay(moduleBean.getInterval() * 1000);
                                        Collection bannerCollection = (Collection) bannerInfoList2;
                                        if (bannerCollection != null && !bannerCollection.isEmpty()) {
                                            RollPagerView rollPagerView = ((FragmentMainBinding) fragment.getBinding()).middleBanner;
                                            PagerAdapter pagerAdapter;
                                            // More than one banner gets a looping adapter and a
                                            // page hint view. A single banner gets a plain adapter
                                            // with the hint removed. An empty or null list hides
                                            // the pager.
                                            if (bannerInfoList2.size() > 1) {
                                                ((FragmentMainBinding) fragment.getBinding()).middleBanner.setHintView(fragment.createHintView());
                                                RollPagerView loopPager = ((FragmentMainBinding) fragment.getBinding()).middleBanner;
                                                pagerAdapter = new LoopBannerAdapter(fragment, bannerInfoList2, loopPager);
                                            } else {
                                                ((FragmentMainBinding) fragment.getBinding()).middleBanner.setHintView(null);
                                                pagerAdapter = new SingleBannerAdapter(fragment, bannerInfoList2);
                                            }
                                            rollPagerView.setAdapter(pagerAdapter);
                                            RollPagerView middleBanner2 = ((FragmentMainBinding) fragment.getBinding()).middleBanner;
                                            Intrinsics.checkNotNullExpressionValue(middleBanner2, "middleBanner");
                                            ExtensionKt.setVisible(middleBanner2, true);
                                        } else {
                                            RollPagerView middleBanner3 = ((FragmentMainBinding) fragment.getBinding()).middleBanner;
                                            Intrinsics.checkNotNullExpressionValue(middleBanner3, "middleBanner");
                                            ExtensionKt.setVisible(middleBanner3, false);
                                        }
                                        break;
                                    }
                                    // Special menu: menus are split into pages of four. For
                                    // example, 9 menus give 3 pages holding 4, 4 and 1. A null
                                    // menu list gives no pages, but the group is still shown.
                                    case "tsyl": {
                                        List menuInfoList2 = moduleBean.getMenuInfoList();
                                        if (menuInfoList2 == null) {
                                            menuInfoList2 = EmptyList.INSTANCE;
                                        }
                                        ArrayList menus2 = (ArrayList) CollectionsKt.chunked((Iterable) menuInfoList2, 4);
                                        HomeFragment.SpecPagerAdapter adapter2 = fragment.new SpecPagerAdapter(menus2);
                                        ((FragmentMainBinding) fragment.getBinding()).secondViewPager.setAdapter(adapter2);
                                        // The page indicator is set up and shown only when there
                                        // is more than one page.
                                        if (menus2.size() > 1) {
                                            ((FragmentMainBinding) fragment.getBinding()).specHintView.setup(menus2.size(), 1);
                                            BannerHintView specHintView = ((FragmentMainBinding) fragment.getBinding()).specHintView;
                                            Intrinsics.checkNotNullExpressionValue(specHintView, "specHintView");
                                            ExtensionKt.setVisible(specHintView, true);
                                        } else {
                                            BannerHintView specHintView2 = ((FragmentMainBinding) fragment.getBinding()).specHintView;
                                            Intrinsics.checkNotNullExpressionValue(specHintView2, "specHintView");
                                            ExtensionKt.setVisible(specHintView2, false);
                                        }
                                        Group moduleTsyl = ((FragmentMainBinding) fragment.getBinding()).moduleTsyl;
                                        Intrinsics.checkNotNullExpressionValue(moduleTsyl, "moduleTsyl");
                                        ExtensionKt.setVisible(moduleTsyl, true);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    // The first module coded "home_health_banner" is used for the mall banner; any
                    // later module with the same code is ignored.
                    PageBean.ResourceInfo.ModuleBean healthBanner = null;
                    if (moduleList != null) {
                        for (PageBean.ResourceInfo.ModuleBean candidate : moduleList) {
                            if (Intrinsics.areEqual(candidate.getModuleCode(), "home_health_banner")) {
                                healthBanner = candidate;
                                break;
                            }
                        }
                    }
                    // Likewise, only the first "home_health_menu" module counts for the mall menu.
                    PageBean.ResourceInfo.ModuleBean healthMenu = null;
                    if (moduleList != null) {
                        for (PageBean.ResourceInfo.ModuleBean candidate : moduleList) {
                            if (Intrinsics.areEqual(candidate.getModuleCode(), "home_health_menu")) {
                                healthMenu = candidate;
                                break;
                            }
                        }
                    }
                    boolean hasBanner = healthBanner != null;
                    boolean hasMenu = healthMenu != null;
                    // The mall frame is shown if at least one of the two modules exists. With
                    // neither, the frame, its banner and its menu group are all hidden.
                    if (hasBanner || hasMenu) {
                        FrameLayout flMall = ((FragmentMainBinding) fragment.getBinding()).flMall;
                        Intrinsics.checkNotNullExpressionValue(flMall, "flMall");
                        ExtensionKt.setVisible(flMall, true);
                        if (hasBanner) {
                            List bannerInfoList3 = healthBanner.getBannerInfoList();
                            if (bannerInfoList3 == null) {
                                bannerInfoList3 = EmptyList.INSTANCE;
                            }
                            Collection collection = (Collection) bannerInfoList3;
                            // A non-empty banner list gets a looping adapter with hints when it
                            // has several entries and a plain adapter without hints when it has
                            // one. An empty list leaves the existing adapter in place but hides
                            // the pager.
                            if (!collection.isEmpty()) {
                                RollPagerView bannerPager = ((FragmentMainBinding) fragment.getBinding()).mallBanner;
                                PagerAdapter pagerAdapter;
                                if (bannerInfoList3.size() > 1) {
                                    ((FragmentMainBinding) fragment.getBinding()).mallBanner.setHintView(fragment.createHintView());
                                    RollPagerView loopPager = ((FragmentMainBinding) fragment.getBinding()).mallBanner;
                                    pagerAdapter = new LoopBannerListAdapter(fragment, bannerInfoList3, loopPager);
                                } else {
                                    ((FragmentMainBinding) fragment.getBinding()).mallBanner.setHintView(null);
                                    pagerAdapter = new SingleBannerListAdapter(fragment, bannerInfoList3);
                                }
                                bannerPager.setAdapter(pagerAdapter);
                            }
                            boolean z = !collection.isEmpty();
                            RollPagerView mallBanner = ((FragmentMainBinding) fragment.getBinding()).mallBanner;
                            Intrinsics.checkNotNullExpressionValue(mallBanner, "mallBanner");
                            ExtensionKt.setVisible(mallBanner, z);
                        } else {
                            RollPagerView mallBanner2 = ((FragmentMainBinding) fragment.getBinding()).mallBanner;
                            Intrinsics.checkNotNullExpressionValue(mallBanner2, "mallBanner");
                            ExtensionKt.setVisible(mallBanner2, false);
                        }
                        if (hasMenu) {
                            List menus2 = healthMenu.getMenuInfoList();
                            if (menus2 == null) {
                                menus2 = EmptyList.INSTANCE;
                            }
                            // A non-empty menu list is split into pages of ten. For example, 23
                            // menus give 3 pages, and the grid indicator is shown only for more
                            // than one page. An empty or null list hides the menu group.
                            if (!((Collection) menus2).isEmpty()) {
                                Group moduleMallMenu = ((FragmentMainBinding) fragment.getBinding()).moduleMallMenu;
                                Intrinsics.checkNotNullExpressionValue(moduleMallMenu, "moduleMallMenu");
                                ExtensionKt.setVisible(moduleMallMenu, true);
                                ArrayList menuInfos = (ArrayList) CollectionsKt.chunked((Iterable) menus2, 10);
                                HomeFragment.MallPagerAdapter mallPagerAdapter = fragment.new MallPagerAdapter(menuInfos);
                                ((FragmentMainBinding) fragment.getBinding()).viewPager.setAdapter(mallPagerAdapter);
                                if (menuInfos.size() > 1) {
                                    ((FragmentMainBinding) fragment.getBinding()).mallGridHintView.setup(menuInfos.size(), 1);
                                    BannerHintView mallGridHintView = ((FragmentMainBinding) fragment.getBinding()).mallGridHintView;
                                    Intrinsics.checkNotNullExpressionValue(mallGridHintView, "mallGridHintView");
                                    ExtensionKt.setVisible(mallGridHintView, true);
                                } else {
                                    BannerHintView mallGridHintView2 = ((FragmentMainBinding) fragment.getBinding()).mallGridHintView;
                                    Intrinsics.checkNotNullExpressionValue(mallGridHintView2, "mallGridHintView");
                                    ExtensionKt.setVisible(mallGridHintView2, false);
                                }
                            } else {
                                Group moduleMallMenu2 = ((FragmentMainBinding) fragment.getBinding()).moduleMallMenu;
                                Intrinsics.checkNotNullExpressionValue(moduleMallMenu2, "moduleMallMenu");
                                ExtensionKt.setVisible(moduleMallMenu2, false);
                            }
                        } else {
                            Group moduleMallMenu3 = ((FragmentMainBinding) fragment.getBinding()).moduleMallMenu;
                            Intrinsics.checkNotNullExpressionValue(moduleMallMenu3, "moduleMallMenu");
                            ExtensionKt.setVisible(moduleMallMenu3, false);
                        }
                    } else {
                        // Without either health module, all three mall views are hidden, so a page
                        // that drops them clears what an earlier page showed.
                        FrameLayout flMall2 = ((FragmentMainBinding) fragment.getBinding()).flMall;
                        Intrinsics.checkNotNullExpressionValue(flMall2, "flMall");
                        ExtensionKt.setVisible(flMall2, false);
                        RollPagerView mallBanner3 = ((FragmentMainBinding) fragment.getBinding()).mallBanner;
                        Intrinsics.checkNotNullExpressionValue(mallBanner3, "mallBanner");
                        ExtensionKt.setVisible(mallBanner3, false);
                        Group moduleMallMenu4 = ((FragmentMainBinding) fragment.getBinding()).moduleMallMenu;
                        Intrinsics.checkNotNullExpressionValue(moduleMallMenu4, "moduleMallMenu");
                        ExtensionKt.setVisible(moduleMallMenu4, false);
                    }
                }

                return Unit.INSTANCE;
            }
            case 25: {
                // Case 25 corrects each session's unread count using local chat data, then posts
                // the whole response.
                MsgVm msgVm = (MsgVm) target;
                SessionListRes it = (SessionListRes) input;

                Intrinsics.checkNotNullParameter(it, "it");
                List<SessionBean> content = it.getContent();
                if (content != null) {
                    for (SessionBean bean : content) {
                        // The server's unread count is kept unless the local database counts
                        // unread messages for the session's IDs. Example: server 2 with a local
                        // total of 5 gives 5; a local total of 0 keeps 2.
                        int unreadCount = bean.getUnreadCount();
                        List admIdArr = bean.getAdmIdArr();
                        if (admIdArr == null) {
                            admIdArr = EmptyList.INSTANCE;
                        }
                        IMDatabase database = IMDatabase.instance;
                        // If the database instance was never set, the Kotlin
                        // uninitialized-property exception is thrown and no list is posted.
                        if (database == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        // The local total is the sum of countUnread over every ID in admIdArr; a
                        // missing ID list sums to 0.
                        int unreadChat = 0; for (Object admId : admIdArr) unreadChat += database.getMessageDao().countUnread((String) admId);
                        if (unreadChat > 0) {
                            unreadCount = unreadChat;
                        }
                        bean.setUnreadCount(unreadCount);
                    }
                }
                // The beans were changed in place above, so observers receive the same response
                // object carrying the corrected counts.
                msgVm.sessionList.postValue(it);

                return Unit.INSTANCE;
            }
            case 26: {
                // Case 26 shows one page of messages, using the activity's pageNum to tell a
                // refresh from a load-more.
                MsgListActivity activity2 = (MsgListActivity) target;
                // lazyOf wraps the adapter that msgAdapter already returned, so each getValue
                // below yields that same instance.
                Lazy adapter = kotlin.LazyKt.lazyOf(activity2.msgAdapter());
                MsgListRes data = (MsgListRes) input;

                int zero = MsgListActivity.ZERO;
                List pageList = data.getContent();
                // Page 1 is a refresh. It clears the no-more-data flag so loading more works
                // again, and it replaces the list instead of appending.
                if (activity2.pageNum == 1) {
                    ((ActivityMsgListBinding) activity2.getBinding2()).refreshLayout.setNoMoreData(false);

                    MsgListActivity.MsgAdapter msgAdapter = (MsgListActivity.MsgAdapter) adapter.getValue();
                    msgAdapter.setList((Collection) pageList);
                } else {
                    // An empty later page rolls pageNum back, e.g. from 3 to 2, so the next
                    // load-more asks for the same page again. It then marks that there is no more
                    // data and returns before the empty text is updated.
                    if (pageList.isEmpty()) {
                        activity2.pageNum--;
                        ((ActivityMsgListBinding) activity2.getBinding2()).refreshLayout.finishLoadMoreWithNoMoreData();
                        return Unit.INSTANCE;
                    }

                    MsgListActivity.MsgAdapter adapter2 = (MsgListActivity.MsgAdapter) adapter.getValue();
                    adapter2.addData((Collection) pageList);
                }

                // The empty-state text follows the adapter's contents after the page has been
                // applied.
                TextView emptyText = ((ActivityMsgListBinding) activity2.getBinding2()).emptyText;
                ExtensionKt.setVisible(emptyText, ((MsgListActivity.MsgAdapter) adapter.getValue()).getData().isEmpty());

                return Unit.INSTANCE;
            }
            case 27: {
                // Case 27 opens the purchase popup with the config text. A null bean or null text
                // becomes an empty string, so the popup always gets a non-null message.
                FastInquiryActivity thisObj = (FastInquiryActivity) target;
                ConfigTextBean it = (ConfigTextBean) input;

                int defaultIndex = FastInquiryActivity.DEFAULT_INDEX;

                String content = it == null ? null : it.getTextContent();
                if (content == null) {
                    content = "";
                }
                ExtensionKt.showPopupWithCallback(thisObj.new BuyPop(content));

                return Unit.INSTANCE;
            }
            case 28: {
                // Case 28 shows the followed doctors.
                MyFollowActivity activity = (MyFollowActivity) target;
                OnlineDocListRes res = (OnlineDocListRes) input;

                int getDefaultIndex2 = MyFollowActivity.DEFAULT_INDEX;
                List doctorList = res.getContent();
                if (doctorList == null) {
                    doctorList = EmptyList.INSTANCE;
                }

                // A new adapter is built from the list on every call, so the previous list is
                // replaced. A null list is shown as empty.
                MyFollowActivity.FollowAdapter adapter = activity.new FollowAdapter(doctorList);
                ((ActivityMyFollowBinding) activity.getBinding2()).followList.setAdapter(adapter);
                TextView empty = ((ActivityMyFollowBinding) activity.getBinding2()).empty;
                Intrinsics.checkNotNullExpressionValue(empty, "empty");
                // The empty view appears exactly when the doctor list has no entries.
                ExtensionKt.setVisible(empty, doctorList.isEmpty());

                return Unit.INSTANCE;
            }
            // Every caseIndex outside 0 to 28 lands here, which expects a TeamActivity target and
            // a Boolean input that is unboxed into a primitive.
            default: {
                TeamActivity activity = (TeamActivity) target;
                boolean unfold = (Boolean) input;

                int defaultIndex3 = TeamActivity.DEFAULT_INDEX;
                // True shows the full flow image instead of the short one and sets the collapse
                // label and icon. False restores the short image, the expand label and the other
                // icon. Each branch sets both images, so exactly one of them stays visible.
                if (unfold) {
                    ImageView shortFlow = ((ActivityTeamBinding) activity.getBinding2()).shortFlow;
                    Intrinsics.checkNotNullExpressionValue(shortFlow, "shortFlow");
                    ExtensionKt.setVisible(shortFlow, false);
                    ImageView flow = ((ActivityTeamBinding) activity.getBinding2()).flow;
                    Intrinsics.checkNotNullExpressionValue(flow, "flow");
                    ExtensionKt.setVisible(flow, true);
                    ((ActivityTeamBinding) activity.getBinding2()).extraText.setText("收起");
                    TextView extraText = ((ActivityTeamBinding) activity.getBinding2()).extraText;
                    // The icon is set as the label's right-hand drawable, and the two branches use
                    // different drawable resources.
                    StorageUtil.setDrawableRight(extraText, 2131689483);
                } else {
                    ImageView shortFlow2 = ((ActivityTeamBinding) activity.getBinding2()).shortFlow;
                    Intrinsics.checkNotNullExpressionValue(shortFlow2, "shortFlow");
                    ExtensionKt.setVisible(shortFlow2, true);
                    ImageView flow2 = ((ActivityTeamBinding) activity.getBinding2()).flow;
                    Intrinsics.checkNotNullExpressionValue(flow2, "flow");
                    ExtensionKt.setVisible(flow2, false);
                    ((ActivityTeamBinding) activity.getBinding2()).extraText.setText("展开查看详情");
                    TextView extraText2 = ((ActivityTeamBinding) activity.getBinding2()).extraText;
                    StorageUtil.setDrawableRight(extraText2, 2131689482);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
