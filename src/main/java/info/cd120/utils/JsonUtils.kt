package info.cd120.utils

import com.blankj.utilcode.util.GsonUtils

/**
 * JSON to and from objects (GsonUtils role of the utils module).
 */
object JsonUtils {

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = GsonUtils.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = GsonUtils.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String? = GsonUtils.toJson(value)
}
