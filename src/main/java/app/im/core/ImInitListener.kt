package app.im.core

import com.tencent.imsdk.v2.V2TIMSDKListener
import info.cd120.im.ImConfig

/** SDK state events of the IM session set up in checkLogin. */
class ImInitListener : V2TIMSDKListener() {
    override fun onUserSigExpired() {
        ImConfig.handler?.onExpired()
    }
}
