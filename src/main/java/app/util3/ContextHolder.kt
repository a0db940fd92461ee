/*
 * Carries one Android Context as a read-only property.
 */
package app.util3

import android.content.Context

class ContextHolder(
    val context: Context,
)
