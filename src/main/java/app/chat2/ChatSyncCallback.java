package app.chat2;

import android.text.TextUtils;

import app.im.model.MessageDirection;
import app.im.model.MessageType;
import info.cd120.im.db.IMDatabase;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.im.SyncedIMMsg;
import info.cd120.two.utils.ChattingDelegate;

import java.util.List;

public final class ChatSyncCallback implements s9.l_2 {
    public final int kind;
    public final Object object;
    public ChatSyncCallback(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            default: {
                D9.i_2 continuation = (D9.i_2) this.object;
                BaseResponse response = (BaseResponse) it;
                t9.k_2.f(response, "it");
                continuation.resumeWith(response.getData());
                return f9.n_2.a;
            }

            case 0: {
                List resultList = (List) it;
                ChattingDelegate delegate = (ChattingDelegate) this.object;
                int count = resultList.size();
                if (count > 0) {
                    delegate.counter++;
                }
                for (SyncedIMMsg syncedIMMsg : (List<SyncedIMMsg>) resultList) {
                    if (!IMMessage.checkExist(syncedIMMsg.getMsgId())) {
                        IMMessage mImMsg = syncedIMMsg.toIMMessage();
                        if (mImMsg != null) {
                            boolean anchorBottom = (delegate.counter == 1 && mImMsg.direction == MessageDirection.Send) || !delegate.recyclerView.canScrollVertically(1);
                            if (mImMsg.getMessageType() == MessageType.PICTURE || mImMsg.getMessageType() == MessageType.SOUND || mImMsg.getMessageType() == MessageType.VIDEO) {
                                if (!TextUtils.isEmpty(mImMsg.getUrl())) {
                                    StringRegionKt imRepo = delegate.repository;
                                    SaveMessageTask func = new SaveMessageTask(delegate, mImMsg, anchorBottom);
                                    D9.f_2.c(imRepo.getScope(), null, new ImCallListener(mImMsg, func, null), 3);
                                }
                            } else {
                                IMDatabase iMDatabase = IMDatabase.instance;
                                if (iMDatabase == null) {
                                    t9.k_2.m("database");
                                    throw null;
                                }
                                iMDatabase.getMessageDao().insert(mImMsg);
                                delegate.appendMessage(mImMsg);
                                if (anchorBottom) {
                                    delegate.scrollToBottom();
                                }
                            }
                        }
                    }
                }
                return null;
            }
        }
    }
}
