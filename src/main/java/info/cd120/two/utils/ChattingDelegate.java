/*
 * Runs the chat screen: it turns incoming and outgoing IM messages into rows of a time-ordered
 * list, sends and uploads new messages, and reacts to the host activity's lifecycle. Every message
 * that reaches the list goes through appendMessage. That method builds a row item for the message,
 * corrects its direction, resolves any quote, and inserts the item by timeForOrder. It also
 * records the item in messageCache, so a later call with the same id only refreshes the existing
 * row. sendMessage stores a new message in the database first, then shows it through
 * onMessageSent, and finally sends it or starts an upload. Uploads, downloads and read reports run
 * as coroutines in the media helper's scope. The public fields (presenter, adapter,
 * messageAdapter, admIds, recyclerView, footer) are used without null checks, so they must be
 * assigned before any message or lifecycle callback arrives.
 */
package info.cd120.two.utils;

import app.base.BaseActivity;

import app.callback.DispatchCallback;
import app.callback.ResultDispatcher;
import app.callback.ResultDispatcher2;
import app.chat2.ViewerCallback;

import app.chat.MultiCallback;
import app.chat2.HistoryQuery;
import app.chat.AdvancedMsgListener;
import app.chat.MsgParsers;
import app.chat.MessageSender;

import app.chat2.AudioPlayer;
import app.chat2.ChatMessageList;
import app.chat2.ChatResultCallback;
import app.chat2.ChatTaskAction;
import app.chat2.ChattingMediaHelper;
import app.chat2.DownloadTask;
import app.chat2.MessageMenuPopup;
import app.util3.PermissionInterceptor;
import app.chat2.PopupPreDrawListener;
import app.chat2.ReadReportTask;
import app.chat2.ReadSyncTask;
import app.chat2.ReportFailTask;
import app.chat2.UploadTask;
import app.chat2.VideoPrepareTask;

import app.online.callbacks.ChatMessageProvider;

import app.util3.ExtensionKt;
import app.util3.IMHelper;
import app.util3.ImNotificationManager;
import app.util3.PictureCompressEngine;


import info.cd120.im.ImConfig;
import info.cd120.im.model.MessageDirection;
import info.cd120.im.model.ChatType;
import info.cd120.im.model.MessageType;
import info.cd120.im.model.RevokeStatus;
import info.cd120.im.model.SendStatus;


import app.im.callback.ChatMessageItem;
import app.im.callback.MessageCallback;
import app.im.callback.OrderTimeResolver;

import app.chat2.PictureResultCallback;

import app.vm.QuerySurplusCoroutine;


import io.reactivex.Single;

import app.chat2.HistoryCallback;
import app.chat2.SandboxEngineImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.send.SendCallback;

import info.cd120.utils.DensityUtils;
import info.cd120.utils.JsonUtils;
import info.cd120.utils.KeyboardUtils;
import info.cd120.utils.PrefsManager;

import app.chat2.ImageViewerConfig;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.widget.BubbleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import info.cd120.im.db.IMDatabase;
import info.cd120.im.db.entity.IMDraft;
import info.cd120.im.db.entity.IMExt;
import info.cd120.im.db.entity.IMImageInfo;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.R;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.im.IMSendMsgFailReportReq;
import info.cd120.two.base.api.model.im.PortraitSysMsg;
import info.cd120.two.base.api.model.im.RevokedMsg;
import info.cd120.two.base.api.model.im.SyncedIMMsg;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.dialog.ImageViewerPop;
import info.cd120.two.base.view.ExRecyclerView;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.view.ChattingFooter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.text.Charsets;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Acts as the message callback, the footer listener and the image-click handler (through invoke)
 * for one chat screen, and observes that screen's lifecycle.
 */
public class ChattingDelegate implements LifecycleObserver, MessageCallback, ChattingFooter.ChattingFooterListener, Function2<ImageView, IMMessage, Unit> {

