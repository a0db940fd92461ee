/*
 * Hosts the change-password screen as Compose content inside a Scaffold, and builds its
 * ModifyPwdVm only on first use.
 */
package info.cd120.two.user

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseActivity
import info.cd120.two.user.databinding.UserLibActivityChangePwdBinding
import info.cd120.two.user.vm.ModifyPwdVm
import app.font.Scaffold

@Route(path = "/user/updatepass")
class ChangePwdActivity : BaseActivity<UserLibActivityChangePwdBinding>() {

    /**
     * The view model is made only when value is first read.
     */
    @JvmField
    val lazyPopup = lazy {
        createViewModel(ModifyPwdVm::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("修改密码")

        binding.composeView.setContent {
            Scaffold(null, false, false, false) {
                // A ChangePwdContent is built for this activity, and its result is invoked at once
                // as the scaffold's content.
                ChangePwdContent(this@ChangePwdActivity)()
            }
        }
    }
}
