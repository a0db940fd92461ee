/*
 * Bridges PermissionUtils' grant and deny callbacks to a suspended coroutine, resuming it with
 * true on grant and false on denial.
 */
package app.checkin.location

import com.blankj.utilcode.util.PermissionUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PermissionCallback(private val continuation: Continuation<Boolean>):PermissionUtils.SimpleCallback{
    override fun onGranted() {
        continuation.resume(true)
    }

    override fun onDenied() {
        continuation.resume(false)
    }
}
