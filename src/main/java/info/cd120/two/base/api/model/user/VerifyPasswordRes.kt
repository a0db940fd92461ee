/*
 * Carries the account and user ids, either possibly null, returned after password verification.
 */
package info.cd120.two.base.api.model.user

data class VerifyPasswordRes(
    var accountId: String?, // 账号id
    var userId: String? // 用户id
)
