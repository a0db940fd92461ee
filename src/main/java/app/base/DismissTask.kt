package app.base

import app.util3.PushRouter

/**
 * Posted when the session-expiry prompt (ExpiredActivity) closes without "sign in again": the user
 * is signed out by then, so the app goes back to its home tab.
 */
class DismissTask : Runnable {
    override fun run() {
        PushRouter.navigateToHome(0)
    }
}
