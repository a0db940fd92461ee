/*
 * Reports either success or an error code and message for a send.
 */
package app.im.call

interface CallCallback {
    fun onSuccess()
    fun onError(code: Int, message: String)
}
