package info.cd120.two.user

import androidx.compose.runtime.Composable

/** A screen's Compose content held as an object (ChangePwdContent): calling it draws the content. */
interface ComposeContent {
    @Composable
    operator fun invoke()
}
