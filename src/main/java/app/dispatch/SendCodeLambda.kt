package app.dispatch

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * A step posted to the main thread; [kind] picks what [target] and [arg] are. Kind 4 shows the
 * message [arg] over the fragment [target] (CallbackDispatcher kind 9, the fragment twin of
 * SubmitLambda kind 2).
 */
class SendCodeLambda(val target: Any, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        val fragment = target as Fragment
        Toast.makeText(fragment.requireContext(), arg as String?, Toast.LENGTH_SHORT).show()
    }
}
