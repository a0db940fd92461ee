/*
 * Declares a single method that returns a Long time for a chat message item.
 */
package app.im.callback

interface ChatMessageItem {
    fun timeForOrder(): Long
}
