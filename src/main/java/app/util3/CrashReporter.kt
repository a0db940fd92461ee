package app.util3

import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import info.cd120.two.base.utils.UserServiceHelper

object CrashReporter {
    fun reportCrash(body: String) {
        //上传服务器
        BuglyLog.e("HXFYLog", body)
        // The body and the current token are both logged before the exception is posted.
        BuglyLog.i("HXFYLog", "token--> " + UserServiceHelper.service.getToken())
        CrashReport.postCatchedException(Throwable(body))
    }
}
