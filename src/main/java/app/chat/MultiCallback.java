/*
 * Adapts one object to several callback interfaces used across chat, registration, web and payment
 * screens: an RxJava consumer, an activity-result callback, an adapter child-click listener and a
 * time-picker listener. Each method casts owner to the one type it works with, so an instance only
 * serves the methods that match the owner it was built with, and any other call fails with
 * ClassCastException. The kind field picks a branch only in onActivityResult, where 7 selects the
 * web-report branch and every other value the payment-order branch. The methods share no state
 * beyond these two final fields.
 */
package app.chat;


import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.base.BaseActivity;
import app.chat2.ChatSyncCallback;
import app.chat2.ChattingMediaHelper;
import app.chat2.SyncMessagesJob;
import app.dispatch.ActionDispatcher;
import app.handlers.CallbackHandler;
import app.online.callbacks.TeamAdapter;
import app.search.adapter.SearchDoctorAdapter;
import app.search.adapter.SearchResultAdapter;
import app.search.AllTabFragment;
import app.search.DoctorTabFragment;
import app.util3.ExtensionKt;

import com.just.agentweb.AgentWeb;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.im.entity.SyncReq;
import info.cd120.two.R;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.medical.order.OEOrderIdReq;
import info.cd120.two.base.api.model.netinquiry.TeamItemData;
import info.cd120.two.base.api.model.registration.DocListRes;
import info.cd120.two.base.api.model.search.SearchDoctor;
import info.cd120.two.base.api.model.search.SearchOrganization;
import info.cd120.two.base.api.model.user.ValidateSMSReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.databinding.ActivitySearchBinding;
import info.cd120.two.databinding.FragmentOnlineTeamListBinding;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.online.TeamListActivity;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.vm.OEOrderVm;
import info.cd120.two.ui.search.SearchActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.view.VerificationCodeView;
import info.cd120.two.utils.ChattingDelegate;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import info.cd120.im.model.MessageDirection;
import info.cd120.im.model.SendStatus;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// One callback object serving several listener interfaces; kind selects the behaviour.
public final class MultiCallback implements io.reactivex.functions.Consumer, ActivityResultCallback,
        com.chad.library.adapter.base.listener.OnItemChildClickListener,
        com.bigkoo.pickerview.listener.OnTimeSelectListener {

    public final int kind;
    /**
     * Its type depends on the method: a mime-type String for a, a MessageSender for accept, an
     * AppointOrderActivity for the date callbacks, a ScheduleFragment for item clicks, and a
     * WebActivity or OEOrderActivity for activity results.
     */
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Scores an encoder for the mime type held in owner: 0 when its encoder capabilities support
     * bitrate mode 1 (EncoderCapabilities.BITRATE_MODE_VBR), otherwise Integer.MAX_VALUE;
     * getCapabilitiesForType throws IllegalArgumentException when the codec does not support that
     * type.
     */
    public int a(MediaCodecInfo info) {
        String mimeType = (String) owner;
        MediaCodecInfo codecInfo = info;
        if (codecInfo.getCapabilitiesForType(mimeType).getEncoderCapabilities()
                .isBitrateModeSupported(1)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void accept(Object o) {
        // Outgoing messages still marked as sending are shown as failed, then a sync is requested.
        List<?> list = (List<?>) o;
        // The status marking happens before the delegate check, so the messages are changed even
        // when no delegate is attached.
        MessageSender sender = (MessageSender) owner;
        for (Object msgObj : list) {
            IMMessage msg = (IMMessage) msgObj;
            if (msg.getDirection() == MessageDirection.Send) {
                if (msg.getSendStatus() == SendStatus.Sending) {
                    msg.setSendStatus(SendStatus.Fail);
                }
            }
        }
        ChattingDelegate delegate = (ChattingDelegate) sender.delegate;
        if (delegate == null)
            return;
        delegate.refreshLayout.finishRefresh();
        // Emptiness is read before appending, so the scroll below happens only when this batch
        // lands in an empty adapter.
        boolean isEmpty = delegate.messageAdapter.isEmpty();
        for (Object msgObj : list) {
            delegate.appendMessage((IMMessage) msgObj);
        }
        if (isEmpty) {
            delegate.recyclerView
                    .scrollToPosition(delegate.messageAdapter.size() - 1);
        }
        SyncReq req = new SyncReq();
        req.setAppointmentId(delegate.admIds);
        req.setBusinessCode(delegate.ext.getBusiCode());
        // Flips the lowest bit of the chat type's ordinal: ordinal 0 sends "1", 1 sends "0", 2
        // sends "3".
        req.setMsgType("" + (delegate.chatType.ordinal() ^ 1));
        // The page number comes from the delegate's count, and the page size is fixed at 20.
        req.setPage("" + delegate.count);
        req.setPageSize("20");
        ChattingMediaHelper helper = delegate.repository;
        ChatSyncCallback callback = new ChatSyncCallback(0, delegate);
        // Serves only as a null check: a null repository throws NullPointerException here rather
        // than inside the launch.
        helper.getClass();
        // The sync runs as a coroutine in the helper's scope with default start and no extra
        // context; accept returns without waiting, and results go to the ChatSyncCallback built
        // with kind 0 and the delegate.
        BuildersKt.launch(
                helper.getScope(),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SyncMessagesJob(helper, req, callback, null));
    }

    /**
     * Identity mapping that returns its input unchanged; owner.getClass() only forces a
     * NullPointerException when owner is null.
     */
    public Object apply(Object o) {
        Object owner = this.owner;
        Object input = o;
        owner.getClass();
        return input;
    }

    /**
     * startDate is stored before the text update and the first-page reload, so both run against
     * the newly picked date.
     */
    public void onDateSelected(Date date) {
        ((AppointOrderActivity) owner).startDate = ((Date) date);
        AppointOrderActivity activity = (AppointOrderActivity) owner;
        activity.updateDateTexts();
        activity.reloadFirstPage();
    }

    /** The order list's start-date picker (ClickDispatcher4): same as onDateSelected. */
    @Override
    public void onTimeSelect(Date date, View v) {
        onDateSelected(date);
    }


    /**
     * The doctor at position is fetched before the view id is checked, so position must index the
     * tip view's data even for clicks that open nothing.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScheduleFragment fragment = (ScheduleFragment) owner;
        DocListRes.DoctorBean doctor = (DocListRes.DoctorBean) fragment
                .getTipView().getData()
                .get(position);
        if (view.getId() == R.id.tv_more) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Only the tv_more child opens the doctor page, passing the fragment's organ code, the
            // doctor's id and 1, with the remaining launcher arguments null.
            DoctorActivity.DoctorLauncher.start(
                    context,
                    fragment.getOrganCode2(),
                    doctor.getDoctorId(),
                    1,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // ScheduleFragment: the "more" of a doctor row opens the doctor page (the onItemClick
        // body). The decompiled team-list / search-tab roles are constructed nowhere.
        if (owner instanceof ScheduleFragment) {
            onItemClick(adapter, view, position);
            return;
        }
        // Other owners: no row click of theirs is handled here (kind 12 team list, 15 all-results
        // tab and the doctor tab have their own listeners now).
        switch (kind) {
        }
    }


    @Override
    public void onActivityResult(Object o) {
        switch (kind) {
            case 7: {
                WebActivity activity = (WebActivity) owner;
                ActivityResult result = (ActivityResult) o;
                // -1 is Activity.RESULT_OK; canceled or other results leave the page untouched.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // Without an Intent the JavaScript call still runs, with a null report number.
                    String reportNo = data != null ? data.getStringExtra("result")
                            : null;
                    AgentWeb agentWeb = activity.web;
                    if (agentWeb == null) {
                        // An unset web field throws UninitializedPropertyAccessException; the
                        // throw null is unreachable.
                        Intrinsics.throwUninitializedPropertyAccessException("web");
                        throw null;
                    }
                    agentWeb
                            .getJsAccessEntrace()
                            .quickCallJs("setH5ReportNo", reportNo);
                }
                break;
            }
            default: {
                OEOrderActivity activity = (OEOrderActivity) owner;
                ActivityResult result = (ActivityResult) o;
                Intent data = result.getData();
                // A missing Intent counts as not paid, and this branch does not check the result
                // code.
                boolean paid = data != null ? data.getBooleanExtra("paid", false)
                        : false;
                // After negation, paid is true when the order was not paid, and that triggers the
                // cancel request.
                paid = !paid;
                if (paid) {
                    OEOrderIdReq idReq = new OEOrderIdReq((String) activity.getOrderId());
                    OEOrderVm vm = activity.getViewModel();
                    // Posts the order id to arc/cancelPreSettle through the order view model, with
                    // a CallbackHandler of kind 25 handling the response; the remaining flag and
                    // mask arguments are passed as given.
                    BaseViewModel.launchRequest$default(
                            vm,
                            "arc/cancelPreSettle",
                            new Object[] { idReq },
                            false,
                            false,
                            null,
                            new CallbackHandler(25, vm),
                            60);
                }
                break;
            }
        }
    }


}
