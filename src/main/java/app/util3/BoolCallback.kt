/*
 * Single-method interface reporting a yes/no outcome; Kotlin callers may pass a lambda.
 */
package app.util3

fun interface BoolCallback {
    fun onResult(ok: Boolean)
}
