/*
 * A LinkedList of ChatMessageItem entries that adds no members of its own.
 */
package app.chat2;

import app.im.callback.ChatMessageItem;

import java.util.LinkedList;

public final class ChatMessageList extends LinkedList<ChatMessageItem> {
}
