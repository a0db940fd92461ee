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
import info.cd120.two.ui.online.ChattingActivityListener;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.utils.ChattingDelegate;
import info.cd120.two.view.ChattingFooter;

import app.action.BinderAction;
import app.chat.MessageClickHandler;
import app.chat.binder.BinderContext;
import app.chat.binder.ClickableMsgBinder;
import app.chat2.ChatMessageList;
import app.im.Conversation;
import app.im.MessageListenerRegistry;
import app.im.model.ChatType;
import app.providers.DispatchLambda;
import app.refresh.HistoryRefreshListener;
import app.util3.AppConstants;
import app.vm.ViewModelAction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin callback bound to ChattingActivity. classId 0 takes SessionDetails and wires the chat
 * screen for that session. Any other id takes a String and queries take types.
 */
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
                IMExt iMExt = new IMExt();
                iMExt.setBusiCode("zxmz");
                String str = chattingActivity.admId;
                // admId is checked here and again below. When it is null, either check ends by
                // throwing, and no delegate state has been changed yet.
                if (str != null) {
                    iMExt.setBusiId(str);
                    int initialValue = AppConstants.INITIAL_VALUE;
                    iMExt.setEnvProfile("PRO");
                    // A JSONException only leaves the ext fields unset. The session still opens,
                    // without the patient name and avatar.
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("name", sessionDetails.getPatientName());
                        jSONObject.put("avatar", sessionDetails.getPatientPortrait());
                        iMExt.setExtFeilds(jSONObject.toString());
                    } catch (JSONException e) {
                    }
                    ChattingDelegate chattingDelegate = (ChattingDelegate) chattingActivity.chattingDelegate.getValue();
                    // Doctor type 1 means a one-to-one chat keyed by the doctor IM account. Any
                    // other type is a group chat keyed by the session id. A null key becomes an
                    // empty string.
                    String docImAccount = sessionDetails.getDoctorType() == 1 ? sessionDetails.getDocImAccount() : sessionDetails.getImSessionId();
                    String str2 = docImAccount == null ? "" : docImAccount;
                    ChatType chatType = sessionDetails.getDoctorType() == 1 ? ChatType.C2C : ChatType.Group;
                    String str3 = chattingActivity.admId;
                    if (str3 != null) {
                        List<String> admIdArr = sessionDetails.getAdmIdArr();
                        // A null admIdArr becomes an empty list, so the delegate never holds null
                        // here.
                        List admIdList = admIdArr == null ? new ArrayList<>() : admIdArr;
                        SmartRefreshLayout refreshLayout = ((ActivityChattingBinding) chattingActivity.getBinding2()).refreshLayout;
                        ExRecyclerView recyclerView = ((ActivityChattingBinding) chattingActivity.getBinding2()).recyclerView;
                        ChattingFooter footerView = ((ActivityChattingBinding) chattingActivity.getBinding2()).footerView;
                        ComponentActivity hostActivity = chattingDelegate.activity;
                        // The cache is cleared before the new session state is set, so messages
                        // from an earlier session do not mix in.
                        chattingDelegate.messageCache.clear();
                        chattingDelegate.chatType = chatType;
                        chattingDelegate.ext = iMExt;
                        chattingDelegate.admId = str3;
                        chattingDelegate.admIdList = admIdList;
                        chattingDelegate.refreshLayout = refreshLayout;
                        chattingDelegate.recyclerView = recyclerView;
                        chattingDelegate.footer = footerView;
                        (chattingDelegate.conversation = new Conversation(str2, chatType, iMExt)).listener = chattingDelegate;
                        ChatMessageList messageList = chattingDelegate.messageList = new ChatMessageList();
                        ChatMessageAdapter adapter = new ChatMessageAdapter(messageList);
                        chattingDelegate.adapter = adapter;
                        // This is a static field, so when several sessions are set up, binders see
                        // the one set up last.
                        BinderContext.delegate = chattingDelegate;
                        adapter.outgoingTextBinder.listener = chattingDelegate;
                        adapter.incomingTextBinder.listener = chattingDelegate;
                        BinderAction binderAction = new BinderAction(6, chattingDelegate);
                        adapter.actionBinder.callback = binderAction;
                        MessageClickHandler clickHandler = new MessageClickHandler(chattingDelegate);
                        adapter.outgoingImageBinder.listener = clickHandler;
                        adapter.incomingImageBinder.listener = clickHandler;
                        chattingDelegate.recyclerView.setAdapter(adapter);
                        // When the activity listener exists, its handlers replace the actionBinder
                        // callback assigned above. The owner's handlers then take precedence.
                        ChattingActivityListener listener = chattingDelegate.listener;
                        if (listener != null) {
                            ChatMessageAdapter currentAdapter = chattingDelegate.adapter;
                            ClickableMsgBinder clickableBinder = currentAdapter.clickableBinder;
                            ChattingActivity owner = listener.this$0;
                            clickableBinder.clickListener = new ChattingItemCallback(owner, 1);
                            currentAdapter.actionBinder.callback = new DispatchLambda(5, owner);
                            // This id-1 instance runs the take-type query branch below.
                            currentAdapter.takeTypeBinder.callback = new ChattingSessionHandler(owner, 1);
                            currentAdapter.prescriptionBinder.callback = new ChattingDetailsHandler(owner, 1);
                            currentAdapter.drugOrderBinder.listener = new ChattingPopupHandler(owner, 1);
                        }
                        chattingDelegate.refreshLayout.W = new HistoryRefreshListener(chattingDelegate);
                        chattingDelegate.recyclerView.addOnLayoutChangeListener(chattingDelegate.layoutChangeListener);
                        chattingDelegate.footer.setListener(chattingDelegate);
                        // The contains check keeps the delegate registered only once when a
                        // session is set up again.
                        if (!MessageListenerRegistry.listeners().contains(chattingDelegate)) {
                            MessageListenerRegistry.listeners().add(chattingDelegate);
                        }
                        // Removing before adding leaves exactly one observer registration across
                        // repeated setups.
                        hostActivity.getLifecycle().removeObserver(chattingDelegate);
                        hostActivity.getLifecycle().addObserver(chattingDelegate);
                        chattingDelegate.loadMessages(0L);
                        // Restores the draft saved for this admId into the footer.
                        chattingDelegate.footer.setText(IMDatabase.instance.draftDao().getDraft(chattingDelegate.admId));
                        chattingDelegate.pendingCount = 0;
                        return Unit.INSTANCE;
                    }
                    Intrinsics.m("admId");
                    throw null;
                }
                Intrinsics.m("admId");
                throw null;
            default:
                String str4 = (String) obj;
                int i2 = ChattingActivity.placeholderZero;
                ChatVm viewModel = chattingActivity.getViewModel();
                // A null take-type argument is sent as an empty string.
                BaseViewModel.launchNetScope(viewModel, "drug/queryTakeType", new Object[]{str4 != null ? str4 : ""}, false, false, null, new ViewModelAction(viewModel, str4, 0), 60);
                return Unit.INSTANCE;
        }
    }
}
