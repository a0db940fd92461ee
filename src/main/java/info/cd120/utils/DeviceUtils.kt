package info.cd120.utils

/**
 * The device id sent with login and check-in requests (DeviceUtils role of the utils module).
 */
object DeviceUtils {

    @JvmStatic
    fun getDeviceId(): String = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()

    @JvmStatic
    fun deviceId(): String = getDeviceId()
}
