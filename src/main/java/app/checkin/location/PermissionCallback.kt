package app.checkin.location

import com.blankj.utilcode.util.g_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Turns the permission result into a Boolean for the suspended caller.
 */
class PermissionCallback(private val continuation: Continuation<Boolean>):g_2.c_2{
    override fun onGranted() {
        continuation.resume(true)
    }

    override fun onDenied() {
        continuation.resume(false)
    }
}
