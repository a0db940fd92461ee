/*
 * Adapts a function that takes any value to an Observer and calls it on each change.
 */
package info.cd120.two.ui.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SearchFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hash follow the wrapped function, so wrappers around one lambda compare equal
     * as observers.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
