package app.util3

import java.util.UUID

object AppConstants {
    @JvmField
    val INITIAL_VALUE = 0

    /** Build environment the h5 links are made for (0: the one host the app uses). */
    @JvmField
    val ENV = 0

    /**
     * A new random value on every process start, computed on first access.
     */
    private val cachedValue by lazy {
        UUID.randomUUID().hashCode()
    }
}
