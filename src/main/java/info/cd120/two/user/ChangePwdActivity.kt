package info.cd120.two.user

import android.os.Bundle
import app.base.BaseActivity
import info.cd120.two.user.databinding.UserLibActivityChangePwdBinding
import info.cd120.two.user.dialog.ValidatePwdPop
import app.font.Scaffold

class ChangePwdActivity : BaseActivity<UserLibActivityChangePwdBinding>() {

    /**
     * The popup is built only when value is first read.
     */
    private val lazyPopup = lazy {
        ValidatePwdPop(self)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("修改密码")

        binding.composeView.setContent {
            Scaffold(null, false, false, false) {
                // The activity itself is passed to the content, not the Scaffold receiver scope.
                ChangePwdContent(this@ChangePwdActivity)
            }
        }
    }
}
