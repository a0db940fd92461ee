/*
 * Receives third-party push tokens, logs the push type and token, and passes both to
 * AppServiceHelper.saveToken; clearUser delegates to UserServiceHelper.
 */
package app.util3

import android.util.Log
import com.umeng.message.api.UPushThirdTokenCallback
import info.cd120.two.base.utils.AppServiceHelper
import info.cd120.two.base.utils.UserServiceHelper

object PushTokenCallback2 : UPushThirdTokenCallback {
    override fun onToken(pushType: String?, token: String?) {
        Log.i("UmengPushHelper", "push type:$pushType token:$token")
        AppServiceHelper.saveToken(pushType, token)
    }
    
    fun clearUser() {
        UserServiceHelper.clearUser()
    }
}
