package info.cd120.two.utils

import I8.AppResetHelper
import U7.IMHelper
import U7.PushRouter
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import app.input.MapBuilder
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

    override fun saveToken(type: String, token: String) {
        // Forwards `type` and `token` unchanged to `IMHelper`.
        IMHelper.initOfflinePush(type, token)
    }

    override fun handleVersionCheck(res: CheckVersionRes) {
        // The target page must read the result under the key "res".
        PushRouter.navigate(MapBuilder.of("res" to res), "/main/update")
    }

    override fun reset() {
        AppResetHelper.reset()
    }
}
