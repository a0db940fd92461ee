/*
 * Handles a button press in a login dialog by closing the dialog and opening SafeVerifyActivity
 * with a phone extra, with the branch picked by the integer in choice. Choices 0 and 1 take the
 * phone from the login view model, and choice 2 takes it from the account number in the login
 * response. Only choice 0 also passes the password and starts through resultLauncher, so its
 * result returns to the launcher's owner.
 */
package app.callback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.user.WxLoginRes
import info.cd120.two.user.LoginActivity
import info.cd120.two.user.SafeVerifyActivity
import info.cd120.two.user.vm.LoginVm

class LoginDialogClickListener(
    val choice: Pair<*, Int>,
    val resultLauncher: ActivityResultLauncher<Intent>,
    val loginActivity: LoginActivity,
    val loginResponse: BaseResponse<*>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog must be non-null. It is dismissed before any branch runs, so a choice value
        // other than 0, 1 or 2 only closes it.
        dialog!!.dismiss()
        val activity = loginActivity
        when (choice.second) {
            0 -> {
                val context = activity.thisActivity
                val phone = activity.viewModel.getAccountOrEmpty()
                val pwd = (activity.viewModel as LoginVm).passwordText.value
                val intent = Intent(context, SafeVerifyActivity::class.java)
                intent.putExtra("phone", phone)
                intent.putExtra("pwd", pwd)
                resultLauncher.launch(intent)
            }

            1 -> {
                val context = activity.thisActivity
                val phone = activity.viewModel.getAccountOrEmpty()
                val intent = Intent(context, SafeVerifyActivity::class.java)
                intent.putExtra("phone", phone)
                context.startActivity(intent)
            }

            2 -> {
                // The response data must be a WxLoginRes here, or the cast fails.
                val res = loginResponse.data as WxLoginRes
                val context: Context = activity.thisActivity
                val accountNo: String = res.accountNo
                val intent = Intent(context, SafeVerifyActivity::class.java)
                intent.putExtra("phone", accountNo)
                context.startActivity(intent)
            }
        }
    }
}