    public ChatMessageList messageAdapter;
    public ChatMessageProvider adapter;
    public MessageSender presenter;
    public ChattingActivity.ChatMessageFormatter listener;
    public ChatType chatType;
    public IMExt ext;
    public SmartRefreshLayout refreshLayout;
    public ExRecyclerView recyclerView;
    public ChattingFooter footer;
    public String conversationId;
    public List<String> admIds;
    public MessageMenuPopup messagePopup;
    /**
     * When set, the next text message carries this message as a JSON quote; sending text clears it
     * and hides the footer's reply bar.
     */
    public IMMessage replyTarget;
    /**
     * The media download in progress, if any; downloadMedia cancels it before starting another, so
     * at most one download job is tracked at a time.
     */
    public Job loadJob;
    /**
     * Maps a message id to the row item that was inserted for it. Presence of an id is what sends
     * appendMessage down the update branch instead of inserting a second row, so this map must
     * change whenever rows are added or removed.
     */
    public final ArrayMap<String, ChatMessageItem> messageCache = new ArrayMap<>();
    public int count = 0;
    // keeps the visible messages in place when the list height changes
    public final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // When the keyboard opens and the bottom moves up from 1800 to 1200, the offset is 600
            // and the list scrolls down 600 pixels. Nothing happens when the list is already at
            // its end or the bottom did not move.
            int offset = oldBottom - bottom;
            if (recyclerView.canScrollVertically(1) && Math.abs(offset) > 0) {
                recyclerView.scrollBy(0, offset);
            }
        }
    };
    public final AppCompatActivity activity;
    public final ChattingMediaHelper repository;

    public ChattingDelegate(BaseActivity context) {
        this.activity = context;
        // The media helper receives the activity for both of its arguments; its scope runs every
        // upload, download and report task started here.
        this.repository = new ChattingMediaHelper(context, context);
    }

    @Override
    public final void onAck(String messageId) {
    }

    /**
     * Linear scan comparing ids. Only IMMessage rows can match, so rows such as RevokedMsg are
     * never found and the result is -1.
     */
    public final int indexOfMessage(IMMessage obj) {
        for (int i = 0; i < messageAdapter.size(); i++) {
            ChatMessageItem item = messageAdapter.get(i);
            if (item instanceof IMMessage && ((IMMessage) item).getId().equals(obj.getId())) {
                return i;
            }
        }
        return -1;
    }

    /** Pull to refresh: the page of messages older than the first one shown. */
    public final void loadHistory() {
        // An empty list asks for history from timestamp 0; otherwise the first row's order time is
        // the upper bound for the older page.
        queryByIds(messageAdapter.isEmpty() ? 0L : messageAdapter.getFirst().timeForOrder());
    }

    public final void queryByIds(long msgTimestamp) {
        MessageSender presenter = this.presenter;
        // load the stored history and hand the result to the presenter
        HistoryQuery query = new HistoryQuery(msgTimestamp, admIds);
        MultiCallback consumer = new MultiCallback(0, presenter);
        // The query runs on the IO scheduler and its result is delivered on the main thread, where
        // the presenter may touch the adapter.
        Single.create(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    @Override
    public final void onMessageSent(IMMessage msg) {
        // Only messages whose business id belongs to this chat are shown. Everything after the
        // insert, such as scrolling or read sync, is skipped when appendMessage returns false,
        // which happens for duplicates or messages that produce no row.
        if (admIds.contains(msg.getBusinessId()) && appendMessage(msg)) {
            MessageDirection direction = msg.getDirection();
            // Own messages always scroll to the end. Received ones scroll only when the list was
            // already at its end, so someone reading older history is not moved.
            if (direction == MessageDirection.Send || !recyclerView.canScrollVertically(1)) {
                scrollToBottom();
            }
            if (direction == MessageDirection.Receive) {
                ChattingActivity.ChatMessageFormatter formatter = listener;
                if (formatter != null) {
                    ChattingActivity chattingActivity = formatter.getActivity();
                    int ordinal = msg.getMessageType().ordinal();
                    if (ordinal == 5) {
                        // a system notice may ask the page to reload the session
                        try {
                            // Malformed ext JSON is swallowed by the catch, so a bad notice never
                            // interrupts message display. A missing data object yields an empty
                            // action, which never matches.
                            JSONObject object = new JSONObject(msg.getExt().getExtFeilds());
                            String businessCode = ExtensionKt.getJsonString(object, "businessCode");
                            JSONObject data = object.optJSONObject("data");
                            String action = data != null ? ExtensionKt.getJsonString(data, "action") : "";
                            if (businessCode.equals("system") && action.equals("imRefresh")) {
                                ChatVm vm = chattingActivity.getViewModel();
                                vm.refreshSession(chattingActivity.admId, false);
                            }
                        } catch (Throwable ignored) {
                        }
                    } else if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 6) {
                        ChatVm vm = chattingActivity.getViewModel();
                        String admId = chattingActivity.admId;
                        SessionDetails value = vm.sessionDetailEvent.getValue();
                        // The surplus query only starts when the current session detail reports
                        // status 2; it runs in the view model's coroutine scope.
                        if (value != null && value.getStatus() == 2) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> QuerySurplusCoroutine.INSTANCE.start(vm, admId, continuation));
                        }
                    }
                }
                // Every received message that was inserted also reports its time as read.
                syncUnread(msg);
            }
        }
    }

    @Override
    public final void onMessageUpdated(String messageId, IMMessage msg) {
        // A non-null message means a revoke for that id. A null message triggers a fetch of the
        // peer's history from the IM SDK, which HistoryCallback handles together with the original
        // message id.
        if (msg != null) {
            revokeMessage(msg.getId());
            return;
        }
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGetType(1);
        option.setUserID(presenter.chatId);
        option.setGetTimePeriod(180L);
        option.setCount(Integer.MAX_VALUE);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new HistoryCallback(this, messageId));
    }

    /**
     * Returns true only when a new row was inserted; an id already in the cache leads to a partial
     * refresh of its row and false.
     */
    public final boolean appendMessage(IMMessage message) {
        ChatMessageItem item;
        if (messageCache.containsKey(message.getId())) {
            item = messageCache.get(message.getId());
        } else {
            // A revoked message becomes a notice row. The notice starts with the second-person
            // word for own messages or the formatted sender name for the peer's. It carries the
            // original body only for one's own text messages.
            if (message.getRevokeStatus() == RevokeStatus.Yes) {
                StringBuilder message1 = new StringBuilder();
                boolean fromPeer = message.getSender().equals(presenter.chatId);
                if (!fromPeer) {
                    message1.append("你");
                } else if (listener != null) {
                    String displayName = listener.formatSenderName(message);
                    message1.append(displayName);
                }
                message1.append("撤回了一条消息");

                item = new RevokedMsg(
                        message.timeForOrder(),
                        message1.toString(),
                        !fromPeer && message.getMessageType() == MessageType.TEXT ? message.getBody() : null
                );
            } else {
                // A parser registered for the message type may turn the message into another row
                // item or into null. Types without a parser use the message itself as the row.
                OrderTimeResolver resolver = (OrderTimeResolver) ((java.util.Map) MsgParsers.INSTANCE.getInstance())
                        .getOrDefault(message.getMessageType(), null);
                if (resolver != null) {
                    item = resolver.resolveOrderTime(message);
                } else {
                    item = message;
                }
            }
        }

        // A null item inserts nothing and leaves the cache untouched, so the same message can be
        // tried again later.
        if (item == null) {
            return false;
        }

        if (!messageCache.containsKey(message.getId())) {
            // The own IM account is read from preferences. An outgoing message with no sender gets
            // that account, and direction is then recomputed from the sender. When the account is
            // empty, the direction given on the message is kept.
            String myChatId = PrefsManager.getInstance("").getString("im_account_sp_key");
            if (!TextUtils.isEmpty(myChatId)) {
                if (message.getSender().isEmpty() && message.getDirection() == MessageDirection.Send) {
                    message.setSender(myChatId);
                }
                message.setDirection(myChatId.equals(message.getSender()) ? MessageDirection.Send : MessageDirection.Receive);
            }
            if (message.getDirection() == MessageDirection.Send) {
                // Outgoing messages without a send status are treated as sent successfully, which
                // also lets showMessagePopup open for them.
                if (message.getSendStatus() == null) {
                    message.setSendStatus(SendStatus.Success);
                }
            }
        }

        if (item instanceof IMMessage) {
            IMMessage chatMessage = (IMMessage) item;
            if (this.listener != null) {
                this.listener.withPortrait(chatMessage);
            }
            if (chatMessage.getMessageType() == MessageType.TEXT) {
                String quote = chatMessage.getExt().getQuote();
                if (!TextUtils.isEmpty(quote)) {
                    String quoteMsgId = null;
                    try {
                        // The quote is JSON holding the quoted msgId. The local database is tried
                        // first. If the quoted message isn't stored there, the quote JSON itself
                        // is deserialized as a SyncedIMMsg. Parse errors leave the quote unset.
                        quoteMsgId = new JSONObject(quote).optString("msgId");
                    } catch (Throwable ignored) {
                    }
                    if (!TextUtils.isEmpty(quoteMsgId)) {
                        IMDatabase database = IMDatabase.instance;
                        IMMessage quoteMessageFromDb = database.getMessageDao().findMessageByUuid(quoteMsgId);
                        if (quoteMessageFromDb != null) {
                            chatMessage.setQuoteMessage(quoteMessageFromDb);
                        } else {
                            try {
                                SyncedIMMsg syncedIMMsg = JsonUtils.fromJson(SyncedIMMsg.class, quote);
                                chatMessage.setQuoteMessage(syncedIMMsg.toIMMessage());
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
        } else if (item instanceof PortraitSysMsg && this.listener != null) {
            this.listener.withPortrait(((PortraitSysMsg) item).getMessage());
        }

        // This is a sorted insert by the item's timeForOrder. If the list is empty, or the item is
        // earlier than the first row, it goes to position 0. If it is not earlier than the last
        // row, it is appended. On equal times, the new item goes after the existing ones.
        if (!messageCache.containsKey(message.getId())) {
            ChatMessageProvider adapter = this.adapter;
            ChatMessageList adapterMessages = adapter.messages;
            int targetPos = -1;
            if (!adapterMessages.isEmpty()) {
                long msgTime = item.timeForOrder();
                if (adapterMessages.getFirst().timeForOrder() <= msgTime) {
                    if (adapterMessages.getLast().timeForOrder() <= msgTime) {
                        targetPos = adapterMessages.size();
                    } else {
                        // The search only runs when first < time < last. That keeps mid-1 and
                        // mid+1 inside the list whenever they are read. For example, with times
                        // [10, 20, 30] and time 25: mid is 1 (20 < 25), the next time 30 is > 25,
                        // so the item goes in at 2.
                        for (int start = 0, end = adapterMessages.size() - 1; start <= end; ) {
                            int mid = (start + end) / 2;
                            long midTime = adapterMessages.get(mid).timeForOrder();
                            if (midTime == msgTime && adapterMessages.get(mid + 1).timeForOrder() > msgTime) {
                                targetPos = mid + 1;
                                break;
                            } else if (midTime <= msgTime) {
                                if (adapterMessages.get(mid + 1).timeForOrder() > msgTime) {
                                    targetPos = mid + 1;
                                    break;
                                } else {
                                    start = mid + 1;
                                }
                            } else {
                                if (adapterMessages.get(mid - 1).timeForOrder() <= msgTime) {
                                    targetPos = mid;
                                    break;
                                } else {
                                    end = mid - 1;
                                }
                            }
                        }

                        if (targetPos == -1) {
                            // Reached only if the search ends without a break; the item then goes
                            // before the current last row.
                            targetPos = adapterMessages.size() - 1;
                        }
                    }

                    adapterMessages.add(targetPos, item);
                    adapter.notifyItemInserted(targetPos);
                    // The cache entry is written after the adapter insert, so the next call with
                    // this id takes the update branch below.
                    messageCache.put(message.getId(), item);
                    return true;
                }
            }
            int pos = 0;

            adapterMessages.add(pos, item);
            adapter.notifyItemInserted(pos);

            messageCache.put(message.getId(), item);
            return true;
        } else {
            // The lookup uses messageAdapter while inserts use adapter.messages; index -1 means no
            // row to refresh.
            int index = messageAdapter.indexOf(item);
            if (index != -1) {
                adapter.notifyItemChanged(index, "payload");
            }
            return false;
        }
    }

    public final void revokeMessage(String messageId) {
        // Only an IMMessage row is revoked; an id with no cached message, or one that is cached as
        // another row type, does nothing.
        ChatMessageItem item = messageCache.get(messageId);
        if (item instanceof IMMessage) {
            IMMessage imMessage = (IMMessage) item;
            imMessage.setRevokeStatus(RevokeStatus.Yes);

            ChatMessageList messages = adapter.messages;
            int removedIndex = messages.indexOf(imMessage);
            // The old row and its cache entry are removed before appendMessage, so the message is
            // rebuilt as a revoke notice in its time-ordered place instead of being treated as a
            // duplicate.
            messages.remove(removedIndex);
            adapter.notifyItemRemoved(removedIndex);

            messageCache.remove(messageId);

            appendMessage(imMessage);
            int thePosition = -1;
            // Finds a message that quotes the revoked one and marks the quote revoked; the loop
            // stops at the first match, so one row is refreshed.
            for (int i = 0; i < messageAdapter.size(); i++) {
                ChatMessageItem other = messageAdapter.get(i);
                if (other instanceof IMMessage) {
                    IMMessage message = (IMMessage) other;
                    IMMessage quote = message.getQuoteMessage();
                    if (quote != null && quote.getId().equals(messageId)) {
                        thePosition = i;
                        quote.setRevokeStatus(RevokeStatus.Yes);
                        break;
                    }
                }
            }
            if (thePosition != -1) {
                adapter.notifyItemChanged(thePosition);
            }
        }
    }

    public final void showMessagePopup(View targetView, IMMessage message) {
        // Own messages that are still sending or failed get no menu.
        if (message.getDirection() == MessageDirection.Send && message.getSendStatus() != SendStatus.Success) {
            return;
        }

        // The popup is created once and reused, with only its message replaced on each call.
        if (messagePopup == null) {
            messagePopup = new MessageMenuPopup(activity);
            messagePopup.delegate = this;
        }
        messagePopup.message = message;
        BubbleLayout bubbleLayout = messagePopup.bubbleLayout;
        View ll_copy = bubbleLayout.findViewById(R.id.copy);
        IMMessage msg = messagePopup.message;
        // Copy is offered only for text messages, and revoke only when the message allows it.
        // Visibility must be set before measuring, since hidden items change the bubble's size.
        ll_copy.setVisibility(msg != null && msg.getMessageType() == MessageType.TEXT ? View.VISIBLE : View.GONE);

        View ll_revoke = bubbleLayout.findViewById(R.id.revoke);
        msg = messagePopup.message;
        ll_revoke.setVisibility(msg != null && msg.canRevoke() ? View.VISIBLE : View.GONE);

        // Measuring with UNSPECIFIED gives the bubble's natural size, which becomes the offsets
        // used to position it.
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        messagePopup.offsetX = bubbleLayout.getMeasuredWidth();
        messagePopup.offsetY = bubbleLayout.getMeasuredHeight();

        Rect visibleRect = messagePopup.bounds;
        int[] location = messagePopup.anchorLocation;
        msg = messagePopup.message;
        if (msg != null && msg.canRevoke()) {
            View revokeView = bubbleLayout.findViewById(R.id.revoke);
            msg = messagePopup.message;
            revokeView.setVisibility(msg != null && msg.canRevoke() ? View.VISIBLE : View.GONE);
            bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            messagePopup.offsetX = bubbleLayout.getMeasuredWidth();
            messagePopup.offsetY = bubbleLayout.getMeasuredHeight();
        }

        // show the bubble below the message when its top is cut off, otherwise above it
        targetView.getLocationInWindow(location);
        targetView.getGlobalVisibleRect(visibleRect);
        // Centers the bubble over the message: a 400-pixel-wide view at x 100 with a 200-pixel
        // bubble gives x = 200 + 100 - 100 = 200.
        int x = targetView.getWidth() / 2 + location[0] - messagePopup.offsetX / 2;
        int y;
        // If the visible top is below the view's window top, the view's top is cut off. The bubble
        // then goes 4dp under the visible bottom with its arrow pointing up; otherwise it sits 4dp
        // above the view with its arrow pointing down.
        if (visibleRect.top > location[1]) {
            bubbleLayout.setLook(BubbleLayout.Look.TOP);
            y = DensityUtils.dp2px(4.0F) + visibleRect.bottom;
        } else {
            bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
            y = location[1] - messagePopup.offsetY - DensityUtils.dp2px(4.0F);
        }
        bubbleLayout.invalidate();
        messagePopup.showAtLocation(targetView, 0, x, y);
        View maskView = messagePopup.overlay;
        ((ViewGroup) ((Activity) maskView.getContext()).getWindow().getDecorView()).addView(maskView);
        messagePopup.anchorView = targetView;
        targetView.getLocationInWindow(location);
        // The anchor's current window top is stored, and a pre-draw listener (created once) is
        // attached to the anchor so the popup can follow later layout changes.
        messagePopup.anchorOffset = location[1];
        if (messagePopup.preDrawListener == null) {
            messagePopup.preDrawListener = new PopupPreDrawListener(messagePopup);
        }
        messagePopup.anchorView.getViewTreeObserver().addOnPreDrawListener(messagePopup.preDrawListener);
    }

    public final void uploadFile(IMMessage message) {
        // A message without a local path is ignored without any callback.
        if (message.getPath() == null) {
            return;
        }
        File file = new File(message.getPath());

        MessageType messageType = message.getMessageType();
        ChatResultCallback callback = new ChatResultCallback(this, message, 0);
        ChattingMediaHelper repository = this.repository;
        // 52428800 bytes is 50 × 1024 × 1024. Larger files fail immediately through the same
        // callback an upload would use, with an error response.
        if (file.length() > 52428800L) {
            ExtensionKt.showToast("文件过大，无法上传，请选择较小的文件", false);
            BaseResponse response = BaseResponse.error("-1", "-10000", messageType.name() + "文件超过50M");
            callback.invoke(response);
            return;
        }
        Object systemService = Utils.getApp().getSystemService("activity");
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memoryInfo);
            long length = file.length();
            // Available memory must be at least 1.5 times the file size, so a 20 MB file needs 30
            // MB free. When no ActivityManager is available, the check is skipped.
            if (memoryInfo.availMem < (long) (length * 1.5)) {
                ExtensionKt.showToast("手机内存不足，无法上传文件，请释放内存后重试", false);
                BaseResponse response = BaseResponse.error("-1", "-10000",
                        "手机内存不足，无法上传" + messageType.name() + "文件");
                callback.invoke(response);
                return;
            }
        }
        BuildersKt.launch(repository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadTask(messageType, repository, file, callback, null));
    }

    @Override
    public final Unit invoke(ImageView imageView, IMMessage imMessage) {
        IMDatabase database = IMDatabase.instance;
        List<IMMessage> imMessageList = database.getMessageDao().queryMessagesByIds(admIds);

        ArrayList<String> imageUrls = new ArrayList<>();
        int initIndex = 0;
        for (int i = 0; i < imMessageList.size(); i++) {
            IMMessage item = imMessageList.get(i);
            if (item.getId().equals(imMessage.getId())) {
                initIndex = i;
            }
            imageUrls.add(item.getPath());
        }

        // Holds the same message list so the viewer's source-view updates can map viewer positions
        // back to messages.
        ResultDispatcher2 action0 = new ResultDispatcher2(this, 1, imMessageList);

        ImageViewerPop imageViewerPop = new ImageViewerPop(activity);
        imageViewerPop.setSrcView(imageView, initIndex);
        imageViewerPop.setImageUrls(new ArrayList<Object>(imageUrls));

        imageViewerPop.isShowPlaceholder(true);
        // -1 as an ARGB int is opaque white, used here for both the placeholder fill and its
        // stroke.
        imageViewerPop.setPlaceholderColor(-1);
        imageViewerPop.setPlaceholderStrokeColor(-1);
        imageViewerPop.setPlaceholderRadius(DensityUtils.dp2px(10.0F));
        imageViewerPop.isShowSaveButton(false);

        imageViewerPop.setBgColor(Color.rgb(32, 36, 46));
        imageViewerPop.setSrcViewUpdateListener(new ViewerCallback(3, action0));
        imageViewerPop.setXPopupImageLoader(new ImageViewerConfig());
        imageViewerPop.popupInfo = new PopupInfo();
        //显示图片弹窗
        imageViewerPop.show();
        return Unit.INSTANCE;
    }

    public final void downloadMedia(IMMessage message) {
        // Any audio in player state 1 is stopped first, so starting playback or a download never
        // overlaps earlier playback.
        AudioPlayer player = AudioPlayer.getInstance();
        if (player.state == 1) {
            player.stop();
        }

        String path = message.getPath();

        // A path that exists on disk plays at once. Otherwise a download starts, and
        // ChatTaskAction plays the file through the same player when it finishes.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                player.startPlaying(message.getPath());
                return;
            }
        }

        // Cancelling the earlier job keeps only the latest requested download running.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }

        ChatTaskAction action0 = new ChatTaskAction(player, 0, message);
        this.loadJob = BuildersKt.launch(this.repository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadTask(message, action0, null));
    }

    public final void reportSendFailure(IMMessage msg, String code, String message1) {
        // The message date is sent in seconds, so 12345678 ms becomes 12345. Both the peer chat id
        // and the own account id from preferences go into the request.
        IMSendMsgFailReportReq req = new IMSendMsgFailReportReq(
                ext.getBusiCode(), conversationId, code, message1, msg.getBody(),
                msg.getDate().getTime() / 1000, msg.getMessageType().name(),
                "PATIENT_ANDROID", presenter.chatId,
                PrefsManager.getInstance("").getString("im_account_sp_key")
        );
        ChattingMediaHelper repository = this.repository;
        BuildersKt.launch(repository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportFailTask(repository, req, null));
    }

    public final void scrollToBottom() {
        if (!this.messageAdapter.isEmpty()) {
            // Smoothly scrolls to the last index; an empty list does nothing.
            recyclerView.smoothScrollToPosition(this.messageAdapter.size() - 1);
        }
    }

    public final void sendMessage(String content, MessageType messageType) {
        // Ordinal 0 takes the text path. Ordinals 1, 2 and 6 build a file message from the path in
        // content. Any other ordinal sends nothing.
        int ordinal = messageType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2 || ordinal == 6) {
                MessageSender presenter = this.presenter;
                IMMessage message = presenter.buildMessage();
                message.setMessageType(messageType);
                message.setPath(content);
                message.getExt().setMsgId(message.getId());
                message.getExt().setMsgType(messageType.name());
                int typeOrdinal = messageType.ordinal();
                if (typeOrdinal == 1) {
                    // For ordinal 1, image info read from the file is stored under the message id
                    // before the message itself.
                    IMImageInfo imageInfo = IMImageInfo.getImageInfoFromFilePath(ImConfig.getContext(),
                            message.getId(), content);
                    IMDatabase.instance.getImageInfoDao().insertImageInfo(imageInfo);
                } else if (typeOrdinal == 2) {
                    int duration;
                    // The duration is read under a class-wide lock, so only one metadata retriever
                    // runs at a time. The retriever is released even when parsing fails.
                    synchronized (ChattingDelegate.class) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        double millis;
                        try {
                            retriever.setDataSource(content);
                            millis = Double.parseDouble(
                                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        } finally {
                            try {
                                retriever.release();
                            } catch (Exception ignored) {
                            }
                        }
                        // Durations under 500 ms are recorded as 0; otherwise the seconds are
                        // rounded, so 500 ms gives 1 and 1500 ms gives 2.
                        if (millis < 500) {
                            duration = 0;
                        } else {
                            duration = MathKt.roundToInt(millis / 1000);
                        }
                    }
                    message.setDuration(duration);
                    message.getExt().setDuration(duration);
                }
                // The message is shown and uploaded only if the database insert returns a row id
                // other than -1. Both steps go through the presenter's delegate field, and when
                // that field is null the message is stored but neither shown nor uploaded.
                if ((int) IMDatabase.instance.getMessageDao().insertMessage(message) != -1) {
                    ChattingDelegate delegate = presenter.delegate;
                    if (delegate != null) {
                        delegate.onMessageSent(message);
                    }
                    ChattingDelegate target = presenter.delegate;
                    if (target != null) {
                        // Video first goes through VideoPrepareTask, whose ResultDispatcher
                        // continues the upload; other types are uploaded directly.
                        if (message.getMessageType() == MessageType.VIDEO) {
                            ChattingMediaHelper helper = target.repository;
                            String path = message.getPath();
                            ResultDispatcher callback = new ResultDispatcher(target, 1, message);
                            BuildersKt.launch(helper.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPrepareTask(path, callback, helper, null));
                            return;
                        }
                        target.uploadFile(message);
                        return;
                    }
                }
            }
        } else {
            MessageSender presenter = this.presenter;
            SendCallback callback = new SendCallback(this);
            IMMessage message = presenter.buildMessage();
            message.setMessageType(MessageType.TEXT);
            message.setBody(content);
            message.getExt().setMsgId(message.getId());
            message.getExt().setMsgType("TEXT");
            message.getExt().setContent(content);
            IMExt messageExt = message.getExt();
            ChattingDelegate delegate = presenter.delegate;
            String quote;
            IMMessage quoted;
            // The reply target is read through the presenter's delegate and serialized as a
            // SyncedIMMsg, the same JSON shape appendMessage parses back from a quote.
            if (delegate != null && (quoted = delegate.replyTarget) != null) {
                quote = JsonUtils.toJson(SyncedIMMsg.IMMessage2SyncedIMMsg(quoted));
            } else {
                quote = null;
            }
            messageExt.setQuote(quote);
            V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
            String extJson = message.getExt().toString();
            // The ext JSON, which holds the body, type, id and quote, becomes the UTF-8 payload of
            // a custom IM message.
            byte[] bytes = extJson.getBytes(Charsets.UTF_8);
            V2TIMMessage timMessage = messageManager.createCustomMessage(bytes);
            // Sending happens only after a successful database insert; SendCallback receives the
            // outcome.
            if ((int) IMDatabase.instance.getMessageDao().insertMessage(message) != -1) {
                ChattingDelegate target = presenter.delegate;
                if (target != null) {
                    target.onMessageSent(message);
                }
                presenter.sendMessage(message, timMessage, callback);
            }
            // The reply state is cleared even when the insert failed.
            if (this.replyTarget != null) {
                this.replyTarget = null;
                footer.binding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void syncUnread(IMMessage msg) {
        // Local messages are marked read before any server sync.
        IMMessage.setRead(admIds);
        ChattingMediaHelper repository = this.repository;
        // A null message, as passed from onResume, reports the time of the message the database
        // returns for admIds. If there is none, only the local read mark applies.
        if (msg == null) {
            IMDatabase database = IMDatabase.instance;
            IMMessage lastMsg = database.getMessageDao().findMessageByIds(admIds);
            if (lastMsg != null) {
                String name = conversationId;
                Long readTime = lastMsg.getDate().getTime();
                BuildersKt.launch(repository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadSyncTask(name, readTime, null));
            }
            return;
        }
        String name = conversationId;
        Long readTime = msg.getDate().getTime();
        Job readJob = repository.readJob;
        // A still-running earlier report is cancelled. The new one runs in the app-wide scope and
        // is kept in repository.readJob so the next call can cancel it.
        if (readJob != null) {
            readJob.cancel(null);
        }
        repository.readJob = BuildersKt.launch(ExtensionKt.appScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadReportTask(repository, name, readTime, null));
    }

    public final void openPicker(boolean isVideo) {
        DispatchCallback consumer = new DispatchCallback(8, this);
        AppCompatActivity context = this.activity;
        new PictureSelectorStyle().setWindowAnimationStyle(new PictureWindowAnimationStyle(R.anim.ps_anim_up_in, R.anim.ps_anim_down_out));
        Ref.ObjectRef<WeakReference<BasePopupView>> popupRef = new Ref.ObjectRef<>();
        Handler handler = new Handler(Looper.getMainLooper());
        // Opens the camera for video or a photo. Permission prompts are routed through the
        // interceptor on the main thread, and the result, already compressed and copied by the
        // sandbox engine, reaches DispatchCallback.
        PictureSelector.create((Context) context).openCamera(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .setPermissionsInterceptListener(new PermissionInterceptor(handler, popupRef))
                .setSandboxFileEngine(new SandboxEngineImpl(11))
                .setCompressEngine(PictureCompressEngine.INSTANCE).forResult(new PictureResultCallback(consumer));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unregistering here stops this delegate from receiving messages after the screen is gone;
        // the player's row marker is reset as well.
        AdvancedMsgListener.INSTANCE.getListeners().remove(this);
        AudioPlayer.getInstance().playingPosition = -1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        KeyboardUtils.hideSoftInput(this.activity);

        AudioPlayer player = AudioPlayer.getInstance();
        if (player.state == 1) {
            // The playing row index is saved before being reset, so that row can be redrawn as not
            // playing.
            int index = player.playingPosition;
            player.playingPosition = -1;
            adapter.notifyItemChanged(index);
        }
        player.stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        syncUnread(null);
        ImNotificationManager.cancelNotification(this.conversationId);
        IMHelper.chattingChecker = new Function1<String, Boolean>() {
            @Override
            public Boolean invoke(String t) {
                // The checker answers false only for ids in admIds while a conversation id is set;
                // every other id, or any id when no conversation id is set, gives true.
                return conversationId == null || !admIds.contains(t);
            }
        };
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // The checker is removed while the screen is stopped, and the footer's unsent text is
        // saved.
        IMHelper.chattingChecker = null;
        saveDraft();
    }

    private void saveDraft() {
        // The draft is keyed by conversationId; saving replaces it with the footer's current text.
        IMDraft draft = new IMDraft(conversationId);
        draft.setDraft(footer.getText());
        IMDatabase database = IMDatabase.instance;
        database.getDraftDao().saveDraft(draft);
    }
}
