/*
 * Loads messages for a list of ids from the IM database's message DAO and emits the query result
 * once to the subscriber's emitter; the cursor given to the constructor decides which query runs.
 */
package app.chat;

import app.im.dao2.MessageDao;
import app.reactive.SubscribeAction;
import app.reactive.create.CreateSource;

import info.cd120.im.db.IMDatabase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMessagesTask implements SubscribeAction {
    public final List ids;
    public final long cursor;

    public LoadMessagesTask(long cursor, List ids) {
        this.cursor = cursor;
        this.ids = ids;
    }

    @Override
    public final void subscribe(CreateSource.ResultEmitter emitter) {
        IMDatabase database = IMDatabase.instance;
        if (database == null) {
            // An unset database instance throws Kotlin's UninitializedPropertyAccessException; the
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        MessageDao dao = database.getMessageDao();
        long cursor = this.cursor;
        List ids = this.ids;

        // Without a cursor the query uses the ids alone.
        if (cursor == 0L) {
            Object result = dao.queryMessagesByKeys(ids);
            emitter.emit(result);
            return;
        }

        // Any non-zero cursor, negative included, is passed with the ids to queryMessagesAfter.
        Object result = dao.queryMessagesAfter(cursor, ids);
        emitter.emit(result);
    }
}
