/*
 * Long-press handler that asks the shared BaseMsgBinder.delegate to show the message popup for the
 * pressed view. It reports the press consumed only when a delegate exists; otherwise it returns
 * false and the press goes on to normal handling.
 */
package app.chat.binder;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.utils.ChattingDelegate;

import java.util.Objects;

public final class MessageLongClickListener implements android.view.View.OnLongClickListener {
    public final IMMessage message;

    public MessageLongClickListener(IMMessage message) {
        this.message = message;
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        ChattingDelegate delegate = BaseMsgBinder.delegate;
        if (delegate != null) {
            Objects.requireNonNull(view);
            delegate.showMessagePopup(view, message);
            return true;
        }
        return false;
    }
}
