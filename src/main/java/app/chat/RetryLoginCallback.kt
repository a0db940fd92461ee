package app.chat

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

/**
 * IM login callback that tries the login again up to [retries] more times before reporting the
 * failure to [callback].
 */
class RetryLoginCallback(
    private val account: String?,
    private val sig: String?,
    private val callback: V2TIMCallback,
    private val retries: Int
) : V2TIMCallback {
    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        if (retries > 0) {
            V2TIMManager.getInstance().login(account, sig, RetryLoginCallback(account, sig, callback, retries - 1))
        } else {
            callback.onError(code, desc)
        }
    }
}
