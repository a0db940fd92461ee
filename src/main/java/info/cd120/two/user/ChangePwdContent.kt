package info.cd120.two.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import core.NewPasswordDialog
import core.OldPasswordDialog

class ChangePwdContent(
    val activity: ChangePwdActivity
) : ComposeContent {
    @Composable
    override fun invoke() {
        val pwdModified by activity.lazyPopup.value.pwdModified.collectAsState()
        val oldPwd = remember { mutableStateOf("") }
        // pwdModified is nullable: null and false both keep the old-password step, and only true
        // switches to the new-password dialog.
        if (pwdModified != true) {
            OldPasswordDialog(
                password = oldPwd.value,
                pwdChanged = { oldPwd.value = it },
                onBackPressed = { activity.finish() }
            )
        } else {
            NewPasswordDialog(onBackPressed = { activity.finish() })
        }
    }
}
