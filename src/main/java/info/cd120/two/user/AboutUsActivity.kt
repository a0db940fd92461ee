package info.cd120.two.user

import android.content.pm.PackageManager
import android.os.Bundle
import app.base.BaseActivity
import info.cd120.two.user.databinding.UserLibActivityAboutusBinding

class AboutUsActivity : BaseActivity<UserLibActivityAboutusBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("关于我们")
        // If the package lookup fails, the try yields null, and string concatenation renders it as
        // "null" after the "v".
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
