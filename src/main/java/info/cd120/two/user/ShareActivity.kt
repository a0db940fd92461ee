/*
 * Shows a static share screen; it only sets the title over its layout.
 */
package info.cd120.two.user

import android.os.Bundle
import info.cd120.two.user.databinding.UserLibActivityShareBinding
import app.base.BaseActivity

class ShareActivity : BaseActivity<UserLibActivityShareBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("分享")

    }
}
