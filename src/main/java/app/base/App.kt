/*
 * Application entry point that stores itself in a static field and then sets up process-wide
 * services: routing, the shared Room database, the default pull-to-refresh header and footer, log
 * output, and an app-level lifecycle observer. The companion accessors and AppHolder all return
 * that stored instance, so they only work after onCreate has run.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import info.cd120.two.base.database.AppDatabase
import info.cd120.two.base.utils.AppLifecycleObserver

class App : Application() {
    companion object {
        /**
         * lateinit: reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ctx: App

        val instance: App
            @JvmName("instance") get() = ctx

        @JvmStatic
        fun getInstance(): App = ctx
    }

    object AppHolder {
        @JvmStatic
        fun getInstance(): App = ctx
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        // Assigned first, so anything set up below that reaches the static accessors already finds
        // the instance.
        ctx = this
        // ARouter 初始化
        ARouter.init(this)
        // Room初始化
        val builder = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "app.db")
        // Lets Room run queries on the main thread instead of throwing.
        builder.allowMainThreadQueries()
        AppDatabase.instance = builder.build()
        //下拉刷新Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        //上拉加载Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
        //设置是否显示log
        LogUtils.getConfig().setLogSwitch(false)
        // 监听app状态
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)
    }
}
