package app.util3

import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import info.cd120.two.base.utils.UserServiceHelper

object CrashReporter {
    fun reportCrash(body: String) {
        //上传服务器
        BuglyLog.e("HXFYLog", body)
        // The body and whether a token is present are both logged before the exception is posted.
        BuglyLog.i("HXFYLog", "token--> " + if (UserServiceHelper.service.getToken().isNullOrEmpty()) "absent" else "present")
        CrashReport.postCatchedException(Throwable(body))
    }
}
