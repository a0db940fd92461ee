/*
 * Provides the theme's current content color as the local content color while the wrapped
 * composable runs, reading it from the theme colors local on each composition.
 */
package app.font

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import shared.ContentColorLocals
import shared.ThemeColors
import shared.ThemeLocals

class FontFamilyContent(val content: @Composable () -> Unit, val changed: Int) {
    @Composable
    operator fun invoke() {
        val direction = ContentColorLocals.localContentColor
        val colorProvider = ThemeLocals.localColors
        // The current theme colors must be a ThemeColors instance; any other type makes this cast
        // throw.
        val color = (colorProvider.current as ThemeColors).contentColorState.value
        val pairs = arrayOf(direction provides color)
        CompositionLocalProvider(*pairs, content = content)
    }
}
