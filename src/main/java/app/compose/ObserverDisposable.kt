package app.compose

import D.N_2
import D.h0_2
import androidx.lifecycle.LiveData
import u.g_2
import u.h_2
import u.k_2

class ObserverDisposable(
    private val source: Any,
    private val kind: Int,
    private val observer: Any,
) : N_2 {
    override fun dispose() {
        when (kind) {
            // Kind 0 undoes the observer that EffectLambda kind 0 registered on the same LiveData.
            0 -> (source as LiveData<*>).removeObserver(observer as LiveDataObserver)
            else -> {
                val modifyPwdState = source as h0_2
                val callback = observer as k_2
                (modifyPwdState.value as g_2?)?.apply {
                    callback.a(h_2(this))
                    // The value is cleared after the callback, so a second dispose finds null and
                    // does nothing.
                    modifyPwdState.value = null
                }
            }
        }
    }
}
