/*
 * Persists one chat message and then shows it. invoke inserts the message through the IM
 * database's message DAO, appends it to the chat delegate, and scrolls to the bottom only when the
 * constructor asked for that.
 */
package app.chat2;

import app.im.dao2.MessageDao;
import info.cd120.im.db.IMDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SaveMessageTask implements Function0 {
    private final info.cd120.two.utils.ChattingDelegate delegate;
    private final info.cd120.im.db.entity.IMMessage message;
    private final boolean scrollToBottom;

    public SaveMessageTask(
            info.cd120.two.utils.ChattingDelegate delegate,
            info.cd120.im.db.entity.IMMessage message,
            boolean scrollToBottom
    ) {
        this.delegate = delegate;
        this.message = message;
        this.scrollToBottom = scrollToBottom;
    }

    @Override
    public Object invoke() {
        IMDatabase database = IMDatabase.instance;
        MessageDao dao = database.getMessageDao();
        // The insert runs before the append, so if the insert throws, the message is never shown.
        dao.insertMessage(message);
        delegate.appendMessage(message);
        if (scrollToBottom) {
            delegate.scrollToBottom();
        }
        return Unit.INSTANCE;
    }
}
