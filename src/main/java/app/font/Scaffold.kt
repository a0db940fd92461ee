package app.font

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The frame of the app's Compose screens (change password, drug order, pickup change): the theme
 * and a white page under the content. The context and the three flags come from the callers and
 * pass through to ThemeScaffold unchanged.
 */
@Composable
fun Scaffold(
    context: Context? = null,
    flag1: Boolean = false,
    flag2: Boolean = false,
    flag3: Boolean = false,
    content: @Composable () -> Unit
) {
    ThemeScaffold(context, flag1, flag2, flag3, content)
}

/** Material theme around a full-size white page holding the content (FontFamilyWrapper calls it too). */
@Composable
fun ThemeScaffold(
    context: Context?,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    content: @Composable () -> Unit
) {
    MaterialTheme {
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            content()
        }
    }
}
