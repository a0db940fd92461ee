/*
 * Shows one of two password dialogs for ChangePwdActivity, switching on the activity's pwdModified
 * LiveData read as a Flow. The old password being typed lives in remembered Compose state, which
 * survives recomposition and is passed to each dialog's callbacks.
 */
package info.cd120.two.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import app.core.AppUtils.Companion.NewPasswordDialog
import app.core.AppUtils.Companion.OldPasswordDialog
import androidx.lifecycle.asFlow
import app.callback.ResultDispatcher2
import app.callback.SwitchAction

class ChangePwdContent(
    val activity: ChangePwdActivity
) : ComposeContent {
    @Composable
    override fun invoke() {
        val pwdModified by activity.lazyPopup.value.pwdModified.asFlow().collectAsState(null)
        val oldPwd = remember { mutableStateOf("") }
        // Null is the collector's first value and counts as not modified, so the old-password step
        // shows first.
        if (pwdModified != true) {
            OldPasswordDialog(
                oldPwd.value,
                app.callback.DispatchLambda(0, oldPwd)::invoke,
                SwitchAction(activity, 0, oldPwd)
            )
        } else {
            NewPasswordDialog(ResultDispatcher2(activity, 0, oldPwd)::invoke)
        }
    }
}
