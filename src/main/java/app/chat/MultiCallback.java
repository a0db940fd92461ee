package app.chat;

import F1.K_2;
import F1.i0_2;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapter.listener.ItemChildClickListener;
import app.adapter.listener.ItemClickListener;
import app.audio.SampleListener;
import app.base.BaseActivity;
import app.chat2.ChatSyncCallback;
import app.chat2.ChattingMediaHelper;
import app.chat2.SyncMessagesJob;
import app.dispatch.ActionDispatcher;
import app.dispatch.EventRelay;
import app.handlers.CallbackHandler;
import app.online.callbacks.TeamAdapter;
import app.picker.PositionListener;
import app.reactive.functions.ResultConsumer;
import app.search.adapter.SearchDoctorAdapter;
import app.search.adapter.SearchResultAdapter;
import app.search.AllTabFragment;
import app.search.DoctorTabFragment;
import app.search.item.DoctorItem;
import app.search.item.MoreItem;
import app.search.item.OrganItem;
import app.search.item.SearchItem;
import app.util.Mapper;
import app.util3.ExtensionKt;

import com.just.agentweb.AgentWeb;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.lava.webrtc.VideoSink;
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera1Session;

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

import v4.BaseAdapter2;
import v7.MessageDirection;
import v7.SendStatus;

import x1.H_2;
import x1.Q_2;
import x1.z_2;

import x2.r_2;

