/*
 * Keeps mutable state for one layer: the interaction in progress, the tracked interactions and an
 * alpha that starts at zero.
 */
package app.ui.support

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State

class StateLayer(
    val bounded: Boolean,
    val alphaAnimatable: State<*>
) {
    var currentInteraction: Interaction? = null
    val animatedAlpha = Animatable(0f)
    val interactions = ArrayList<Any>()
}
