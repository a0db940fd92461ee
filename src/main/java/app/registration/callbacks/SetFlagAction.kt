/*
 * Callback that sets a shared boolean flag to true when invoked.
 */
package app.registration.callbacks

import kotlin.jvm.internal.Ref

class SetFlagAction(val flag: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
