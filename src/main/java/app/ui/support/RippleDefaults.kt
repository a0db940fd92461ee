/*
 * Defines a 15 ms linear float tween and a composable that remembers one Ripple for each call
 * site.
 */
package app.ui.support

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

val DEFAULT_ANIMATION_SPEC = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)

@Composable
fun rememberRippleColor(): Ripple {
    val colorState = rememberUpdatedState(Color.Unspecified)
    // Because the keys are constant, the Ripple is never recreated, and it reads its colour
    // through the updated state.
    return remember(true, Dp.Unspecified) { Ripple(colorState) }
}
