/*
 * Wraps a ComposeState, exposing it typed as ComposeState<Any> alongside its value.
 */
package app.result

import app.state.ComposeState

class ResolvedValue(resolveResult: ComposeState<out Any>) {
    val result = resolveResult as ComposeState<Any>
    val value = resolveResult.value
}
