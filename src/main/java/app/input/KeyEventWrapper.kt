/*
 * Wraps an Android KeyEvent as a value whose equality, hash code and text form all delegate to the
 * wrapped event.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {

    override fun equals(other: Any?): Boolean {
        if (other !is KeyEventWrapper) {
            return false
        }
        return nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
