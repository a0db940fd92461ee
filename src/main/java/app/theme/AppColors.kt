package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours for its Compose screens (the same values its views use). */
object AppColors {
    val Primary = Color(0xFF3AD3C1)
    val TextPrimary = Color(0xFF03081A)
    val TextSecondary = Color(0xFF989EB4)
}
