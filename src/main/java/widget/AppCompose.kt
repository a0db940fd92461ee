package widget

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView

/** A line of text in the app's Compose screens (the change-password form, the drug order). */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize)
}

/**
 * A drawable resource shown by an ImageView; update runs on every recomposition (the password
 * field's eye icon sets its state there), onClick makes it tappable.
 */
@Composable
fun AppIcon(
    modifier: Modifier = Modifier,
    resId: Int = 0,
    update: (ImageView) -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply { if (resId != 0) setImageResource(resId) }
        },
        modifier = if (onClick != null) modifier.clickable { onClick() } else modifier,
        update = update
    )
}
