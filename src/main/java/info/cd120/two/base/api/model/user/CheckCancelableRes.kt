package info.cd120.two.base.api.model.user

/**
 * Reply with no fields the app reads; success is told by the response code.
 */
class CheckCancelableRes
