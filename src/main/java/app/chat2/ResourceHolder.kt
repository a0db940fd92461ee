/*
 * Holds two untyped slots, primary and secondary, whose contents depend on a kind code fixed by
 * the constructor, and serves several unrelated roles from them. With a Room database it inserts
 * image-size rows in a transaction. With an OkHttp call and a download task it acts as an RxJava
 * Single source that writes the response body to a file. With a multimap and a size-count TreeMap
 * it acts as a size-keyed bitmap pool that evicts the least recently used entries. With sorted
 * times it answers time lookups through a, d, h and m, and the companion's initApp does the app's
 * startup wiring.
 */
package app.chat2

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import androidx.room.Room
import app.base.App
import app.base.BaseActivity
import app.dispatch3.SystemApiHelper
import app.chat.AdvancedMsgListener
import info.cd120.utils.DeviceUtils
import download.DownloadHelper
import app.functions.LazyValueFactory
import info.cd120.im.ImConfig
import app.im.dao2.ImageInfoDao
import app.im.dao2.ImageInfoInsertAdapter
import app.multimap.LinkedMultimap
import app.util3.CrashHandler
import app.util3.CrashTokenCallback
import app.util3.ImEventHandler
import app.util3.ImMessageConverter
import app.util3.ImMessageListener
import app.util3.ImNotificationManager
import app.util3.PushHelper
import app.util3.getScope
import app.util3.launchIO
import app.util3.queryOrganCoroutine as queryOrgan
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.IMDatabase_Impl
import info.cd120.im.db.entity.IMImageInfo
import info.cd120.two.base.utils.AppLifecycleObserver
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.TreeMap
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter

/**
 * Every method reads the slots through unchecked casts, so it works only on an instance built by
 * the matching constructor; for example, getBitmap on a kind-8 holder fails with
 * ClassCastException.
 */
class ResourceHolder : SingleOnSubscribe<String>, ImageInfoDao {
    /** 类型标记，决定 primary / secondary 中保存的内容 */
    val kind: Int
    val primary: Any?
    var secondary: Any? = null

    constructor(source: Cloneable, value: Any?, kind: Int) {
        this.kind = kind
        primary = source
        secondary = value
    }

    constructor(activity: BaseActivity<*>) {
        kind = 0
        primary = activity
    }

    constructor(db: IMDatabase_Impl) {
        kind = 8
        primary = db
        secondary = ImageInfoInsertAdapter(db)
    }

    constructor(pointers: ArrayList<*>, motionEvent: MotionEvent) {
        kind = 2
        primary = pointers
        secondary = motionEvent
    }

    /**
     * Kind 7 gets an empty list and hash map; every other kind gets the empty multimap and
     * size-count TreeMap that the bitmap pool methods work on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = ArrayList<Any>()
                secondary = HashMap<Any, Any>()
            }
            else -> {
                primary = LinkedMultimap<Int, Bitmap>()
                secondary = TreeMap<Int, Int>()
            }
        }
    }

    constructor(endState: Any, endReason: Any) {
        kind = 5
        primary = endState
        secondary = endReason
    }

    /**
     * Returns the index of the next time after timeUs, or -1 when no time is later. Kind 4
     * binary-searches for timeUs and, on a hit, steps past equal entries: times [0, 10, 10, 20]
     * with timeUs 10 give index 3. The LongArray branch searches for timeUs + 1, which for whole
     * numbers lands on a time greater than timeUs. Both branches need the times sorted ascending.
     */
    fun a(timeUs: Long): Int {
        when (kind) {
            4 -> {
                val times = secondary as ArrayList<Long>
                var index = Collections.binarySearch(times, timeUs)
                if (index < 0) {
                    index = index.inv()
                } else {
                    val size = times.size
                    // 跳过相同的时间点
                    while (++index < size && times[index].compareTo(timeUs) == 0) {
                    }
                }
                return if (index < times.size) index else -1
            }
            else -> {
                val times = secondary as LongArray
                val index = (java.util.Arrays.binarySearch(times, timeUs + 1).let { if (it < 0) it.inv() else it })
                return if (index < times.size) index else -1
            }
        }
    }

