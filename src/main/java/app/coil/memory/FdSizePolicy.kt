package app.coil.memory

import app.coil.size.PixelSize
import app.coil.size.Size
import app.policy.BitmapPolicy
import java.io.File

/** [allows] returns false for small sizes, or once 750 or more file descriptors are open. */
internal class FdSizePolicy(kind: Int) : BitmapPolicy(kind) {

    override fun allows(size: Size): Boolean {
        // Small images are never allowed.
        if (size is PixelSize) {
            // For example, 100x60 is rejected. Non-pixel sizes skip this check.
            if (size.width < 75 || size.height < 75) return false
        }

        synchronized(this) {
            // Only check the count every fifty requests.
            if (count++ >= 50) {
                count = 0
                // A null listing counts as zero open descriptors, which sets enabled to true.
                val list = FD_DIR.list() ?: emptyArray()
                enabled = list.size < 750
            }

            return enabled
        }
    }

    companion object {
        val INSTANCE = FdSizePolicy(4)

        private val FD_DIR = File("/proc/self/fd")

        @Volatile private var count = 0
        @Volatile private var enabled = true
    }
}
