package app.base

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import info.cd120.two.base.database.AppDatabase
import info.cd120.two.base.utils.AppLifecycleObserver

class App : Application() {
    companion object {
        lateinit var ctx: App
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        // Set first so anything started later in this method can reach the context through
        // App.ctx.
        ctx = this
        // ARouter 初始化
        if (!M3.a_2.b) {
            val logger = M3.c_2.a
            M3.a_2.c = logger
            logger.info("ARouter::", "ARouter init start.")
            synchronized(M3.c_2::class.java) {
                M3.c_2.f = this
                K3.a_2.c(this, M3.c_2.d)
                logger.info("ARouter::", "ARouter init success!")
                M3.c_2.c = true
                M3.c_2.e = Handler(Looper.getMainLooper())
            }
            M3.a_2.b = true
            if (M3.a_2.b) {
                M3.a_2.b()
                M3.c_2.g = M3.a_2.a("/arouter/service/interceptor").navigation() as InterceptorService
            }
            logger.info("ARouter::", "ARouter init over.")
        }
        // Room初始化
        val builder = A2.i_2.a_2(applicationContext, AppDatabase::class.java, "app.db")
        builder.f = true
        // Built once here and kept in AppDatabase.instance for the life of the process.
        AppDatabase.instance = builder.b() as AppDatabase
        //下拉刷新Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        //上拉加载Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
        //设置是否显示log
        com.blankj.utilcode.util.c_2.c.b = false
        // 监听app状态
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)
    }
}
