/*
 * Declares an ARouter-provided app service that saves tokens, handles version-check results and
 * resets, plus IProvider's init.
 */
package info.cd120.two.base.service

import com.alibaba.android.arouter.facade.template.IProvider
import info.cd120.two.base.api.model.common.CheckVersionRes

interface AppService : IProvider {

    fun saveToken(type: String?, token: String?)

    fun handleVersionCheck(res: CheckVersionRes)

    fun reset()

}
