/*
 * Undo handle returned from a disposable effect: kind 0 unregisters a LiveData observer, and any
 * other kind cancels a pending press held in a MutableState.
 */
package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.MutableInteractionSource

class ObserverDisposable(
    private val source: Any,
    private val kind: Int,
    private val observer: Any,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (source as LiveData<*>).removeObserver(observer as LiveDataObserver)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val modifyPwdState = source as MutableState<Press?>
                val callback = observer as MutableInteractionSource
                (modifyPwdState.value as Press?)?.apply {
                    callback.a(Cancel(this))
                    // Cleared after cancelling, so a repeated dispose finds null and does nothing.
                    modifyPwdState.value = null
                }
            }
        }
    }
}
