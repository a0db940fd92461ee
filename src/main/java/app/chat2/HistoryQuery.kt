package app.chat2

import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMMessage
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Reads one page (the 20 newest) of the stored messages of the chats: before msgTimestamp, or the
 * newest page when msgTimestamp is 0.
 */
class HistoryQuery(val msgTimestamp: Long, val businessIds: List<String>) : SingleOnSubscribe<List<IMMessage>> {
    override fun subscribe(emitter: SingleEmitter<List<IMMessage>>) {
        val dao = IMDatabase.instance.messageDao
        val page = if (msgTimestamp == 0L) {
            dao.queryMessagesByKeys(businessIds)
        } else {
            dao.queryMessagesAfter(msgTimestamp, businessIds)
        }
        emitter.onSuccess(page)
    }
}
