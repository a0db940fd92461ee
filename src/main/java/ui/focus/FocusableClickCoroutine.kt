package ui.focus

import D.h0_2
import u.d_2
import u.e_2
import u.k_2

suspend fun FocusableClickCoroutine(focusState: h0_2<d_2?>, onClick: k_2?) {

        focusState.value?.let {
            val unfocus = e_2(it)
            if (onClick != null) {
                onClick.c(unfocus)
            }
            // Cleared after the callback, so a second call finds no focus and does nothing.
            focusState.value = null
        }

}
