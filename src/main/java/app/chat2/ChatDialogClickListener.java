package app.chat2;

import android.content.DialogInterface;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.MessageSender;
import app.im.model.MessageType;
import app.im.model.SendStatus;
import app.send.SendCallback;
import info.cd120.im.db.entity.IMExt;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.BindCardVm;
import info.cd120.two.utils.ChattingDelegate;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener  {
    public final int kind;
    public final Object owner;
    public final Object object;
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
                f9.f_2 pair = (f9.f_2) this.object;
                int requestCode = BindCardActivity.requestCode;
                dialog.dismiss();
                int placeholderZero = RegCardActivity.placeholderZero;
                RegCardActivity.RegCardLauncher.start(self.getSelf(), self.getOrgan(), null, (CardBean) pair.b, ((BindCardVm) self.getViewModel()).ybTypeLiveData.getValue(), 4);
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
                t9.k_2.f(message, "message");
                mSender.updateSendStatus(message, SendStatus.Sending);
                MessageType messageType = message.getMessageType();
                IMExt imExt = message.getExt();
                if (messageType == MessageType.TEXT || (imExt.getContent() != null && imExt.getContent().length() != 0)) {
                    V2TIMMessage tmSend = V2TIMManager.getMessageManager().createCustomMessage(message.getExt().toString().getBytes(C9.a_2.b));
                    t9.k_2.e(tmSend, "createCustomMessage(...)");
                    mSender.sendMessage(message, tmSend, mCB);
                } else {
                    ChattingDelegate chattingDelegate = mSender.delegate;
                    if (chattingDelegate != null) {
                        chattingDelegate.uploadFile(message);
                    }
                }
                return;
            }
        }
    }
}
