package app.util3

import java.util.UUID

object AppConstants {
    @JvmField
    val INITIAL_VALUE = 0

    /**
     * A new random value on every process start, computed on first access.
     */
    private val cachedValue by lazy {
        UUID.randomUUID().hashCode()
    }
}
