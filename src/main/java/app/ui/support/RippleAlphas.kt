/*
 * Holds a composition local for the default ripple theme and preset alpha sets for pressed,
 * focused and dragged states.
 */
package app.ui.support

import androidx.compose.runtime.staticCompositionLocalOf

object RippleAlphas {
    val DefaultTheme = staticCompositionLocalOf { DefaultRippleTheme }
    val PressedAlpha = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)
    val FocusedAlpha = RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f)
    val DraggedAlpha = RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f)
}
