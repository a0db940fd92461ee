package app.util3

import android.app.Application
import app.base.App
import com.umeng.message.PushAgent

/** Umeng push: registers the device and gives its token to the login requests. */
object PushHelper {
    @JvmStatic
    fun init(application: Application) {
        val agent = PushAgent.getInstance(application)
        agent.setThirdTokenCallback(PushTokenCallback2)
        agent.register(PushTokenCallback())
    }

    /** The push device token, or null before registration finished. */
    @JvmStatic
    fun getDeviceToken(): String? = PushAgent.getInstance(App.instance).registrationId

    /** The same push id, as the WeChat login sends it (LiveDataObserver 0). */
    @JvmStatic
    fun getPushId(): String? = getDeviceToken()
}
