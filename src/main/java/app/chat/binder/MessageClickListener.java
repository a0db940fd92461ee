/*
 * Handles a tap on a quoted message, acting only when enabled is false and the owner supplies a
 * ChattingDelegate. A sound message is replayed by clicking the voice view in the row that shows
 * it, or downloaded when that row or view is not available. Other messages go through the
 * delegate's ChattingActivity and need session details from its ChatVm. Types 0 and 1 open a quote
 * popup with the sender's portrait and name. Type 5 reads JSON from the ext fields to open a drug
 * order, an OE order or an appointment screen. Type 6 opens a video viewer popup. When any needed
 * piece is missing, the tap ends silently.
 */
package app.chat.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.R;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import app.base.BaseActivity;
import info.cd120.two.base.dialog.VideoViewerPop;
import info.cd120.two.databinding.ActivityChattingBinding;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.pop.QuoteMsgPop;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.utils.ChattingDelegate;

import info.cd120.im.model.MessageType;
import app.util3.ExtensionKt;

import org.json.JSONObject;

import java.util.Objects;

public final class MessageClickListener implements View.OnClickListener {
    /**
     * onClick does its work only when this is false; when it is true, every tap is ignored.
     */
    public final boolean enabled;
    public final QuoteMessageBinder owner;
    public final IMMessage message;

    public MessageClickListener(boolean enabled, QuoteMessageBinder owner, IMMessage message) {
        this.enabled = enabled;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        if (!this.enabled) {
            ChattingDelegate chattingDelegate = this.owner.getDelegate2();
            if (chattingDelegate != null) {
                IMMessage message = this.message;
                // Sound messages are handled before session details are needed, so they work even
                // before those load.
                if (message.messageType == MessageType.SOUND) {
                    // -1 means the delegate's list does not hold this message, so it is downloaded
                    // instead.
                    int index = chattingDelegate.indexOfMessage(message);
                    if (index != -1) {
                        // findViewByPosition returns null for a row that is not laid out, for
                        // example one scrolled off screen, and such a row falls back to a
                        // download.
                        View findViewByPosition = chattingDelegate.recyclerView.getLayoutManager().findViewByPosition(index);
                        if (findViewByPosition != null) {
                            View findViewById = findViewByPosition.findViewById(R.id.voice);
                            if (findViewById != null) {
                                // Clicking the row's own voice view reuses that view's playback
                                // handling rather than starting playback here.
                                findViewById.performClick();
                                return;
                            }
                            // Reached when the row exists but has no voice view.
                            chattingDelegate.downloadMedia(message);
                            return;
                        }
                        chattingDelegate.downloadMedia(message);
                        return;
                    }
                    chattingDelegate.downloadMedia(message);
                    return;
                }
                // The formatter carries the ChattingActivity whose ChatVm holds the session
                // details; without it the tap does nothing.
                ChattingActivity.ChatMessageFormatter chatMessageFormatter = chattingDelegate.listener;
                if (chatMessageFormatter != null) {
                    ChattingActivity activity = chatMessageFormatter.activity;
                    int flag = ChattingActivity.placeholderZero;
                    // Session details are needed to tell patient from doctor, so while they are
                    // still null the tap is ignored.
                    SessionDetails value = ((ChatVm) activity.getViewModel()).sessionDetailEvent.getValue();
                    if (value != null) {
                        // The switch uses the enum ordinal, so reordering the MessageType
                        // constants changes which branch each type takes.
                        switch (message.getMessageType().ordinal()) {
                            case 0:
                            case 1:
                                // If the sender equals the patient's IM account, the popup shows
                                // the patient's portrait, placeholder and name; any other sender
                                // gets the doctor's.
                                boolean isPatient = Objects.equals(message.getSender(), value.getPatImAccount());
                                BaseActivity<ActivityChattingBinding> baseActivity = activity.getSelf();
                                String portrait = isPatient ? value.getPatientPortrait() : value.getDoctorPortrait();
                                Context self = activity.getSelf();
                                // These are the same placeholder ids MessageItem uses for sent and
                                // received portraits.
                                int placeholderRes = isPatient ? 2131231295 : 2131230973;
                                Drawable drawable = ContextCompat.getDrawable(self, placeholderRes);
                                // Fails with NullPointerException if the placeholder drawable
                                // can't be loaded; this branch is outside the try.
                                Objects.requireNonNull(drawable);
                                String name = isPatient ? value.getPatientName() : value.getDoctorName();
                                ExtensionKt.showPopupWithCallback(new QuoteMsgPop(baseActivity, portrait, drawable, name, message));
                                return;
                            case 5:
                                try {
                                    // The ext fields must hold a JSON object with "businessCode"
                                    // and a "data" object. A parse failure or a missing ext throws
                                    // and is swallowed by the catch below.
                                    String extFeilds = message.getExt().getExtFeilds();
                                    JSONObject json = new JSONObject(extFeilds);
                                    JSONObject data = json.optJSONObject("data");
                                    String businessCode = ExtensionKt.getJsonString(json, "businessCode");
                                    // The hash test only filters; the equals call confirms the
                                    // code, so text with a matching hash but different content
                                    // falls through to the plain return.
                                    int hashCode = businessCode.hashCode();
                                    if (hashCode != -2018074360) {
                                        if (hashCode != 96850) {
                                            if (hashCode == 3092384 && businessCode.equals("drug")) {
                                                Context context = activity.getSelf();
                                                // A missing "data" object throws here and is caught
                                                // below, so no screen opens.
                                                Objects.requireNonNull(data);
                                                String mainId = ExtensionKt.getJsonString(data, "mainId");
                                                Intent intent = new Intent(context, DrugOrderActivity.class);
                                                intent.putExtra("mainId", mainId);
                                                context.startActivity(intent);
                                                return;
                                            }
                                        } else if (businessCode.equals("arc")) {
                                            Context context = activity.getSelf();
                                            Objects.requireNonNull(data);
                                            String transactionId = ExtensionKt.getJsonString(data, "transactionId");
                                            Intent intent = new Intent(context, OEOrderActivity.class);
                                            // The transaction id goes under "orderId", the same
                                            // extra ArcMsgClickListener sets for OEOrderActivity.
                                            intent.putExtra("orderId", transactionId);
                                            context.startActivity(intent);
                                            return;
                                        }
                                    } else if (businessCode.equals("followUpOfflineAppointment")) {
                                        Context context = activity.getSelf();
                                        Objects.requireNonNull(data);
                                        String appointmentId = ExtensionKt.getJsonString(data, "appointmentId");
                                        String organCode = ExtensionKt.getJsonString(data, "organCode");
                                        // The appointment screen receives both appointmentId and
                                        // organCode.
                                        Intent intent = new Intent(context, AppointOrderInfoActivity.class);
                                        intent.putExtra("appointmentId", appointmentId);
                                        intent.putExtra("organCode", organCode);
                                        context.startActivity(intent);
                                        return;
                                    }
                                    // Any other business code does nothing.
                                    return;
                                } catch (Throwable ignored) {
                                    return;
                                }
                            case 6:
                                BaseActivity<ActivityChattingBinding> host = activity.getSelf();
                                VideoViewerPop videoViewerPop = new VideoViewerPop(host);
                                // The viewer takes its message through a public field, which is
                                // set before the popup is shown.
                                videoViewerPop.message = message;
                                ExtensionKt.showPopupWithCallback(videoViewerPop);
                                return;
                            // Other message types are ignored.
                            default:
                                return;
                        }
                    }
                }
            }
        }
    }
}
