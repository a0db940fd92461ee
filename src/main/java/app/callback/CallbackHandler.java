/*
 * Routes one-argument results from screens and view models to the code that handles them. The
 * constructor stores a case number and a receiver, and invoke casts both the receiver and the
 * argument to the types that case expects. Most cases post the argument, or part of it, to a
 * LiveData on a view model. The other cases update views, show toasts or popups, start biometric
 * or face checks, or send chat media. The caseId and receiver must match, because a mismatch fails
 * with ClassCastException only when invoke runs.
 */
package app.callback;

import android.os.CancellationSignal;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.ConfirmPopupView;

import app.audio.MultiEventHandler;
import com.solnevel.biometriclib.BindingSupport;
import app.base.BaseActivity;
import app.click.BindCardSyncAction;
import app.click.ResendCodeCountdown;
import app.core.AppUtils;
import app.dispatch2.ConfirmDialogManager;
import info.cd120.im.model.MessageType;
import app.registration.ui.TreeFragment;
import androidx.compose.runtime.MutableState;
import app.ui.compare.SelectionHandler;
import app.util3.ExtensionKt;

import info.cd120.two.MainActivity;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.common.FaceInfoBean;
import info.cd120.two.base.api.model.common.FollowStatusRes;
import info.cd120.two.base.api.model.common.GraphCodeRes;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.inpatient.RechargeAmountListRes;
import info.cd120.two.base.api.model.media.MediaListRes;
import info.cd120.two.base.api.model.pay.WxPayRes;
import info.cd120.two.base.api.model.registration.NewDocListRes;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.api.model.user.QueryBioStatusRes;
import info.cd120.two.base.api.model.user.ValidateRegRes;
import info.cd120.two.base.api.model.user.WxLoginRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.vm.PayWebVm;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.ExistCardPop;
import info.cd120.two.card.FaceCheckCallback;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.CardLibActivityAuditWayBinding;
import info.cd120.two.card.databinding.CardLibActivityBindCardBinding;
import info.cd120.two.card.databinding.CardLibActivityCardListBinding;
import info.cd120.two.card.databinding.CardLibActivityRegCardBinding;
import info.cd120.two.card.vm.AddPatientVm;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.databinding.ActivityMainBinding;
import info.cd120.two.inpatient.ui.PrepaidActivity;
import info.cd120.two.inpatient.vm.PrepaidVm;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.InputGuardianActivity;
import info.cd120.two.registration.databinding.RegLibFragmentTreeBinding;
import info.cd120.two.registration.doctor.vm.HealthVm;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.registration.vm.AppointOrderInfoVm;
import info.cd120.two.registration.vm.DoctorVm;
import info.cd120.two.registration.vm.GuardianVm;
import info.cd120.two.registration.vm.SpecDoctorListVm;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.LogoffActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.vm.LoginVm;
import info.cd120.two.user.vm.NoticeManagerVm;
import info.cd120.two.user.vm.SecurityVm;
import info.cd120.two.utils.ChattingDelegate;
import info.cd120.two.view.HomeNavigationBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.XPopup;

/**
 * One-argument callback shared by several screens and view models; {@link #caseId} selects the handler.
 */
