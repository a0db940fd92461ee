/*
 * Holds one lazily created WeChat API instance and uses it to start WeChat login, or shows a toast
 * when the app is not installed.
 */
package app.util3

import android.annotation.SuppressLint
import app.base.App
import app.core.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@SuppressLint("StaticFieldLeak")
object WechatLoginHelper {
    /**
     * 微信API实例
     */
    @get:JvmName("wxApiLazy")
    private val wxApi by lazy { app.chat.CommonFactory(9).invoke() as IWXAPI }

    /**
     * 获取微信API实例
     */
    @JvmStatic
    fun getWxApi(): IWXAPI {
        // The first call creates the instance through the factory and casts it; a result that is
        // not an IWXAPI throws ClassCastException at that point.
        return wxApi
    }

    /**
     * 调用微信第三方登录
     */
    fun loginWithWechat() {
        if (getWxApi().isWXAppInstalled) {
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat_sdk_demo_test_neng"
            }

            // The authorization result is not returned here; sendReq only dispatches the request.
            getWxApi().sendReq(req)
        } else {
            AppUtils.showToast("请安装微信App", false)
        }
    }
}
