/*
 * Makes the same popup request as MessageLongClickListener but always returns true, even with no
 * delegate set. The long press is therefore always consumed, and the view's click does not also
 * fire.
 */
package app.chat.binder;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.utils.ChattingDelegate;

import java.util.Objects;

public final class SilentLongClickListener implements android.view.View.OnLongClickListener {
    public final IMMessage message;

    public SilentLongClickListener(IMMessage message) {
        this.message = message;
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        ChattingDelegate delegate = BaseMsgBinder.delegate;
        if (delegate != null) {
            Objects.requireNonNull(view);
            delegate.showMessagePopup(view, message);
        }
        return true;
    }
}
