/*
 * Allows every size when enabled is true and no size otherwise, passing 4 to BitmapPolicy.
 */
package app.coil.memory

import app.coil.size.Size
import app.policy.BitmapPolicy

internal class AlphaPolicy(private val enabled: Boolean) : BitmapPolicy(4) {
    override fun allows(size: Size) = enabled
}