public final class CallbackHandler implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the SpecDoctorListVm branch.
     */
    public final int caseId;
    /**
     * Object the chosen case acts on; its runtime type has to be the one that case casts to, or
     * invoke throws ClassCastException.
     */
    public final Object receiver;

    /**
     * Stores the pair unchanged and checks nothing, so a wrong pairing only surfaces when invoke
     * runs.
     */
    public CallbackHandler(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument p1 is cast per case as well. Several cases pass it through Kotlin null
        // checks, which throw NullPointerException on null before the receiver is touched.
        switch (caseId) {
            case 0:
                MutableState modifyPwdState = (MutableState) receiver;
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                modifyPwdState.setValue(it);
                break;
            case 1:
                LoginActivity loginActivity = (LoginActivity) receiver;
                QueryBioStatusRes res = (QueryBioStatusRes) p1;
                int i = LoginActivity.defaultFlag;
                // When biometric login is still enabled, the biometric authenticator from the
                // lazily created pop runs with a fresh CancellationSignal and reports to
                // BiometricAuthCallback. Otherwise a long toast says biometric login is off and
                // the user must log in with the password, then re-enable it under account
                // security.
                if (res.isBiologyOption()) {
                    BindingSupport value = (BindingSupport) loginActivity.lazyPop.getValue();
                    BiometricAuthCallback callback = new BiometricAuthCallback(loginActivity);
                    value.authenticator.authenticate(new CancellationSignal(), callback);
                    break;
                } else {
                    Lazy lazy = ExtensionKt.mainHandlerLazy;
                    AppUtils.showToast("已关闭生物识别登录方式，请使用账户密码登录后再到【账户与安全】开启生物识别登录。", true);
                    break;
                }
            case 2:
                LogoffActivity logoffActivity = (LogoffActivity) receiver;
                String it2 = (String) p1;
                int i2 = LogoffActivity.defaultFlag;
                BaseActivity self = logoffActivity.getSelf();
                PopupInfo popupOptions = new PopupInfo();
                MultiSelectListener listener = new MultiSelectListener(logoffActivity, 0, it2);
                // Shows a confirmation popup warning that a deactivated account must be registered
                // again and its data cannot be recovered. MultiSelectListener, built from the
                // activity and the argument string, is handed to the popup as its confirm
                // listener.
                ConfirmPopupView view = new XPopup.Builder(self).asConfirm("温馨提示", "确认是否注销，注销后您的账户将需要重新注册，且无法找回所有账户相关信息", listener);
                view.show();
                break;
            case 3:
                RegV2Activity regV2Activity = (RegV2Activity) receiver;
                ValidateRegRes res2 = (ValidateRegRes) p1;
                int i3 = RegV2Activity.DEFAULT_STEP;
                // The server's repeat flag is kept in agreementChecked. Together with the flow
                // type, it then decides whether the user is stopped with a toast or the image code
                // is requested.
                regV2Activity.agreementChecked = res2.isIsRepeat();
                int type = regV2Activity.getFlowType();
                // Flow 0 stops when the account already exists, flow 1 when it does not, flows 2
                // and 3 when the phone number is registered, and flow 4 when the number is bound
                // to another account. Every other combination, including unknown flow types, falls
                // through to requestImageCode. For example, flow 1 with isRepeat false shows the
                // missing-account toast and requests no code.
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2 && type != 3) {
                            if (type == 4 && res2.isWxBind()) {
                                ExtensionKt.showToast(regV2Activity, "您绑定的手机号已被其他账户绑定，请重新输入");
                                break;
                            }
                        } else if (regV2Activity.agreementChecked) {
                            ExtensionKt.showToast(regV2Activity, "该手机号已注册，请重新输入");
                            break;
                        }
                    } else if (!regV2Activity.agreementChecked) {
                        ExtensionKt.showToast(regV2Activity, "您输入的账户不存在，请前往注册");
                        break;
                    }
                } else if (regV2Activity.agreementChecked) {
                    ExtensionKt.showToast(regV2Activity, "您的账户已被注册，请前往登录");
                    break;
                }
                regV2Activity.requestImageCode();
                break;
            case 4:
                SafeVerifyActivity safeVerifyActivity = (SafeVerifyActivity) receiver;
                GraphCodePop graphCodePop = safeVerifyActivity.graphCodePop;
                // The pop may not have been created yet, so a null pop is skipped and nothing is
                // refreshed.
                if (graphCodePop != null) {
                    graphCodePop.refresh();
                }
                break;
            case 5:
                // The only case whose return value is not Unit: the Integer argument is passed to
                // select and its result is returned directly.
                return ((SelectionHandler) receiver).select((Integer) p1);
            case 6:
                MainActivity mainActivity = (MainActivity) receiver;
                Boolean visible = (Boolean) p1;
                int i4 = MainActivity.TAB_INDEX;
                HomeNavigationBar homeNavigationBar = ((ActivityMainBinding) mainActivity.getBinding2()).navigationBar;
                // A null flag throws NullPointerException here, before the navigation bar is
                // touched.
                Intrinsics.checkNotNull(visible);
                homeNavigationBar.setRedDotVisible(visible);
                break;
            case 7:
                LoginVm loginVm = (LoginVm) receiver;
                BaseResponse it3 = (BaseResponse) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // An unsuccessful response posts nothing. Otherwise a wxstatus of 2 forwards the
                // raw WeChat login data, and any other status converts it to a user entity, so one
                // response fires only one of the two LiveData.
                if (loginVm.checkResponseOk(it3, 2)) {
                    WxLoginRes data = (WxLoginRes) it3.getData();
                    if (data.getWxstatus() == 2) {
                        loginVm.wxLoginResult.postValue(data);
                        break;
                    } else {
                        loginVm.userEntity.postValue(data.toUserEntity());
                        break;
                    }
                }
                break;
            case 8:
                NoticeManagerVm noticeManagerVm = (NoticeManagerVm) receiver;
                List it4 = (List) p1;
                Intrinsics.checkNotNullParameter(it4, "it");
                noticeManagerVm.msgSettings.postValue(it4);
                break;
            case 9:
                SecurityVm securityVm = (SecurityVm) receiver;
                ValidateRegRes it5 = (ValidateRegRes) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                securityVm.validateRegResult.postValue(it5);
                break;
            case 10:
                ChattingDelegate chattingDelegate = (ChattingDelegate) receiver;
                ArrayList<LocalMedia> list = (ArrayList) p1;
                // Each item becomes one message, in list order. A MIME type beginning with video/
                // sends VIDEO, and anything else, a null type included, sends PICTURE. For
                // example, an image/jpeg followed by a video/mp4 produces a PICTURE message and
                // then a VIDEO message.
                if (!list.isEmpty()) {
                    for (LocalMedia localMedia : list) {
                        String mimeType = localMedia.getMimeType();
                        if (mimeType != null && mimeType.startsWith("video/")) {
                            chattingDelegate.sendMessage(localMedia.getAvailablePath(), MessageType.VIDEO);
                        } else {
                            chattingDelegate.sendMessage(localMedia.getAvailablePath(), MessageType.PICTURE);
                        }
                    }
                }
                break;
            case 11:
                PayWebVm payWebVm = (PayWebVm) receiver;
                WxPayRes it6 = (WxPayRes) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                payWebVm.wxPayResult.postValue(it6);
                break;
            case 12:
                AuditWayActivity auditWayActivity = (AuditWayActivity) receiver;
                FaceInfoBean faceInfoBean = (FaceInfoBean) p1;
                int i5 = AuditWayActivity.requestCode;
                BaseActivity<CardLibActivityAuditWayBinding> selfActivity = auditWayActivity.getSelf();
                FaceCheckCallback faceCheckCallback = new FaceCheckCallback(auditWayActivity, faceInfoBean);
                // Uses the single holder INSTANCE of the manager. faceCheck receives the activity,
                // the face info and a FaceCheckCallback built from those same two objects.
                ConfirmDialogManager manager = ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE;
                // Only request permissions and start the SDK when it is not set up yet
                manager.faceCheck(selfActivity, faceInfoBean, faceCheckCallback);
                break;
            case 13:
                BindCardActivity bindCardActivity = (BindCardActivity) receiver;
                CardBean it7 = (CardBean) p1;
                int i6 = BindCardActivity.requestCode;
                BaseActivity<CardLibActivityBindCardBinding> j = bindCardActivity.getSelf();
                StringBuilder append = new StringBuilder().append("未查询到您在");
                CardOrganBean organ = bindCardActivity.getOrgan();
                // The current organ may be unset, so its name is read null-safely. The message
                // then names both the current hospital and the hospital of the card that was
                // found.
                String organName = organ != null ? organ.getOrganName() : null;
                String message = append.append(organName).append("的就诊卡，您可将").append(it7.getOrganName()).append("就诊卡，注册到当前医院，请确认是否注册并绑定：").toString();
                // Confirming in the popup is handled by BindCardSyncAction, which holds the
                // activity and the found card.
                BindCardSyncAction bindCardSyncAction = new BindCardSyncAction(bindCardActivity, it7);
                ExtensionKt.showPopupWithCallback(new ExistCardPop(j, message, it7, bindCardSyncAction));
                break;
            case 14:
                CardListActivity cardListActivity = (CardListActivity) receiver;
                List organList = (List) p1;
                Object obj = null;
                String str = cardListActivity.organCode;
                // organCode is read as a Kotlin lateinit property: reading it before assignment
                // throws UninitializedPropertyAccessException instead of returning null. An empty
                // code skips the lookup entirely.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("organCode");
                    throw null;
                }
                if (str.length() > 0) {
                    Intrinsics.checkNotNull(organList);
                    // Linear search for the first organ whose code equals the activity's code. obj
                    // stays null when none matches, and the footer then keeps its old text. For
                    // example, codes [A, B] with current code B set the footer to B's name.
                    for (Object next : organList) {
                        String organCode = ((CardOrganBean) next).getOrganCode();
                        String currentCode = cardListActivity.organCode;
                        if (currentCode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("organCode");
                            throw null;
                        }
                        if (Intrinsics.areEqual(organCode, currentCode)) {
                            obj = next;
                            break;
                        }
                    }
                    CardOrganBean organBean = (CardOrganBean) obj;
                    if (organBean != null) {
                        ((CardLibActivityCardListBinding) cardListActivity.getBinding2()).footerTextView.setText(organBean.getOrganName());
                    }
                }
                break;
            case 15:
                RegCardActivity regCardActivity = (RegCardActivity) receiver;
                ValidateRes it8 = (ValidateRes) p1;
                int i7 = RegCardActivity.DEFAULT_REQUEST_CODE;
                ((CardLibActivityRegCardBinding) regCardActivity.getBinding2()).sendCodeView.setEnabled(false);
                if (it8 != null) {
                    if (it8.isCanNext()) {
                        // The countdown runs in the activity's lifecycle scope, so it is cancelled
                        // when the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(regCardActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendCodeCountdown(it8, regCardActivity, null));
                        break;
                    } else {
                        ExtensionKt.showToast(regCardActivity, "验证码获取已超额");
                        break;
                    }
                } else {
                    ((CardLibActivityRegCardBinding) regCardActivity.getBinding2()).sendCodeView.setEnabled(true);
                    break;
                }
            case 16:
                AddPatientVm addPatientVm = (AddPatientVm) receiver;
                BaseResponse it9 = (BaseResponse) p1;
                Intrinsics.checkNotNullParameter(it9, "it");
                addPatientVm.addedCardLiveData.postValue(it9);
                break;
            case 17:
                RegCardFormVm regCardFormVm = (RegCardFormVm) receiver;
                BaseResponse it10 = (BaseResponse) p1;
                Intrinsics.checkNotNullParameter(it10, "it");
                // Only successful responses reach resultLiveData; a failure posts nothing here.
                if (ExtensionKt.isSuccess(it10)) {
                    ((MutableLiveData) regCardFormVm.resultLiveData).postValue(it10.getData());
                }
                break;
            case 18:
                PrepaidActivity prepaidActivity = (PrepaidActivity) receiver;
                List it11 = (List) p1;
                ArrayList<RechargeAmountListRes> arrayList = prepaidActivity.amountList;
                // The activity's amountList is cleared and refilled rather than replaced, so the
                // field keeps the same instance, which is then handed to the adapter.
                arrayList.clear();
                arrayList.addAll((Collection) it11);
                prepaidActivity.getAmountAdapter().setList(arrayList);
                break;
            case 19:
                PrepaidVm prepaidVm = (PrepaidVm) receiver;
                List it12 = (List) p1;
                Intrinsics.checkNotNullParameter(it12, "it");
                prepaidVm.rechargeAmounts.postValue(it12);
                break;
            case 20:
                AppointInfoActivity appointInfoActivity = (AppointInfoActivity) receiver;
                String str2 = (String) p1;
                int i8 = AppointInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(str2);
                // The string must be non-null; it is passed to an inner FailurePop shown over the
                // activity.
                ExtensionKt.showPopup(appointInfoActivity, appointInfoActivity.new FailurePop(str2));
                break;
            case 21:
                DoctorListActivity doctorListActivity = (DoctorListActivity) receiver;
                List it13 = (List) p1;
                int i9 = DoctorListActivity.DEFAULT_INDEX;
                doctorListActivity.getDateAdapter().setList((Collection) it13);
                break;
            case 22:
                InputGuardianActivity inputGuardianActivity = (InputGuardianActivity) receiver;
                List it14 = (List) p1;
                int i10 = InputGuardianActivity.DEFAULT_VALUE;
                // The picker is titled for choosing a relationship and shows the argument list.
                // MultiEventHandler receives the activity and that same list.
                AppUtils.createOptionsPicker(inputGuardianActivity.getSelf(), "选择关系", it14, new MultiEventHandler(inputGuardianActivity, 3, it14)).show();
                break;
            case 23:
                TreeFragment treeFragment = (TreeFragment) receiver;
                List<TreeRes.Bean> deptRespVos = ((TreeRes) p1).getDeptRespVos();
                // A null department list throws. An empty list has no first element, so isTree is
                // false and the empty list is wrapped into one page.
                Intrinsics.checkNotNull(deptRespVos);
                TreeRes.Bean bean = (TreeRes.Bean) CollectionsKt.firstOrNull(deptRespVos);
                // Area mode is decided by the first department only. An isArea of 1 shows the
                // header line and the tabs; any other value, or an empty list, hides them.
                boolean isTree = bean != null && bean.getIsArea() == 1;
                View line = ((RegLibFragmentTreeBinding) treeFragment.getBinding()).headerView;
                Intrinsics.checkNotNullExpressionValue(line, "line");
                ExtensionKt.setVisible(line, isTree);
                TabLayout tablayout = ((RegLibFragmentTreeBinding) treeFragment.getBinding()).tabLayout;
                Intrinsics.checkNotNullExpressionValue(tablayout, "tablayout");
                ExtensionKt.setVisible(tablayout, isTree);
                List list2 = deptRespVos;
                // Without areas, wrap all departments into a single page
                if (!isTree) {
                    TreeRes.Bean bean2 = new TreeRes.Bean();
                    bean2.setDeptRespVos(deptRespVos);
                    list2 = CollectionsKt.arrayListOf(new TreeRes.Bean[]{bean2});
                }
                ViewPager viewPager = ((RegLibFragmentTreeBinding) treeFragment.getBinding()).viewPager;
                // Keeps every page alive: the limit is the page count minus one, raised to 1 when
                // smaller. For example, four area pages give 3, and the single wrapped page gives
                // 0, which becomes 1.
                int offscreenLimit = list2.size() - 1;
                viewPager.setOffscreenPageLimit(offscreenLimit >= 1 ? offscreenLimit : 1);
                ((RegLibFragmentTreeBinding) treeFragment.getBinding()).viewPager.setAdapter(treeFragment.new TreePagerAdapter(list2));
                ((RegLibFragmentTreeBinding) treeFragment.getBinding()).tabLayout.setupWithViewPager(((RegLibFragmentTreeBinding) treeFragment.getBinding()).viewPager);
                break;
            case 24:
                HealthVm healthVm = (HealthVm) receiver;
                MediaListRes it15 = (MediaListRes) p1;
                Intrinsics.checkNotNullParameter(it15, "it");
                healthVm.mediaLiveData.postValue(it15);
                break;
            case 25:
                AppointInfoVm appointInfoVm = (AppointInfoVm) receiver;
                GraphCodeRes it16 = (GraphCodeRes) p1;
                Intrinsics.checkNotNullParameter(it16, "it");
                appointInfoVm.graphCode.postValue(it16);
                break;
            case 26:
                AppointOrderInfoVm appointOrderInfoVm = (AppointOrderInfoVm) receiver;
                BaseResponse it17 = (BaseResponse) p1;
                Intrinsics.checkNotNullParameter(it17, "it");
                ((MutableLiveData) appointOrderInfoVm.affairConfig).postValue(it17.getData());
                break;
            case 27:
                DoctorVm doctorVm = (DoctorVm) receiver;
                FollowStatusRes it18 = (FollowStatusRes) p1;
                Intrinsics.checkNotNullParameter(it18, "it");
                // Only the status field is forwarded, not the whole response.
                doctorVm.followStatusLiveData.postValue(it18.getStatus());
                break;
            case 28:
                GuardianVm guardianVm = (GuardianVm) receiver;
                // The argument must be non-null but is otherwise ignored. Success is signalled by
                // a toast and a true value on guardianChecked.
                Intrinsics.checkNotNullParameter(p1, "it");
                BaseViewModel.showToast(guardianVm, "提交成功");
                guardianVm.guardianChecked.postValue(Boolean.TRUE);
                break;
            default:
                // Catch-all branch: any caseId outside 0 to 28 posts the doctor list response
                // here.
                SpecDoctorListVm specDoctorListVm = (SpecDoctorListVm) receiver;
                NewDocListRes it19 = (NewDocListRes) p1;
                Intrinsics.checkNotNullParameter(it19, "it");
                specDoctorListVm.newDocList.postValue(it19);
                break;
        }
        // Every case except 5 ends here and returns Unit, as a Kotlin Function1 callback expects.
        return Unit.INSTANCE;
    }
}
