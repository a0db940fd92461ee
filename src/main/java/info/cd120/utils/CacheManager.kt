/*
 * Stores byte arrays and serialized objects in one DiskLruCache. The instance methods add a "by_"
 * prefix to the key, while the static put and get use the key unchanged. Both kinds of access go
 * through read and write. These open the cache on demand, hash the key to lowercase MD5 hex and
 * catch every exception, so a failed read gives null and a failed write is only logged.
 */
package info.cd120.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.security.MessageDigest

/**
 * The app's disk cache (CacheDiskUtils role of the utils module): one DiskLruCache in the cache
 * directory, holding byte arrays and serialized objects under md5-hashed keys.
 */
class CacheManager private constructor() {

    /**
     * getBytes("x") reads the entry hashed from "by_x".
     */
    fun getBytes(key: String): ByteArray? = read("by_$key") { it.readBytes() }

    /**
     * A null value removes the entry.
     */
    fun putBytes(key: String, value: ByteArray?) = write("by_$key", value) { out, v -> out.write(v) }

    operator fun get(key: String): ByteArray? = getBytes(key)

    operator fun set(key: String, value: ByteArray?) = putBytes(key, value)

    companion object {
        // 10 MiB, that is 10485760 bytes. Beyond this DiskLruCache evicts the least recently used
        // entries.
        private const val MAX_SIZE = 10L * 1024 * 1024

        private val defaultCache by lazy { CacheManager() }

        @JvmStatic
        var diskCache: DiskLruCache? = null

        @JvmStatic
        @Synchronized
        fun open(context: Context) {
            // A cache that was closed is reopened rather than reused.
            if (diskCache == null || diskCache!!.isClosed) {
                // The cache has version 1 and one value per entry, so every entry uses stream
                // index 0.
                diskCache = DiskLruCache.open(File(context.cacheDir, "disk_cache"), 1, 1, MAX_SIZE)
            }
        }

        @JvmStatic
        fun getInstance(): CacheManager = defaultCache

        @JvmStatic
        fun getDefault(): CacheManager = defaultCache

        /**
         * Stored the same way as OrganCache.writeCacheObject, so either side reads the other.
         */
        @JvmStatic
        fun put(key: String, value: Serializable?) = write(key, value) { out, v -> ObjectOutputStream(out).writeObject(v) }

        // No prefix is added here, so this never sees putBytes entries.
        @JvmStatic
        fun get(key: String): Any? = read(key) { ObjectInputStream(it).readObject() }

        @JvmStatic
        fun getSerializable(key: String): Any? = get(key)

        // This yields 32 lowercase hex characters, which fit DiskLruCache's allowed key
        // characters.
        private fun hash(key: String): String =
            MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it.toInt() and 0xFF) }

        private fun <T> read(key: String, reader: (java.io.InputStream) -> T): T? = try {
            open(Utils.getApp())
            // use closes the snapshot. A missing entry gives null without calling reader.
            diskCache!!.get(hash(key))?.use { reader(it.getInputStream(0)) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        private fun <V> write(key: String, value: V?, writer: (java.io.OutputStream, V) -> Unit) {
            try {
                open(Utils.getApp())
                val cache = diskCache!!
                if (value == null) {
                    cache.remove(hash(key))
                } else {
                    // edit returns null while the same entry is already being edited. The write is
                    // then skipped and the flush below does not run.
                    val editor = cache.edit(hash(key)) ?: return
                    try {
                        editor.newOutputStream(0).use { writer(it, value) }
                        editor.commit()
                    } catch (e: Exception) {
                        // abort discards the half-written value. The rethrow hands the error to
                        // the outer catch for logging.
                        editor.abort()
                        throw e
                    }
                }
                // flush writes the journal after either a removal or a commit.
                cache.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
