package info.cd120.two.utils

import app.im.LogoutCallback
import app.util3.AppBadgeManager
import app.util3.ImNotificationManager
import com.tencent.imsdk.v2.V2TIMManager
import app.util3.IMHelper
import app.util3.PushRouter
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.os.bundleOf
import info.cd120.two.base.api.model.common.CheckVersionRes
import info.cd120.two.base.service.AppService

/**
 * 服务间方法调用
 */
@Route(path = "/main/service")
class AppServiceImpl : AppService {
    /**
     * Intentionally performs no setup.
     */
    override fun init(context: Context) {
    }

    override fun saveToken(type: String?, token: String?) {
        // Forwards `type` and `token` unchanged to `IMHelper`.
        IMHelper.initOfflinePush(type, token)
    }

    override fun handleVersionCheck(res: CheckVersionRes) {
        // The target page must read the result under the key "res".
        PushRouter.navigate(bundleOf("res" to res), "/main/update")
    }

    /**
     * Called when the user is cleared (logout, expired login): the IM session ends and the
     * app's message badge and notifications go away.
     */
    override fun reset() {
        V2TIMManager.getInstance().logout(LogoutCallback())
        AppBadgeManager.setBadgeCount(0)
        ImNotificationManager.clearAllNotifications()
    }
}
