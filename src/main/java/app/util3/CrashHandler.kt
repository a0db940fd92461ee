package app.util3

import android.util.Log

/**
 * Default handler for uncaught exceptions: reports the crash, then hands it to the handler that
 * was installed before (which ends the process).
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            CrashReporter.reportCrash("crash in ${thread.name}: ${Log.getStackTraceString(throwable)}")
        } catch (ignored: Throwable) {
        }
        previous?.uncaughtException(thread, throwable)
    }
}
