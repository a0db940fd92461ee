/*
 * Asks the server whether a newer app version exists and opens the update screen when it does. A
 * shared isChecking flag, written only through setChecking, turns away overlapping calls. When the
 * device is offline, a NetworkAvailableCallback is registered so that checkUpdate runs again once
 * a network appears.
 */
package app.chat2

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.chat.ApiFactory
import app.util3.PushRouter
import app.util3.getScope
import app.util3.isNetworkAvailable
import app.util3.isSuccess
import info.cd120.two.base.api.model.common.CheckVersionReq
import info.cd120.two.base.api.model.common.CheckVersionRes
import info.cd120.two.base.api.service.CommonApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object UpdateHelper {
    private val applicationLazy = lazy(ApiFactory(2))
    private val checkMutex = Mutex()
    private var isChecking = false

    /**
     * Returns at once while a check is in flight. setChecking writes the flag from a launched
     * coroutine, so the new value takes effect once that coroutine runs, not when the call
     * returns.
     */
    fun checkUpdate() {
        if (isChecking) return
        setChecking(true)

        getScope().launch {
            val networkAvailable = withContext(Dispatchers.IO) {
                isNetworkAvailable()
            }
            // The flag is cleared before registering, so the callback's later checkUpdate is not
            // turned away.
            if (!networkAvailable) {
                setChecking(false)
                val networkManager = ContextCompat.getSystemService(
                        applicationLazy.value as Application,
                        ConnectivityManager::class.java
                )

                // 网络恢复后再次检查
                networkManager?.registerNetworkCallback(
                        NetworkRequest.Builder()
                            .addCapability(12).build(), 
                        NetworkAvailableCallback(networkManager)
                )
            }
            else {
                // Sends a fixed version string; the needUpdate field of the reply decides whether
                // to navigate.
                val req = CheckVersionReq("1.5.0")
                val response = CommonApiService.getService().checkVersion(req)
                setChecking(false)
                if (response.isSuccess() && response.data != null) {
                    val data = response.data as CheckVersionRes?
                    if (data?.needUpdate == true) {
                        // The whole response data goes to the update route under the key "res".
                        PushRouter.navigate(
                                bundleOf("res" to response.data), "/main/update", 4
                        )
                    }
                }
            }
        }
    }

    /**
     * Each write takes checkMutex inside its own launched coroutine, so two writes never overlap.
     */
    fun setChecking(c: Boolean) {
        getScope().launch {
            checkMutex.lock()
            try {
                isChecking = c
            } finally {
                checkMutex.unlock()
            }
        }
    }
}