    /**
     * Runs one insert inside a transaction: column 1 gets msgId or SQL NULL, column 2 the width
     * and column 3 the height. The inner finally returns the statement to the adapter even if
     * binding throws. Without setTransactionSuccessful, the outer endTransaction rolls the write
     * back, and the method returns the row id from executeInsert.
     */
    override fun insertImageInfo(info: IMImageInfo): Long {
        val b1 = primary as IMDatabase_Impl
        b1.assertNotSuspendingTransaction()
        b1.beginTransaction()
        val d: Long
        try {
            val adapter = secondary as ImageInfoInsertAdapter
            val statement = adapter.acquire()
            try {
                val msgId = info.msgId
                if (msgId == null) statement.bindNull(1) else statement.bindString(1, msgId)
                statement.bindLong(2, info.width.toLong())
                statement.bindLong(3, info.height.toLong())
                d = statement.executeInsert()
            } finally {
                adapter.release(statement)
            }
            b1.setTransactionSuccessful()
        } finally {
            b1.endTransaction()
        }
        return d
    }

    /**
     * Executes the call synchronously on the subscribing thread. A successful response is copied
     * to task.path in 4096-byte chunks, and that path is emitted. Any other response is closed and
     * emitted as an error naming the url, code and message. task.path must be set, or the !!
     * throws.
     */
    override fun subscribe(emitter: SingleEmitter<String>) {
        val task = secondary as DownloadHelper.Task
        val response = (primary as Call).execute()
        if (response.isSuccessful) {
            val body = response.body ?: return
            val path = task.path!!
            val input = body.byteStream()
            val output = FileOutputStream(File(path))
            try {
                val buffer = ByteArray(4096)
                var read = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = input.read(buffer)
                }
            } finally {
                input.close()
                output.close()
            }
            emitter.onSuccess(path)
            return
        }
        response.close()
        emitter.onError(Exception("File download failed. Url:" + task.url + ", Code:" + response.code + ", Msg:" + response.message))
    }

    /**
     * Returns the time stored at index; require throws IllegalArgumentException when index falls
     * outside 0 until m(), the range of indexes that a can return.
     */
    fun d(index: Int): Long {
        return when (kind) {
            4 -> {
                val times = secondary as ArrayList<Long>
                require(index >= 0)
                require(index < times.size)
                times[index]
            }
            else -> {
                val times = secondary as LongArray
                require(index >= 0)
                require(index < times.size)
                times[index]
            }
        }
    }

    /**
     * Removes the key when its count would reach zero, so getBitmap's ceilingKey never picks a
     * size with no pooled bitmap. getValue throws NoSuchElementException for a size that was never
     * counted.
     */
    fun decrementSizeCount(size: Int) {
        val sizes = secondary as TreeMap<Int, Int>
        val count = sizes.getValue(size)
        if (count == 1) {
            sizes.remove(size)
            return
        }
        sizes[size] = count - 1
    }

    /**
     * Reuses a pooled bitmap that is big enough for the request. It needs width times height times
     * bytes per pixel, and it takes the smallest recorded size at or above that only when that
     * size is no more than four times the need; otherwise it looks up the exact size. Example:
     * 100x100 ARGB_8888 needs 40000 bytes, so a pooled 120000 passes (160000 ≥ 120000) but a lone
     * 200000 does not. It returns null when no bitmap is pooled at the chosen size.
     */
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val bytesPerPixel = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        var size = width * height * bytesPerPixel
        // 获取键
        val ceilingKey = (secondary as TreeMap<Int, Int>).ceilingKey(size)
        var key = ceilingKey
        if (ceilingKey != null) {
            if (size * 4 >= ceilingKey) {
                key = ceilingKey
            }
            else {
                key = null
            }
        }

        key?.let{ size = it }
        val multimap = primary as LinkedMultimap<Int, Bitmap>
        // 找到对应的节点，不存在时创建
        var a_3 = multimap.nodesByKey[size]
        // A size with nothing pooled still gets a node here; removeLeastRecentlyUsed later unlinks
        // empty nodes when its walk reaches them.
        if (a_3 == null) {
            a_3 = LinkedMultimap.Node(size)
            multimap.nodesByKey[size] = a_3
        }
        // 移到链表头部
        a_3.prev!!.next = a_3.next // removeMeFromList
        a_3.next!!.prev = a_3.prev // removeMeFromList
        a_3.prev = multimap.head // insertMeIntoList
        a_3.next = multimap.head.next // insertMeIntoList
        a_3.next!!.prev = a_3 // insertMeIntoList
        a_3.prev!!.next = a_3 // insertMeIntoList

        // 从节点的值列表末尾取
        val sa = a_3.values
        val bitmap = (if (sa != null && !sa.isEmpty()) sa.removeAt(sa.lastIndex) else null)

        bitmap?.apply {
            // size is now the chosen key, which is the allocationByteCount that putBitmap counted,
            // so the counts stay in step. reconfigure then reshapes the allocation to the
            // requested width, height and config.
            this@ResourceHolder.decrementSizeCount(size)
            this.reconfigure(width, height, config)
        }
        return bitmap
    }

    /**
     * Returns what is active at timeUs, meaning the entry at the last time that is not after it. A
     * hit uses its own index, and a miss uses the insertion point minus one: times [0, 10, 20]
     * with timeUs 15 give -3, which inverts to 2 and drops to 1. A timeUs before the first time
     * gives -1 and an empty list.
     */
    fun h(timeUs: Long): List<Any> {
        when (kind) {
            4 -> {
                val index = (Collections.binarySearch(secondary as ArrayList<Long>, timeUs).let { if (it < 0) it.inv() - 1 else it })
                return if (index == -1) Collections.emptyList() else (primary as ArrayList<List<Any>>)[index]
            }
            else -> {
                val index = (java.util.Arrays.binarySearch(secondary as LongArray, timeUs).let { if (it < 0) it.inv() - 1 else it })
                if (index != -1) {
                    val cue = (primary as Array<Any?>)[index]
                    // 空条目不返回
                    if (cue != null) {
                        return Collections.singletonList(cue)
                    }
                }
                return Collections.emptyList()
            }
        }
    }

    /**
     * Pools a bitmap under its allocationByteCount. A size seen for the first time gets a node
     * linked just before head, the least recently used end. The bitmap is appended to that node's
     * list and the count for its size goes up, and getBitmap's ceilingKey lookup relies on that
     * count.
     */
    fun putBitmap(bitmap: Bitmap) {
        val size = bitmap.allocationByteCount
        val multimap = primary as LinkedMultimap<Int, Bitmap>
        // 获取节点，不存在时创建并插入链表尾部
        var entry = multimap.nodesByKey[size]
        if (entry == null) {
            entry = LinkedMultimap.Node(size)
            entry.prev = entry
            val head = multimap.head
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev!!.next = entry
            multimap.nodesByKey[size] = entry
        }
        // 获取值列表，为空时创建
        var values = entry.values
        if (values == null) {
            values = ArrayList()
            entry.values = values
        }
        values.add(bitmap)
        // 该大小的数量加一
        val sizes = secondary as TreeMap<Int, Int>
        val count = sizes[size]
        sizes[size] = if (count != null) count + 1 else 1
    }

    /**
     * Starting at head.prev, walks backward and unlinks and unmaps each node whose list is empty.
     * It stops at the first node that holds a bitmap and removes and uncounts that node's last
     * bitmap. Reaching head means the pool is empty, so null is returned.
     */
    fun removeLeastRecentlyUsed(): Bitmap? {
        val multimap = primary as LinkedMultimap<Int, Bitmap>
        val head = multimap.head
        // 从链表尾部向前查找
        var entry = head.prev!!
        var removed: Bitmap? = null
        while (true) {
            removed = null
            if (entry == head) {
                break
            }
            val values = entry.values
            if (values != null && !values.isEmpty()) {
                removed = values.removeAt(values.lastIndex)
            }
            if (removed != null) {
                break
            }
            // 节点已空，从链表和映射中移除
            entry.prev!!.next = entry.next // removeMeFromList
            entry.next!!.prev = entry.prev // removeMeFromList
            multimap.nodesByKey.remove(entry.key)
            // entry.prev still points at the preceding node after the unlink, so the walk
            // continues backward.
            entry = entry.prev!!
        }
        val bitmap = removed
        if (bitmap != null) {
            this.decrementSizeCount(bitmap.allocationByteCount)
        }
        return bitmap
    }

    fun m(): Int {
        return when (kind) {
            4 -> (secondary as ArrayList<*>).size
            else -> (secondary as LongArray).size
        }
    }

    override fun toString(): String {
        return when (kind) {
            3 -> "SizeStrategy: entries=" + (primary as LinkedMultimap<*, *>) + ", sizes=" + (secondary as TreeMap<*, *>)
            5 -> "AnimationResult(endReason=" + secondary + ", endState=" + primary + ")"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun initApp(onComplete: LazyValueFactory) {
            val application = App.instance // 获取上下文
            PushHelper.init(application)
            ImConfig.appType = "EHOS_PATIENT"
            ImConfig.converter = ImMessageConverter
            ImConfig.handler = ImEventHandler
            // 去重添加
            if (!AdvancedMsgListener.listeners.contains(ImMessageListener)) {
                AdvancedMsgListener.listeners.add(ImMessageListener)
            }
            // Server time is in seconds; multiplying by 1000 gives milliseconds, the same
            // conversion ChatTimeFormatter uses.
            ImMessageListener.serverTime = V2TIMManager.getInstance().serverTime * 1000
            val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                val channel = SystemApiHelper.createChannelWithTitle("instant_messaging", "即时消息")
                channel.setShowBadge(true)
                SystemApiHelper.setLockscreenVisibilityPrivate(channel)
                SystemApiHelper.enableChannelLights(channel)
                channel.enableVibration(true)
                // Android reads this as alternating off and on durations in milliseconds, starting
                // with a 100 ms wait before the first vibration.
                channel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
                manager.createNotificationChannel(channel)
            }
            // The build runs under a lock on the IMDatabase class, so two callers cannot
            // interleave creating the instance. The file name is the package name plus _im.db, and
            // allowMainThreadQueries permits queries on the main thread.
            synchronized(IMDatabase::class) {
                val applicationContext = application.applicationContext
                val name = application.packageName + "_im.db"
                IMDatabase.instance = Room.databaseBuilder(applicationContext, IMDatabase::class.java, name)
                    .allowMainThreadQueries()
                    .addCallback(IMDatabase.callback)
                    .build()
            }
            AdvancedMsgListener.listeners.add(ImNotificationManager)
            AppLifecycleObserver.observers.value.add(ImNotificationManager)
            // A doctor's call (CallManager) opens the chat to answer it, at once or when the app
            // comes to the foreground.
            AppLifecycleObserver.observers.value.add(app.util3.IMHelper)
            (app.im.call.CallManager.listeners.value as MutableSet<app.im.call.CallMessageListener>).add(app.util3.IMHelper)
            if (sdkInt >= 26) {
                val soundManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = SystemApiHelper.createChannelWithTitle("instant_messaging_sound", "消息提示音")
                val uri = Uri.parse("android.resource://" + application.packageName + "/2131820545")
                val attributes: AudioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
                channel.setSound(uri, attributes)
                soundManager.createNotificationChannel(channel)
            }
            /** 设置默认异常处理器*/
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
            val strategy = CrashReport.UserStrategy(application)
            strategy.setDeviceID(DeviceUtils.getDeviceId())
            /** 手机类型/型号*/
            val model = Build.MODEL
            // Removes all whitespace, so "AB 12 C" becomes "AB12C"; a null model becomes an empty
            // string.
            strategy.setDeviceModel(model?.trim()?.replace("\\s*".toRegex(), "") ?: "")
            /** 渠道号*/
            strategy.setAppChannel("Default")
            /** 应用版本号*/
            strategy.setAppVersion(AppUtils.getAppVersionName())
            /** 包名*/
            strategy.setAppPackageName(Utils.getApp().packageName)
            strategy.setEnableCatchAnrTrace(false)
            strategy.setEnableRecordAnrMainStack(false)
            strategy.setCrashHandleCallback(CrashTokenCallback())

            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy)
            CrashReport.setAllThreadStackEnable(application, false, false)
            CrashReport.setIsDevelopmentDevice(application, false)
            // queryOrgan runs in a launched IO coroutine, so onComplete is called without waiting
            // for it to finish.
            getScope().launchIO { queryOrgan() }
            onComplete.invoke()
        }
    }
}
