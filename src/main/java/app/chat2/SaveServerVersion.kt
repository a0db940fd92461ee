package app.chat2

import info.cd120.utils.PrefsManager
import app.util3.isSuccess
import info.cd120.two.SplashActivity
import info.cd120.two.base.api.model.common.QueryTextVersionReq
import info.cd120.two.base.api.service.CommonApiService
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server for the version of the privacy terms. Kind 0 hands the answer (null when the
 * server can't be reached) to the [owner] SplashActivity, which decides whether the terms must be
 * agreed again. Kind 2 runs after the start: terms agreed while the server was unreachable get the
 * server's version stored, as DispatchAction kind 0 does for terms agreed online.
 */
class SaveServerVersion(val kind: Int, val owner: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val res = try {
            CommonApiService.service.queryTextVersion(QueryTextVersionReq(PRIVACY_TEXT_CODE))
        } catch (e: Exception) {
            null
        }
        if (kind == 0) {
            (owner as SplashActivity).checkPrivacy(if (res != null && res.isSuccess()) res else null)
            return
        }
        val data = res?.data ?: return
        val prefs = PrefsManager.getInstance("").preferences
        if (res.isSuccess() && prefs.getInt("privacy_version_sp_key", 0) == 0) {
            prefs.edit().putInt("privacy_version_sp_key", data.versionSort).apply()
        }
    }

    companion object {
        /** The text code of the privacy terms that PrivacyPop shows. */
        const val PRIVACY_TEXT_CODE = "privacy_agreement"
    }
}
