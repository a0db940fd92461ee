package info.cd120.two.base.common

import app.annotation.PageAnnotation
import app.base.BaseActivity
import app.display.DensityUtils
import app.display.ScreenUtils
import app.input.MapBuilder
import app.toast.AppToast
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.m_2
import info.cd120.two.base.databinding.BaseLibActivityScanBinding

@PageAnnotation
class ScanActivity : BaseActivity<BaseLibActivityScanBinding>(), QRCodeView.b_2 {

    override fun usesSystemWindowInsets(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.shapedImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = ScreenUtils.getStatusBarHeight() + DensityUtils.dp2px(12)
        }
        binding.shapedImageView.setOnClickListener { finish() }

        binding.zxingView.setDelegate(this)
    }

    override fun onDestroy() {
        val scanner = binding.zxingView
        scanner.h()
        scanner.d = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.zxingView.f()
        // 打开相机并开始识别
        binding.zxingView.apply {
            e = true
            f()
            if (e && b.c()) {
                try {
                    a.setOneShotPreviewCallback(this)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            c?.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        binding.zxingView.h()
        super.onStop()
    }

    @SuppressLint("MissingPermission")
    override fun c(result: String) {
        if (MapBuilder.vibrator == null) {
            MapBuilder.vibrator = m_2.a().getSystemService(VIBRATOR_SERVICE) as Vibrator?
        }
        MapBuilder.vibrator?.vibrate(100)

        val intent = Intent()
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun b() {
        AppToast.show("打开相机出错", false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
