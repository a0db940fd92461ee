/*
 * Completion callback with six branches, each serving a different screen: a login error reply, a
 * compressed chat file, a card-form submit, a department notice, an appointment order, and by
 * default a hospital-service card list. invoke takes the result value, reads the fixed id and
 * cmdUnion, and returns Unit in every branch. Branch 4 also replaces a countdown coroutine kept on
 * the view model.
 */
package app.callback;

import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseActivity;
import app.chat.MessageSender;
import kotlinx.coroutines.Job;
import app.handlers.AppointOrderCountdownKt;
import kotlin.Pair;
import kotlin.Unit;
import info.cd120.im.model.SendStatus;
import app.chat2.DispatchAction;
import info.cd120.utils.CacheManager;
import app.util3.ExtensionKt;
import kotlin.jvm.functions.Function1;
import info.cd120.im.db.IMDatabase;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes;
import info.cd120.two.base.api.model.registration.QueryNoteRes;
import info.cd120.two.base.api.model.registration.QueryOrderInfoReq;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.base.view.WebView2;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.registration.DeptNoticeActivity;
import info.cd120.two.registration.databinding.RegLibActivityDeptNoticeBinding;
import info.cd120.two.registration.vm.AppointOrderInfoVm;
import info.cd120.two.ui.home.vm.HospitalizeServiceVm;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.utils.ChattingDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.activity.result.ActivityResultLauncher;

/**
 * One result callback shared by several screens. kind picks the branch and fixes what id and
 * cmdUnion must hold. Each branch casts them without checking, so a mismatched pair throws
 * ClassCastException on the first invoke.
 */
public final class ResultDispatcher implements Function1 {
    public final int kind;

    /**
     * Set once in the constructor and never reassigned, so one instance always feeds the same
     * screen objects.
     */
    public final Object id, cmdUnion;

    public ResultDispatcher(Object id, int from, Object cmdUnion) {
        this.kind = from;
        this.id = id;
        this.cmdUnion = cmdUnion;
    }

    @Override
    public final Object invoke(Object fileOrNullOnError) {
        Object obj = fileOrNullOnError;
        Object obj2 = this.id;
        Object obj3 = this.cmdUnion;
        switch (kind) {
            case 0: {
                LoginActivity activity = (LoginActivity) obj2;
                ActivityResultLauncher launcher = (ActivityResultLauncher) obj3;
                // Only the pair's first element is read here, but the whole pair is handed to
                // LoginDialogClickListener.
                Pair pair = (Pair) obj;
                BaseResponse response = (BaseResponse) pair.getFirst();
                String errCode = response.getErrCode();
                // The first error code gets a confirm pop whose button hands the pair, launcher,
                // activity and response to LoginDialogClickListener. The second error code gets a
                // plain message pop. Any other code is only toasted.
                if ("1130036".equals(errCode)) {
                    ConfirmPop pop = new ConfirmPop(activity.getActivity());
                    pop.message = response.getMsg();
                    LoginDialogClickListener listener = new LoginDialogClickListener(pair, launcher, activity, response);
                    pop.confirmText = "\u524d\u5f80\u9a8c\u8bc1";
                    pop.confirmListener = listener;
                    ExtensionKt.showPopup(activity, pop);
                } else if ("1130004".equals(errCode)) {
                    ConfirmPop.showMessage(activity.getActivity(), response.getMsg());
                } else {
                    String msg = response.getMsg();
                    ExtensionKt.toast(activity, msg);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChattingDelegate delegate = (ChattingDelegate) obj2;
                IMMessage message = (IMMessage) obj3;
                File file = (File) obj;
                // A null result or a file that does not exist shows a toast and marks the message
                // Fail, and nothing is inserted. Otherwise the path is stored on the message and
                // the row is inserted before the upload starts.
                if (file != null && file.exists()) {
                    message.setPath(file.getPath());
                    IMDatabase.instance.getMessageDao().insertMessage(message);
                    delegate.uploadFile(message);
                } else {
                    ExtensionKt.showToast("\u6587\u4ef6\u538b\u7f29\u5931\u8d25", false);
                    MessageSender sender = delegate.presenter;
                    sender.updateSendStatus(message, SendStatus.Fail);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) obj2;
                RegCardFormVm vm = (RegCardFormVm) obj3;
                // The action runs first. postValue then delivers 1 to submitResult observers later
                // on the main thread, after the action has returned.
                action.invoke();
                vm.submitResult.postValue(1);
                return Unit.INSTANCE;
            }
            case 3: {
                BaseActivity activity = (DeptNoticeActivity) obj2;
                WebView view = (WebView2) obj3;
                QueryNoteRes res = (QueryNoteRes) obj;
                activity.setTitle(res.getTitle());
                String content = res.getContent();
                Unit result;
                // Non-empty content is loaded as HTML with a null base URL. A null or empty body
                // loads nothing and ticks the agree checkbox instead.
                if (content != null && content.length() != 0) {
                    view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                    result = Unit.INSTANCE;
                } else {
                    ((RegLibActivityDeptNoticeBinding) activity.getBinding()).agreeCheckBox.setChecked(true);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 4: {
                AppointOrderInfoVm vm = (AppointOrderInfoVm) obj2;
                QueryOrderInfoReq req = (QueryOrderInfoReq) obj3;
                AppointOrderInfoRes res = (AppointOrderInfoRes) obj;
                vm.orderInfo.postValue(res);
                DispatchAction refresh = new DispatchAction(vm, 2, req);
                MutableLiveData<CharSequence> tip = vm.tipText;
                Job job = vm.countdownJob;
                // Any countdown left from an earlier reply is cancelled first, so two jobs never
                // update tipText at once.
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                AppointOrderInfoRes.TipVoBean tipVo = res.getTipVo();
                String content;
                // A missing tipVo or missing content falls back to an empty string.
                if (tipVo == null || (content = tipVo.getContent()) == null) {
                    content = "";
                }
                if (!"TO_PAY".equals(res.getAppointmentStateCode())) {
                    tip.postValue(content);
                } else {
                    // Only a TO_PAY order looks at cancelCountdown. Below 0 shows the tip, 0
                    // clears it, and a value such as 90 launches a job with 90, the tip, the view
                    // model and a kind 2 refresh for the same request. The job is stored on the
                    // view model, so the next reply can cancel it.
                    int cancelCountdown = res.getCancelCountdown();
                    if (cancelCountdown < 0) {
                        tip.postValue(content);
                    } else if (cancelCountdown == 0) {
                        tip.postValue("");
                    } else {
                        vm.countdownJob = vm.launch(AppointOrderCountdownKt.appointOrderCountdownBlock(cancelCountdown, content, vm, refresh));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String type = (String) obj2;
                HospitalizeServiceVm vm = (HospitalizeServiceVm) obj3;
                List list = (List) obj;
                // With no signed-in user, accountNo is null and string concatenation writes it as
                // "null". For example, a null or empty type gives the key "CardList_All_null".
                UserEntity entity = UserServiceHelper.INSTANCE.getUser();
                String accountNo = entity != null ? entity.getAccountNo() : null;
                // A new ArrayList is cached, so later adding or removing entries in the list
                // passed to updateCards does not change the cached one.
                CacheManager.put("CardList_" + (type != null && type.length() != 0 ? type : "All") + "_" + accountNo,
                        new ArrayList<>((Collection) list));
                vm.updateCards(type, list);
                return Unit.INSTANCE;
            }
        }
    }
}
