/*
 * Holds one shared value, built by passing c_2.w a provider whose every call returns null.
 */
package app.lazy

import com.google.gson.internal.c_2

object LazyHolder {
    private object NullProvider : () -> Any? {
        override fun invoke() = null
    }

    val NULL_LAZY = c_2.w(NullProvider)
}
