package app.callback

import app.util3.showToast
import com.solnevel.biometriclib.BindingSupport
import info.cd120.two.user.LoginActivity

/**
 * The biometric prompt's answer on the login page (CallbackHandler kind 1). The biometric library
 * is absent, so the prompt can only report its error, which is shown; the password login stays.
 */
class BiometricAuthCallback(val activity: LoginActivity) : BindingSupport.Callback {
    override fun onError(code: Int, message: CharSequence) {
        activity.showToast(message.toString())
    }
}
