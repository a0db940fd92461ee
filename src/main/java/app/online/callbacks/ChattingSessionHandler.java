/*
 * Holds two callbacks for ChattingActivity, selected by classId. With 0 it receives SessionDetails
 * and prepares the activity's ChattingDelegate for that session: it builds the IM extension
 * record, picks the peer and chat type, points the delegate at the screen's refresh layout, list
 * and footer, and creates a new sender, message list and adapter. It then wires item providers and
 * listeners, registers for incoming messages and lifecycle events, and loads messages and the
 * saved draft. With any other classId it receives a drug identifier and queries its take type
 * through ChatVm.
 */
package app.online.callbacks;

import androidx.activity.ComponentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.im.db.IMDatabase;
import info.cd120.im.db.entity.IMExt;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.view.ExRecyclerView;
import info.cd120.two.databinding.ActivityChattingBinding;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.utils.ChattingDelegate;
import info.cd120.two.view.ChattingFooter;

import app.chat.MessageSender;
import app.chat.binder.BaseMsgBinder;
import app.chat.AdvancedMsgListener;
import app.hospital.ResultHandler;
import app.handlers.CallbackHandler;
import app.chat2.ChatMessageList;
import info.cd120.im.model.ChatType;
import app.util3.AppConstants;
import app.vm.ViewModelAction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChattingSessionHandler implements Function1 {
    public final int classId;
    public final ChattingActivity activity;

    public ChattingSessionHandler(ChattingActivity chattingActivity, int i) {
        this.classId = i;
        this.activity = chattingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ChattingActivity chattingActivity = this.activity;
        switch (this.classId) {
            case 0:
                final SessionDetails sessionDetails = (SessionDetails) obj;
                int i = ChattingActivity.placeholderZero;
                // This extension record is handed to MessageSender and stored on the delegate. It
                // carries a business code, the admId as business id, an environment profile and a
                // JSON string with the patient's name and avatar.
                IMExt iMExt = new IMExt();
                iMExt.setBusiCode("zxmz");
                String str = chattingActivity.admId;
                // admId must already be initialised. If it is null, all setup is skipped and
                // UninitializedPropertyAccessException is thrown below.
                if (str != null) {
                    iMExt.setBusiId(str);
                    int initialValue = AppConstants.INITIAL_VALUE;
                    iMExt.setEnvProfile("PRO");
                    // If building the JSON throws, the ext fields stay unset and setup still
                    // continues.
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("name", sessionDetails.getPatientName());
                        jSONObject.put("avatar", sessionDetails.getPatientPortrait());
                        iMExt.setExtFeilds(jSONObject.toString());
                    } catch (JSONException e) {
                    }
                    ChattingDelegate chattingDelegate = (ChattingDelegate) chattingActivity.chattingDelegate.getValue();
                    // Doctor type 1 gives a one-to-one C2C chat addressed to the doctor's IM
                    // account. Any other type gives a Group chat keyed by the IM session id, and a
                    // null id becomes an empty string.
                    String docImAccount = sessionDetails.getDoctorType() == 1 ? sessionDetails.getDocImAccount() : sessionDetails.getImSessionId();
                    String str2 = docImAccount == null ? "" : docImAccount;
                    ChatType chatType = sessionDetails.getDoctorType() == 1 ? ChatType.C2C : ChatType.Group;
                    String str3 = chattingActivity.admId;
                    if (str3 != null) {
                        List<String> admIdArr = sessionDetails.getAdmIdArr();
                        // A missing admission-id list is replaced by an empty one, so the delegate
                        // never holds null here.
                        List admIdList = admIdArr == null ? new ArrayList<>() : admIdArr;
                        SmartRefreshLayout refreshLayout = ((ActivityChattingBinding) chattingActivity.getBinding2()).refreshLayout;
                        ExRecyclerView recyclerView = ((ActivityChattingBinding) chattingActivity.getBinding2()).recyclerView;
                        ChattingFooter footerView = ((ActivityChattingBinding) chattingActivity.getBinding2()).footerView;
                        ComponentActivity hostActivity = chattingDelegate.activity;
                        // The delegate is fetched from the activity rather than created here, so
                        // its cache is cleared first to keep earlier messages out of this session.
                        chattingDelegate.messageCache.clear();
                        chattingDelegate.chatType = chatType;
                        chattingDelegate.ext = iMExt;
                        chattingDelegate.conversationId = str3;
                        chattingDelegate.admIds = admIdList;
                        chattingDelegate.refreshLayout = refreshLayout;
                        chattingDelegate.recyclerView = recyclerView;
                        chattingDelegate.footer = footerView;
                        (chattingDelegate.presenter = new MessageSender(str2, chatType, iMExt)).delegate = chattingDelegate;
                        // Each setup builds a new message list and adapter, so no rows from an
                        // earlier adapter remain.
                        ChatMessageList messageList = chattingDelegate.messageAdapter = new ChatMessageList();
                        ChatMessageProvider adapter = new ChatMessageProvider(messageList);
                        chattingDelegate.adapter = adapter;
                        // BaseMsgBinder.delegate is static, so every binder of that class reports
                        // to this delegate until another setup replaces it.
                        BaseMsgBinder.delegate = chattingDelegate;
                        adapter.getSendTextProvider().setDelegate2(chattingDelegate);
                        adapter.getReceiveTextProvider().setDelegate2(chattingDelegate);
                        adapter.getSendProvider().setCallback(chattingDelegate);
                        adapter.getReceiveProvider().setCallback(chattingDelegate);
                        chattingDelegate.recyclerView.setAdapter(adapter);
                        // Item-level click handlers are wired only when the delegate has a
                        // formatter listener, and their owner is that listener's activity.
                        ChattingActivity.ChatMessageFormatter listener = chattingDelegate.listener;
                        if (listener != null) {
                            ChatMessageProvider currentAdapter = chattingDelegate.adapter;
                            ChattingActivity owner = listener.activity;
                            currentAdapter.getIllnessInfoProvider().listener = owner::openIllnessInfo;
                            currentAdapter.getRevokedProvider().setOnTextClick(new ResultHandler(5, owner));
                            // classId 1 makes each of these handlers take its non-session branch:
                            // the take-type query, the prescription PDF query and the
                            // extra-service codes.
                            currentAdapter.getChooseTakeTypeProvider().listener = new ChattingSessionHandler(owner, 1);
                            currentAdapter.getDrugProvider().listener = new ChattingDetailsHandler(owner, 1);
                            currentAdapter.getSpecialGuideProvider().setListener(new ChattingPopupHandler(owner, 1));
                        }
                        // Pull-to-refresh loads older history through the delegate.
                        chattingDelegate.refreshLayout.setOnRefreshListener(layout -> chattingDelegate.loadHistory());
                        chattingDelegate.recyclerView.addOnLayoutChangeListener(chattingDelegate.layoutListener);
                        chattingDelegate.footer.setListener(chattingDelegate);
                        // The contains check keeps the delegate in the shared listener list only
                        // once, so repeated setups do not deliver each incoming message twice.
                        if (!AdvancedMsgListener.INSTANCE.getListeners().contains(chattingDelegate)) {
                            AdvancedMsgListener.INSTANCE.getListeners().add(chattingDelegate);
                        }
                        // Removing the observer before adding it keeps a single lifecycle
                        // registration when this setup runs more than once.
                        hostActivity.getLifecycle().removeObserver(chattingDelegate);
                        hostActivity.getLifecycle().addObserver(chattingDelegate);
                        // Message loading starts only after the adapter and listeners exist, with
                        // 0 passed as the argument.
                        chattingDelegate.queryByIds(0L);
                        // The draft is looked up by conversationId, so this call must follow the
                        // assignment of admId to that field above.
                        chattingDelegate.footer.setText(IMDatabase.instance.getDraftDao().loadDraft(chattingDelegate.conversationId));
                        chattingDelegate.count = 0;
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("admId");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("admId");
                throw null;
            default:
                String str4 = (String) obj;
                int i2 = ChattingActivity.placeholderZero;
                ChatVm viewModel = chattingActivity.getViewModel();
                // A null drug identifier is sent as an empty string, while ViewModelAction still
                // receives the original, possibly null, value.
                BaseViewModel.launchNetScope(viewModel, "drug/queryTakeType", new Object[]{str4 != null ? str4 : ""}, false, false, null, new ViewModelAction(viewModel, str4, 0), 60);
                return Unit.INSTANCE;
        }
    }
}
