/*
 * Shows the app version and opens the user agreement or the privacy policy when one of two rows is
 * tapped.
 */
package info.cd120.two.user

import android.content.pm.PackageManager
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseActivity
import info.cd120.two.user.databinding.UserLibActivityAboutusBinding

@Route(path = "/user/about")
class AboutUsActivity : BaseActivity<UserLibActivityAboutusBinding>() {

    /** Read by the Java callbacks when they touch this class. */
    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("关于我们")
        // The version comes from this app's own package info, read with no extra flags. A
        // NameNotFoundException is caught here, so it never leaves onCreate.
        binding.versionText.text = "v" + try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }

        binding.layoutSecond.setOnClickListener {
            PageNavigator.launchPrivacyPolicy(this)
        }

        binding.layoutFirst.setOnClickListener {
            PageNavigator.launchUserAgreement(this)
        }
    }
}
