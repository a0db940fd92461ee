/*
 * Singleton AppService that passes each call unchanged to one implementation, fetched once when
 * the object is first used.
 */
package info.cd120.two.base.utils

import android.content.Context
import info.cd120.two.base.api.model.common.CheckVersionRes
import info.cd120.two.base.service.AppService

object AppServiceHelper : AppService {

    /**
     * The `as` cast throws ClassCastException at first use if the returned object is not an
     * AppService.
     */
    private val service: AppService = app.chat.ConfigFactory(5).invoke() as AppService

    override fun saveToken(type: String?, token: String?) {
        service.saveToken(type, token)
    }

    override fun handleVersionCheck(res: CheckVersionRes) {
        service.handleVersionCheck(res)
    }

    override fun reset() {
        service.reset()
    }

    override fun init(context: Context?) {
        service.init(context)
    }
}
