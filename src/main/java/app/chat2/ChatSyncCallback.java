/*
 * Handles two asynchronous results chosen by kind. Kind 0 takes a batch of synced messages and
 * skips those already stored. It downloads media before saving, or stores and shows other messages
 * at once, scrolling to the bottom when the new message should be seen. Any other kind resumes a
 * suspended coroutine with the response data.
 */
package app.chat2;

import android.text.TextUtils;

import info.cd120.im.model.MessageDirection;
import info.cd120.im.model.MessageType;
import info.cd120.im.db.IMDatabase;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.im.SyncedIMMsg;
import info.cd120.two.utils.ChattingDelegate;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChatSyncCallback implements Function1 {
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
                CancellableContinuation continuation = (CancellableContinuation) this.object;
                BaseResponse response = (BaseResponse) it;
                Intrinsics.checkNotNullParameter(response, "it");
                // The data is handed to resumeWith unwrapped, which the coroutine receives as a
                // successful result.
                continuation.resumeWith(response.getData());
                return Unit.INSTANCE;
            }

            case 0: {
                List resultList = (List) it;
                ChattingDelegate delegate = (ChattingDelegate) this.object;
                int count = resultList.size();
                // count grows once per non-empty batch, so during the first batch it is 1 and
                // messages the user sent still pull the list to the bottom; from the second batch
                // on, only already being at the bottom does.
                if (count > 0) {
                    delegate.count++;
                }
                for (SyncedIMMsg syncedIMMsg : (List<SyncedIMMsg>) resultList) {
                    if (!IMMessage.checkExist(syncedIMMsg.getMsgId())) {
                        IMMessage mImMsg = syncedIMMsg.toIMMessage();
                        if (mImMsg != null) {
                            // canScrollVertically(1) is false when the list is already scrolled to
                            // its end.
                            boolean anchorBottom = (delegate.count == 1 && mImMsg.direction == MessageDirection.Send) || !delegate.recyclerView.canScrollVertically(1);
                            if (mImMsg.getMessageType() == MessageType.PICTURE || mImMsg.getMessageType() == MessageType.SOUND || mImMsg.getMessageType() == MessageType.VIDEO) {
                                // A media message without a url is neither saved nor shown.
                                if (!TextUtils.isEmpty(mImMsg.getUrl())) {
                                    ChattingMediaHelper imRepo = delegate.repository;
                                    SaveMessageTask func = new SaveMessageTask(delegate, mImMsg, anchorBottom);
                                    // DownloadTask runs on the repository's scope, with a
                                    // SaveMessageTask holding the delegate, message and
                                    // anchorBottom as its follow-up.
                                    BuildersKt.launch(imRepo.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadTask(mImMsg, func, null));
                                }
                            } else {
                                IMDatabase iMDatabase = IMDatabase.instance;
                                if (iMDatabase == null) {
                                    // A missing database instance throws before anything is stored
                                    // or shown.
                                    Intrinsics.throwUninitializedPropertyAccessException("database");
                                    throw null;
                                }
                                iMDatabase.getMessageDao().insertMessage(mImMsg);
                                delegate.appendMessage(mImMsg);
                                if (anchorBottom) {
                                    delegate.scrollToBottom();
                                }
                            }
                        }
                    }
                }
                // This branch returns null rather than Unit.
                return null;
            }
        }
    }
}
