/*
 * Suspends while the layer's alpha animates to the target value.
 */
package app.ui.support

import androidx.compose.animation.core.AnimationSpec

suspend fun StateLayer.animateEnter(alpha: Float, alphaSpec: AnimationSpec<Float>) {
        animatedAlpha.animateTo(alpha, alphaSpec)
}
