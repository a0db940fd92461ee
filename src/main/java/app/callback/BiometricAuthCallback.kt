package app.callback

import app.util3.showToast
import com.solnevel.biometriclib.BindingSupport
import info.cd120.two.user.LoginActivity

/**
 * The biometric prompt's answer on the login page (CallbackHandler kind 1): an error (no sensor, no
 * finger enrolled, cancelled) is shown and the password login stays; a finger that passes signs in.
 */
class BiometricAuthCallback(val activity: LoginActivity) : BindingSupport.Callback {
    override fun onError(code: Int, message: CharSequence) {
        activity.showToast(message.toString())
    }

    override fun onSucceeded() {
        activity.viewModel.loginWithBio()
    }
}
