package info.cd120.im

import android.content.Context
import app.base.App
import app.im.callback.OrderTimeResolver
import app.util3.ImEventHandler

/** Settings of the IM module, set up once in ResourceHolder.initApp and CheckLoginJob. */
object ImConfig {
    /** The app's type towards the IM backend. */
    @JvmStatic
    var appType: String = ""

    /** appCode sent with the IM requests (SyncReq, MixFlowReq, SyncTeamMsgReq). */
    @JvmStatic
    var appCode: String = "HXFYAPP"

    /** The application context the IM SDK runs in (the application until the SDK is set up). */
    @JvmStatic
    var context: Context
        get() = sdkContext ?: App.instance
        set(value) {
            sdkContext = value
        }
    private var sdkContext: Context? = null

    /** Turns business (OTHER) messages into chat rows. */
    @JvmStatic
    var converter: OrderTimeResolver? = null

    /** Reacts to IM session events such as an expired login. */
    @JvmStatic
    var handler: ImEventHandler? = null
}
