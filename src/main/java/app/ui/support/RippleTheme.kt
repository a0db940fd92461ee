/*
 * A contract that supplies a ripple's default colour as a Long, along with its alpha set.
 */
package app.ui.support

import androidx.compose.runtime.Composable

interface RippleTheme {
    @Composable
    fun defaultColor(): Long

    @Composable
    fun rippleAlpha(): RippleAlpha
}
