/*
 * Handles the confirm button of two dialogs, picked by kind. Kind 0 resends a chat message: it
 * marks the message Sending, then either sends its ext as a custom IM payload or hands it to the
 * delegate for file upload. Any other kind dismisses the dialog and opens card registration with
 * the card held in a pair.
 */
package app.chat2;

import android.content.DialogInterface;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.MessageSender;
import info.cd120.im.model.MessageType;
import info.cd120.im.model.SendStatus;
import app.send.SendCallback;
import info.cd120.im.db.entity.IMExt;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.BindCardVm;
import info.cd120.two.utils.ChattingDelegate;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener  {
    public final int kind;
    public final Object owner;
    public final Object object;
    /**
     * owner and object are cast per kind, so they must match it: a ChattingDelegate and an
     * IMMessage for 0, otherwise a BindCardActivity and a Pair whose second item is a CardBean.
     */
    public ChatDialogClickListener(Object owner, int kind, Object object) {
        this.kind = kind;
        this.owner = owner;
        this.object = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default: {
                BindCardActivity self = (BindCardActivity) this.owner;
                Pair pair = (Pair) this.object;
                int requestCode = BindCardActivity.requestCode;
                dialog.dismiss();
                int placeholderZero = RegCardActivity.placeholderZero;
                // The last argument is the fixed value 4, and the type passed is whatever
                // ybTypeLiveData currently holds, possibly null.
                RegCardActivity.RegCardLauncher.start(self.getSelf(), self.getOrgan(), null, (CardBean) pair.getSecond(), ((BindCardVm) self.getViewModel()).ybTypeLiveData.getValue(), 4);
                return;
            }

            case 0: {
                ChattingDelegate self = (ChattingDelegate) this.owner;
                IMMessage adjuster = (IMMessage) this.object;
                dialog.dismiss();
                MessageSender mSender = self.presenter;
                SendCallback mCB = new SendCallback(self);
                mSender.getClass();
                IMMessage message = adjuster;
                Intrinsics.checkNotNullParameter(message, "message");
                mSender.updateSendStatus(message, SendStatus.Sending);
                MessageType messageType = message.getMessageType();
                IMExt imExt = message.getExt();
                // Text messages, and other types whose ext content is already non-empty, are sent
                // straight away; a picture with empty content goes to upload instead.
                if (messageType == MessageType.TEXT || (imExt.getContent() != null && imExt.getContent().length() != 0)) {
                    // The payload is the ext's string form encoded as UTF-8 bytes.
                    V2TIMMessage tmSend = V2TIMManager.getMessageManager().createCustomMessage(message.getExt().toString().getBytes(Charsets.UTF_8));
                    Intrinsics.checkNotNullExpressionValue(tmSend, "createCustomMessage(...)");
                    mSender.sendMessage(message, tmSend, mCB);
                } else {
                    ChattingDelegate chattingDelegate = mSender.delegate;
                    // With no delegate nothing is sent, and the status stays Sending.
                    if (chattingDelegate != null) {
                        chattingDelegate.uploadFile(message);
                    }
                }
                return;
            }
        }
    }
}
