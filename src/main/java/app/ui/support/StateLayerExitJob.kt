/*
 * Suspends while the layer's alpha animates back to zero.
 */
package app.ui.support

import androidx.compose.animation.core.AnimationSpec

suspend fun StateLayer.animateExit(alphaSpec: AnimationSpec<Float>) {
        animatedAlpha.animateTo(0f, alphaSpec)
    }
