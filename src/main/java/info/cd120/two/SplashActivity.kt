package info.cd120.two

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.annotation.PageAnnotation
import app.base.BaseActivity
import app.chat2.CardType2
import app.chat2.DispatchAction
import app.chat2.ResourceHolder
import app.chat2.SaveServerVersion
import app.functions.LazyValueFactory
import info.cd120.utils.PrefsManager
import com.lxj.xpopup.XPopup
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.TextVersionBean
import info.cd120.two.databinding.ActivitySplashBinding
import info.cd120.two.view.PrivacyPop
import kotlinx.coroutines.launch

/**
 * The launcher. Asks for the privacy terms until they are agreed, then starts the SDKs
 * (ResourceHolder.initApp) and goes on to GuideActivity on the first start or MainActivity after.
 */
@PageAnnotation
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /** Id 5 runs ResourceHolder.initApp; its completion (id 3) posts DispatchRunnable(2, this). */
    val start by lazy { LazyValueFactory(ResourceHolder, LazyValueFactory(3, this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = SaveServerVersion(0, this))
    }

    /**
     * [res] is the server's privacy-terms version, null when it can't be had. Terms agreed before
     * and not newer on the server go straight on; otherwise PrivacyPop asks, and agreeing stores
     * the version (DispatchAction kind 0) and goes on.
     */
    fun checkPrivacy(res: BaseResponse<TextVersionBean>?) {
        val agreed = PrefsManager.getInstance("").preferences.getInt("privacy_version_sp_key", 0)
        val latest = res?.data?.versionSort
        if (agreed > 0 && (latest == null || latest <= agreed)) {
            CardType2.proceed(start)
            return
        }
        val pop = PrivacyPop(this) {
            if (res?.data != null) DispatchAction(res, 0, start).invoke() else CardType2.proceed(start)
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(pop)
            .show()
    }

    companion object {
        const val START_INDEX = 0
    }
}
