/*
 * Builds the settings screen: each row opens another screen, either by Intent or by ARouter route,
 * and logout clears the user and goes home. On creation it also shows the app version, the
 * combined size of the app storage path and the cache directory, and the cached user's name and
 * avatar. The notice, cache and version rows hand their clicks to listener classes keyed by a
 * number. The version check's view model is created lazily.
 */
package info.cd120.two.user

import app.expired.UserHelper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.user.databinding.UserLibSettingActivityBinding
import java.io.File
import app.chat.StorageUtil
import app.base.BaseActivity
import app.util3.isNotEmptyString
import app.callback.ScreenProviderLambda
import app.callback.SettingClickListener
import app.callback.SettingItemClickListener

@Route(path = "/user/setting")
class SettingActivity : BaseActivity<UserLibSettingActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("设置")

        binding.accountItem.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        binding.phoneText.setOnClickListener {
            ARouter.getInstance().build("/app/contact").navigation(this)
        }
        binding.contentLayout.setOnClickListener {
            startActivity(Intent(this, SecurityActivity::class.java))
        }

        binding.logoutItem.setOnClickListener {
            // clearUser does nothing when there is no token, but the navigation to home happens
            // either way.
            UserServiceHelper.service.clearUser()
            ARouter.getInstance().build("/main/home").navigation()
        }

        binding.passwordItem.setOnClickListener {
            ARouter.getInstance().build("/user/updatepass").navigation(this)
        }
        binding.rootLayout.setOnClickListener {
            ARouter.getInstance().build("/user/about").navigation(this)
        }
        binding.shareItem.setOnClickListener {
            startActivity(Intent(this, ShareActivity::class.java))
        }
        binding.feedbackItem.setOnClickListener {
            ARouter.getInstance().build("/user/feedback").navigation(this)
        }
        binding.noticeItem.setOnClickListener(SettingClickListener(this, 0))
        binding.cacheItem.setOnClickListener(SettingClickListener(this, 1))
        binding.versionItem.setOnClickListener(SettingItemClickListener(this, 1))

        // If the package lookup fails, null is concatenated and the text reads "vnull".
        binding.statusText.text = "v" + try {
            packageManager.getPackageInfo(
                packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }

        // The two sizes are added before formatting, so they show as one total.
        binding.nameText.text = StorageUtil.formatSize(
            StorageUtil.getSize(
                File(
                    StorageUtil.getStoragePath(this)
                )
            ) + StorageUtil.getSize(cacheDir)
        )


        // With no cached user, the name and avatar views keep their layout defaults.
        userLazy?.let {
            binding.levelText.text = it.name
            // An empty avatar URL skips Coil and sets the default image directly. Otherwise the
            // same default covers loading, errors and a null result.
            if (it.headPortrait.isNotEmptyString()) {
                binding.ivPortrait.load(it.headPortrait) {
                    crossfade(true)
                    crossfade(500)
                    placeholder(R.drawable.ic_default_avatar)
                    error(R.drawable.ic_default_avatar)
                    fallback(R.drawable.ic_default_avatar)
                }
            } else {
                binding.ivPortrait.setImageResource(R.drawable.ic_default_avatar)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    val userLazy: UserEntity? by lazy {
        UserHelper.getCachedUserInfo()
    }

    val extras by lazy {
        intent.extras
    }

    /** The version check's view model (SettingItemClickListener kind 1). */
    @JvmField
    val viewModel = lazy(ScreenProviderLambda(1, this))
}
