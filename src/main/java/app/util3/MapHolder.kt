/*
 * Holds one process-wide ConcurrentHashMap, created on first access.
 */
package app.util3

import java.util.concurrent.ConcurrentHashMap

object MapHolder {
    val map by lazy {
        ConcurrentHashMap<String, Pair<Long, Unit>>()
    }
}
