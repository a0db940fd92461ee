/*
 * If a focus interaction is stored, passes a matching Unfocus to onClick.c when a source is given,
 * then clears the stored focus; with no stored focus it does nothing.
 */
package ui.focus

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.MutableInteractionSource

suspend fun FocusableClickCoroutine(focusState: MutableState<Focus?>, onClick: MutableInteractionSource?) {

        focusState.value?.let {
            val unfocus = Unfocus(it)
            if (onClick != null) {
                onClick.c(unfocus)
            }
            focusState.value = null
        }

}
