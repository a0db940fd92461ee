/*
 * A full-screen QR-code scanner that hands the first decoded text back to whoever started it. The
 * camera runs only between onStart and onStop, and the scanner view is released in onDestroy. The
 * activity registers itself as the scanner's delegate, so a successful decode vibrates briefly,
 * returns the text under "result" with RESULT_OK and closes the screen. WebActivity's
 * scanResultLauncher reads that same extra.
 */
package info.cd120.two.base.common

import app.annotation.PageAnnotation
import app.base.BaseActivity
import info.cd120.utils.DensityUtils
import info.cd120.utils.ScreenUtils
import app.util3.showToast
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.Utils
import info.cd120.two.base.databinding.BaseLibActivityScanBinding

@PageAnnotation
class ScanActivity : BaseActivity<BaseLibActivityScanBinding>(), QRCodeView.Delegate {

    /**
     * Fetched on the first successful scan and reused after that, so the service lookup happens at
     * most once per screen.
     */
    private var vibrator: Vibrator? = null

    override fun usesSystemWindowInsets(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The close image sits below the status bar: its top margin is the status bar height plus
        // 12 dp.
        binding.shapedImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = ScreenUtils.getStatusBarHeight() + DensityUtils.dp2px(12)
        }
        binding.shapedImageView.setOnClickListener { finish() }

        // The delegate is set here, before onStart starts spotting, so no decode result can arrive
        // without a receiver.
        binding.zxingView.setDelegate(this)
    }

    override fun onDestroy() {
        val scanner = binding.zxingView
        scanner.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.zxingView.startCamera()
        // 打开相机并开始识别
        binding.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        // Stopping in onStop pairs with the start in onStart, so the camera is released whenever
        // the screen is hidden and reopened when it returns.
        binding.zxingView.stopCamera()
        super.onStop()
    }

    @SuppressLint("MissingPermission")
    override fun onScanQRCodeSuccess(result: String) {
        if (vibrator == null) {
            // The cast is nullable, so a device without the service leaves vibrator null and the
            // vibrate call below is skipped.
            vibrator = Utils.getApp().getSystemService(VIBRATOR_SERVICE) as Vibrator?
        }
        // Vibrates for 100 milliseconds.
        vibrator?.vibrate(100)

        val intent = Intent()
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onScanQRCodeOpenCameraError() {
        // On a camera error the screen stays open; only a toast is shown and no result is set.
        showToast("打开相机出错", false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
