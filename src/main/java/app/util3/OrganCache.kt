/*
 * Keeps organ data in three places: a softly referenced in-memory list, an in-memory code-to-name
 * map, and serialized objects in a disk cache. The disk helpers open CacheManager on every call
 * and name each entry by AppUtils.md5Hex of the caller's key.
 */
package app.util3

import app.base.App
import app.core.AppUtils
import info.cd120.utils.CacheManager
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.lang.ref.SoftReference
import info.cd120.two.base.api.model.common.OrganBean

object OrganCache {
    /**
     * The organ list last fetched from the server, held softly in memory.
     */
    @JvmField
    var organListCache: SoftReference<List<OrganBean>>? = null

    /**
     * The map lasts only as long as the process. getOrganName returns null for a code never passed
     * to putOrganName, and putting a code again overwrites the earlier name.
     */
    private val organMap by lazy {
        HashMap<String, String>()
    }

    @JvmStatic
    fun putOrganName(orgnCode: String, orgnName: String) {
        organMap[orgnCode] = orgnName
    }

    @JvmStatic
    fun getOrganName(organCode: String): String? {
        return organMap[organCode]
    }

    /**
     * 缓存对象信息
     *
     * @param data 需要缓存的对象
     * @param key   缓存数据的key
     */
    fun writeCacheObject(data: Any, key: String) {
        CacheManager.open(App.getInstance())
        try {
            // If the disk cache is still null after open, this throws and lands in the outer
            // catch, so the write is dropped with only a printed stack trace.
            val diskCache = CacheManager.diskCache!!
            val editor = diskCache.edit(AppUtils.md5Hex(key))
            // writeObject requires data to be Serializable. On any write error the edit is aborted
            // and the exception rethrown, so commit and flush are skipped and the outer catch
            // prints the trace.
            try {
                val os: OutputStream = editor.newOutputStream(0)
                os.use {
                    val out = ObjectOutputStream(os)
                    out.writeObject(data)
                    out.close()
                }
            } catch (e: Exception) {
                editor.abort()
                throw e
            }
            // 提交写入，写入出错时移除该条目
            editor.commit()
            val flushCache = CacheManager.diskCache!!
            flushCache.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 读取缓存信息
     *
     * @param key 缓存文件的名称
     * @return 缓存的对象信息
     */
    fun readCacheObject(key: String): Any? {
        CacheManager.open(App.getInstance())
        var objectCache: Any? = null
        try {
            // Returns null when the entry is missing or any step fails, including deserialization;
            // the snapshot is closed in finally either way.
            val snapShot = CacheManager.diskCache!!.get(AppUtils.md5Hex(key))
            if (snapShot != null) {
                try {
                    val input: InputStream = snapShot.getInputStream(0)
                    val input2 = ObjectInputStream(input)
                    objectCache = input2.readObject()
                    return objectCache
                } finally {
                    snapShot.close()
                }
            }
        } catch (e: Exception) {
        }
        return objectCache
    }
}
