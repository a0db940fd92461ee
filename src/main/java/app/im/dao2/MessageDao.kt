/*
 * Declares message storage operations over conversations. It covers lookups by id, uuid or key
 * lists, and fetching messages sent after a time across several conversations. It also covers
 * single and batch inserts, deletes, status updates, total and unread counts, and marking messages
 * as read.
 */
package app.im.dao2

import info.cd120.im.db.entity.IMMessage
import java.util.ArrayList

interface MessageDao {

    fun findMessageByIds(uuid: List<String>): IMMessage?

    fun findMessageByUuid(uuid: String): IMMessage?

    fun queryMessagesByIds(ids: List<String>): ArrayList<IMMessage>

    fun findMessageById(id: String): IMMessage?

    fun queryMessagesAfter(sendTime: Long, conversations: List<String>): ArrayList<IMMessage>

    fun deleteMessage(uuid: String)

    fun insertMessage(message: IMMessage): Long

    fun insertMessages(vararg message: IMMessage)

    fun deleteMessagesByIds(ids: List<String>): Int


    fun updateStatus(id: String, status: String): Int

    fun countMessages(conversationId: String): Int

    fun findLastMessage(conversationId: String): IMMessage?

    fun queryMessagesByKeys(keys: List<String>): ArrayList<IMMessage>


    fun countUnread(conversationId: String): Int

    /**
     * Returns strings, not messages, for the given id.
     */
    fun queryMessages(id: String): ArrayList<String>

    fun markAsRead(ids: List<String>)
}
