/*
 * Serves two unrelated roles chosen by `classId`, and keeps role-specific objects in the untyped
 * `attr1` and `attr2`. For role 2, attr1 is a copy of an IndexRange and attr2 is an array of Cell
 * slots, one per index in the range; lookups go through `toIndex`. For role 3, attr1 is an
 * EditText and attr2 an EmojiHolder, used to wrap key listeners and input connections and to
 * switch emoji support on or off. Each method casts the fields for its own role, so calling it on
 * a helper of the other role throws ClassCastException.
 */
package emoji.text

import android.content.res.TypedArray
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import androidx.appcompat.R.styleable
import androidx.emoji2.text.f_2

import common.Checks
import grid.IndexRange
import grid.Cell
import input.EmojiInputConnection
import input.KeyListenerWrapper
import input.EmojiConfig
import input.EmojiHolder

import java.util.Formatter
import java.util.concurrent.locks.ReadWriteLock

/**
 * Its role depends on [classId]: 2 keeps the cells of an index range,
 * 3 adds emoji support to an [EditText].
 */
class EmojiEditHelper {

    /**
     * Tells which role the helper plays, and so which types attr1 and attr2 hold.
     */
    val classId: Int
    var attr1: Any?
    var attr2: Any?

    constructor(id: Int) : this(id, null, if (id == 1) null else Any())

    /**
     * The public constructors all delegate here. The int-only one passes null for attr1 and, for
     * id 1, also null for attr2.
     */
    private constructor(id: Int, a: Any?, b: Any?) {
        this.classId = id
        attr1 = a
        attr2 = b
    }

    /**
     * The array covers the range inclusively. For example, start 10 and end 14 give 5 slots.
     */
    constructor(c_: IndexRange)
            : this(2, IndexRange(c_), arrayOfNulls<Cell>(c_.end - c_.start + 1))

    constructor(editText: EditText)
            : this(3, editText, EmojiHolder(editText))


    /**
     * Returns the cell at `i` if there is one. Otherwise it searches outward up to 4 steps, trying
     * the lower neighbour before the upper one at each distance. With start 10 and i=12, the order
     * is slot 2, then 1, 3, 0, 4 and so on. Returns null if none of these is filled. An `i`
     * outside the range fails on the very first lookup.
     */
    fun findNearest(i: Int): Cell? {
        val c = attr2 as Array<Cell?>
        val d = c[toIndex(i)]
        if (d != null) {
            return d
        }

        for (i1 in 1 until 5) { // Max 4 tries.
            var i2 = toIndex(i) - i1
            if (i2 >= 0) {
                val d1 = c[i2]
                if (d1 != null) {
                    return d1
                }
            }
            i2 = toIndex(i) + i1
            if (i2 < c.size) {
                val d1 = c[i2]
                if (d1 != null) {
                    return d1
                }
            }
        }
        return null
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        // NumberKeyListeners are never wrapped and are returned as they are.
        if (listener is NumberKeyListener) return listener
        (attr2 as EmojiHolder).config
        // A listener that is already wrapped is returned as it is, so it does not get wrapped
        // twice.
        if (listener is KeyListenerWrapper) return listener
        return if (listener == null) null
        else if (listener is NumberKeyListener) listener
        else KeyListenerWrapper(listener)
    }

    /**
     * Turns an absolute index into an array slot. With start 10, i=12 maps to 2.
     */
    fun toIndex(i: Int): Int {
        return i - (attr1 as IndexRange).start
    }


    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val editText: EditText = attr1 as EditText
        val a: TypedArray = editText.context.obtainStyledAttributes(
            attrs,
            styleable.j,
            defStyleAttr,
            0,
        )
        val enabled: Boolean
        try {
            // Attribute index 14 holds the enabled flag; it defaults to true.
            enabled = if (a.hasValue(14)) a.getBoolean(14, true) else true
        } finally {
            // Recycling in finally hands back the TypedArray even if reading it throws.
            a.recycle()
        }
        this.setEnabled(enabled)
    }


    fun createInputConnection(
        inputConnection: InputConnection?,
        outAttrs: EditorInfo?,
    ): EmojiInputConnection? {
        val config = (attr2 as EmojiHolder).config
        // Returns a null connection, or one that already handles emoji, unchanged. Any other
        // connection is wrapped for the config's EditText.
        return if (
            inputConnection == null || inputConnection is EmojiInputConnection
        ) {
            inputConnection as EmojiInputConnection?
        } else {
            EmojiInputConnection(
                config.editText,
                inputConnection,
                outAttrs,
            )
        }
    }


    fun setEnabled(enabled: Boolean) {
        val attr: EmojiConfig = (attr2 as EmojiHolder).config.emojiConfig
        // Does nothing when the requested state matches the current one.
        if (attr.enabled != enabled) {
            if (attr.initCallback != null) {
                val emojiCompat: f_2 = f_2.a()
                val initCallback: EmojiConfig.InitCallback? = attr.initCallback
                Checks.requireValue(
                    initCallback,
                    "initCallback cannot be null",
                )
                (emojiCompat.a as ReadWriteLock).writeLock().lock()
                try {
                    emojiCompat.b.remove(initCallback)
                } finally {
                    (emojiCompat.a as ReadWriteLock).writeLock()
                        .unlock()
                }
            }
            attr.enabled = enabled
            // Loading runs only when enabling. Disabling just clears the flag after the callback
            // has been removed.
            if (enabled) {
                EmojiConfig.load(
                    attr.context,
                    f_2.a().b(),
                )
            }
        }
    }

    override fun toString(): String {
        // Prints one line per slot: the slot number padded to 3 digits, then start|length, or
        // blanks for an empty slot. A cell at slot 0 with start 5 and length 2 prints "  0:   5|
        // 2". Helpers of other roles use the default text.
        if (classId == 2) {
            Formatter().use { formatter ->
                var count = 0
                for (c in attr2 as Array<Cell?>) {
                    if (c == null) {
                        formatter.format("%3d:    |   %n", count)
                    } else {
                        formatter.format(
                            "%3d: %3d|%3d%n", count,
                            c.start, c.length
                        )
                    }
                    count++
                }
                // The text is read inside `use`, before the Formatter is closed.
                return formatter.toString()
            }
        }
        return super.toString()
    }
}