// One callback object serving several listener interfaces; kind selects the behaviour.
public final class MultiCallback implements ResultConsumer, VerificationCodeView.CodeChangeListener,
        EventRelay.Action, ActivityResultCallback,
        VideoSink, PositionListener, ItemClickListener, Mapper,
        ItemChildClickListener, x2.k_2.a_2 {

    /**
     * owner must be the type each method or branch casts it to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * owner is the MIME type. The result is 0 for an encoder supporting bitrate mode 1
     * (BITRATE_MODE_VBR) and Integer.MAX_VALUE otherwise.
     */
    @Override
    public int a(MediaCodecInfo info) {
        String mimeType = (String) owner;
        B5.h_2<String, MediaCodecInfo> mapCache = r_2.a;
        MediaCodecInfo codecInfo = info;
        // getCapabilitiesForType throws IllegalArgumentException when the codec does not support
        // this type.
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
        MessageSender sender = (MessageSender) owner;
        // Only outgoing messages still in Sending change. Received messages and other statuses are
        // left as they are.
        for (Object msgObj : list) {
            IMMessage msg = (IMMessage) msgObj;
            if (msg.getDirection() == MessageDirection.Send) {
                if (msg.getSendStatus() == SendStatus.Sending) {
                    msg.setSendStatus(SendStatus.Fail);
                }
            }
        }
        // With no delegate the statuses are already changed, but nothing is shown or synced.
        ChattingDelegate delegate = (ChattingDelegate) sender.delegate;
        if (delegate == null)
            return;
        delegate.refreshLayout.q();
        // Emptiness is checked before appending, so the jump to the last item happens only when
        // the list was empty.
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
        // Flips the lowest bit of the ordinal: 0 gives "1", 1 gives "0", 2 gives "3".
        req.setMsgType("" + (delegate.messageSendHelper.ordinal() ^ 1));
        // The page number comes from the delegate's counter. The page size is fixed at 20.
        req.setPage("" + delegate.counter);
        req.setPageSize("20");
        ChattingMediaHelper helper = delegate.repository;
        ChatSyncCallback callback = new ChatSyncCallback(0, delegate);
        // getClass throws NullPointerException here if the repository is null, before any job is
        // created.
        helper.getClass();
        D9.f_2.c(
                helper.getScope(),
                null,
                new SyncMessagesJob(helper, req, callback, null),
                3);
    }

    @Override
    public Object apply(Object o) {
        // The input is returned unchanged. owner is only checked for null.
        k2.d_2 owner = (k2.d_2) this.owner;
        k2.j_2 input = (k2.j_2) o;
        owner.getClass();
        return input;
    }

    /**
     * startDate is set before the date texts are refreshed and the first page is reloaded.
     */
    @Override
    public void onDateSelected(Date date) {
        ((AppointOrderActivity) owner).startDate = ((Date) date);
        AppointOrderActivity activity = (AppointOrderActivity) owner;
        activity.updateDateTexts();
        activity.reloadFirstPage();
    }

    @Override
    public void onCodeComplete(String code) {
        RegV2Activity activity = (RegV2Activity) owner;
        // The code is stored before the request is sent.
        activity.smsCode = code;
        ValidateRes resp = activity.validateResult;
        // Without a validate result the request is still sent, with a null auth key.
        String authKey = resp != null ? resp.getAuthKey() : null;
        activity.getViewModel().validateSmsCode(new ValidateSMSReq(activity.accountNo, code, authKey));
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        ScheduleFragment fragment = (ScheduleFragment) owner;
        DocListRes.DoctorBean doctor = (DocListRes.DoctorBean) fragment
                .getLoadMoreModule().a
                .get(position);
        // Only the tv_more view opens the doctor page. Other clicks in the item do nothing.
        if (view.getId() == R.id.tv_more) {
            Context context = fragment.requireContext();
            t9.k_2.e(context, "requireContext(...)");
            DoctorActivity.DoctorLauncher.start(
                    context,
                    fragment.getOrganCode2(),
                    doctor.getDoctorId(),
                    1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    496);
        }
    }

    @Override
    public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
        // kind 12 is the team list, 15 the all-results tab. Any other kind treats owner as a
        // DoctorTabFragment.
        switch (kind) {
            case 12: {
                TeamListActivity activity = (TeamListActivity) owner;
                TeamAdapter teamAdapter = (TeamAdapter) activity.adapter.getValue();
                TeamItemData teamData = (TeamItemData) teamAdapter.a.get(position);
                BaseActivity<FragmentOnlineTeamListBinding> baseActivity = activity.getSelf();
                String organCode = teamData.getOrganCode();
                String teamId = teamData.getTeamId();
                Intent intent = ActionDispatcher.createIntent(baseActivity, "context", baseActivity,
                        TeamActivity.class);
                intent.putExtra("organCode", organCode);
                intent.putExtra("teamId", teamId);
                baseActivity.startActivity(intent);
                break;
            }
            case 15: {
                AllTabFragment tabFragment = (AllTabFragment) owner;
                f9.i_2 headerLazy = tabFragment.headerHolder;
                SearchResultAdapter adapter3 = (SearchResultAdapter) tabFragment.adapter.getValue();
                SearchItem item = (SearchItem) adapter3.a.get(position);
                // A MoreItem switches the result pager to page 2 when its title equals the given
                // text, and to page 1 otherwise.
                if (item instanceof MoreItem) {
                    String text = ((MoreItem) item).title;
                    if ("\u67e5\u770b\u66f4\u591a\u533b\u751f".equals(text)) {
                        ((ActivitySearchBinding) ((SearchActivity) headerLazy.getValue())
                                .getBinding2()).resultPager.setCurrentItem(2);
                    } else {
                        ((ActivitySearchBinding) ((SearchActivity) headerLazy.getValue())
                                .getBinding2()).resultPager.setCurrentItem(1);
                    }
                    break;
                }
                if (item instanceof OrganItem) {
                    OrganItem organItem = (OrganItem) item;
                    SearchOrganization org = organItem.organization;
                    t9.k_2.c(org);
                    // Organizations without a code are ignored.
                    if (ExtensionKt.isNotEmptyString(org.getCode())) {
                        Context ctx = tabFragment.requireContext();
                        t9.k_2.e(ctx, "requireContext(...)");
                        SearchOrganization org2 = organItem.organization;
                        t9.k_2.c(org2);
                        String orgCode = org2.getCode();
                        Intent intent = new Intent(ctx, HospitalizeServiceActivity.class);
                        intent.putExtra("organCode", orgCode);
                        ctx.startActivity(intent);
                    }
                    break;
                }
                if (item instanceof DoctorItem) {
                    DoctorItem doctorItem = (DoctorItem) item;
                    SearchDoctor doctor2 = doctorItem.doctor;
                    t9.k_2.c(doctor2);
                    // A doctor opens only when both the org code and the doctor number are
                    // non-empty.
                    if (ExtensionKt.isNotEmptyString(doctor2.getOrgCode())) {
                        SearchDoctor doctor3 = doctorItem.doctor;
                        t9.k_2.c(doctor3);
                        if (ExtensionKt.isNotEmptyString(doctor3.getDoctorNo())) {
                            Context ctx = tabFragment.requireContext();
                            t9.k_2.e(ctx, "requireContext(...)");
                            SearchDoctor doctor4 = doctorItem.doctor;
                            t9.k_2.c(doctor4);
                            String orgCode2 = doctor4.getOrgCode();
                            t9.k_2.c(orgCode2);
                            SearchDoctor doctor5 = doctorItem.doctor;
                            t9.k_2.c(doctor5);
                            String doctorNo2 = doctor5.getDoctorNo();
                            t9.k_2.c(doctorNo2);
                            DoctorActivity.DoctorLauncher.start(
                                    ctx,
                                    orgCode2,
                                    doctorNo2,
                                    0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    504);
                        }
                    }
                }
                break;
            }
            default: {
                // Same rule as above: both codes must be non-empty or the click is ignored.
                SearchDoctorAdapter adapter2 = (SearchDoctorAdapter) ((DoctorTabFragment) owner).adapter.getValue();
                SearchDoctor doctor = (SearchDoctor) adapter2.a.get(position);
                if (ExtensionKt.isNotEmptyString(doctor.getOrgCode())
                        && ExtensionKt.isNotEmptyString(doctor.getDoctorNo())) {
                    Context context = ((DoctorTabFragment) owner).requireContext();
                    t9.k_2.e(context, "requireContext(...)");
                    String orgCode = doctor.getOrgCode();
                    t9.k_2.c(orgCode);
                    String doctorNo = doctor.getDoctorNo();
                    t9.k_2.c(doctorNo);
                    DoctorActivity.DoctorLauncher.start(
                            context,
                            orgCode,
                            doctorNo,
                            0,
                            null,
                            null,
                            null,
                            null,
                            null,
                            504);
                }
                break;
            }
        }
    }

    @Override
    public void invoke(Object o) {
        // Kinds 2 to 5 pass owner data to an ObserverCallback. Any other kind only casts the
        // argument and throws if it is null.
        switch (kind) {
            case 2: {
                // Passes the holder's n field at call time.
                i0_2 holder = (i0_2) owner;
                ((H_2.ObserverCallback) o).l(holder.n);
                break;
            }
            case 3: {
                z_2 itemInfo = (z_2) owner;
                H_2.ObserverCallback cb = (H_2.ObserverCallback) o;
                cb.U(itemInfo);
                break;
            }
            case 4: {
                Q_2 itemInfo = (Q_2) owner;
                H_2.ObserverCallback cb = (H_2.ObserverCallback) o;
                cb.s(itemInfo);
                break;
            }
            case 5: {
                K_2.b_2 holder = (K_2.b_2) owner;
                // The item is read from the holder's outer instance at call time, not when this
                // object was made.
                z_2 itemInfo = holder.this$0.N;
                H_2.ObserverCallback cb = (H_2.ObserverCallback) o;
                cb.U(itemInfo);
                break;
            }
            default:
                ((SampleListener) o).getClass();
                break;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // kind 7 is the web page. Any other kind treats owner as an OEOrderActivity.
        switch (kind) {
            case 7: {
                WebActivity activity = (WebActivity) owner;
                ActivityResult result = (ActivityResult) o;
                // -1 is Activity.RESULT_OK. Any other result is ignored.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // reportNo is null when the result has no data, and it is passed to the page
                    // as null.
                    String reportNo = data != null ? data.getStringExtra("result")
                            : null;
                    AgentWeb agentWeb = activity.agentWeb;
                    // An unset AgentWeb ends here with an exception instead of calling the page.
                    if (agentWeb == null) {
                        t9.k_2.m("web");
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
                // Missing data counts as not paid.
                boolean paid = data != null ? data.getBooleanExtra("paid", false)
                        : false;
                // After the inversion, paid is true when payment was not reported. Only then is
                // arc/cancelPreSettle requested.
                paid = !paid;
                if (paid) {
                    OEOrderIdReq idReq = new OEOrderIdReq((String) activity.orderId.getValue());
                    OEOrderVm vm = activity.getViewModel();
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

    @Override
    public void onFrame(VideoFrame frame) {
        // Every frame is handed to the owner's camera session.
        Camera1Session.a((Camera1Session) owner, frame);
    }

    /**
     * This constructor always sets kind 6, which invoke handles in its default branch.
     */
    public MultiCallback(SampleListener.EventInfo eventInfo, Object owner, long timestamp) {
        kind = 6;
        this.owner = owner;
    }
}
