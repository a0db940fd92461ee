/*
 * Holds a context, three flags and a composable, and when invoked passes them in that order to
 * ThemeScaffold.
 */
package app.font

import android.content.Context
import androidx.compose.runtime.Composable

class FontFamilyWrapper(
    val context: Context,
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val content: @Composable () -> Unit,
    changed: Int
) {
    @Composable
    operator fun invoke() {
        ThemeScaffold(context, flag1, flag2, flag3, content)
    }
}
