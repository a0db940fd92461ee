package app.util3

import info.cd120.two.base.utils.UserServiceHelper
import kotlinx.coroutines.launch

/** IM session events of the app. */
object ImEventHandler {
    /** The IM login (user sig) expired: a logged-in user gets a new sig and logs in again. */
    fun onExpired() {
        if (UserServiceHelper.instance.isLoggedIn()) {
            appScope().launch { checkLogin() }
        }
    }
}
