/*
 * Lets the user pick a new avatar, crop it to a square and hand the cropped file's path back to
 * the caller. Any options menu item opens a camera-or-album dialog, and the chosen fragment gets
 * this activity as its CropCallback. That fragment calls cropImage with a photo path. cropImage
 * starts UCrop, onActivityResult keeps the output path, and finish returns it.
 */
package info.cd120.two.user

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import app.base.App.Companion.ctx
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import app.base.BaseActivity
import com.yalantis.ucrop.UCrop
import app.util3.showToast
import info.cd120.two.user.databinding.UserLibPortraitActivityBinding
import photo.CropCallback
import provider.getUriForFile
import java.io.File

class PortraitActivity : BaseActivity<UserLibPortraitActivityBinding>(), CropCallback {
    /**
     * Null until a crop succeeds; finish returns it whether or not it is set.
     */
    private var croppedPath: String? = null

    override fun finish() {
        // RESULT_OK is set even when no crop happened, so callers must handle a null data extra.
        setResult(RESULT_OK, Intent().apply { putExtra("data", croppedPath) })
        super.finish()
    }

    override fun cropImage(path: String) {
        val uri = getUriForFile(ctx, File(path))
        val metrics = resources.displayMetrics
        // The elapsed-time prefix gives each crop attempt its own file in the cache directory.
        val file = File(application.cacheDir, "${SystemClock.elapsedRealtime()}_tmp_cropped_image.jpg")
        if (!file.exists()) file.createNewFile()
        //通过UCrop.Options 进行相关的配置
        val options = UCrop.Options()
        //设置裁剪的标题
        options.setToolbarTitle("裁剪")
        // Both maximum sides use the screen width, so a 1080 px wide screen limits the square
        // result to 1080 × 1080.
        UCrop.of(uri, file.toUri()).withAspectRatio(1f, 1f).withOptions(options).withMaxResultSize(
            metrics.widthPixels, metrics.widthPixels
        ).start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == UCrop.REQUEST_CROP) {
                    croppedPath = UCrop.getOutput(data)?.path
                }
            }
            // A failed crop keeps any earlier croppedPath.
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data)
                showToast("裁剪发生错误：${cropError?.message}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "我的头像"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.user_lib_expand_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AlertDialog.Builder(this).setItems(arrayOf("拍照", "相册")) { dialogInterface, pos ->
            dialogInterface.dismiss()
            // Any other position yields null, so nothing is shown.
            when (pos) {
                0 -> PhotoViaCameraFragment()
                1 -> PhotoViaAlbumFragment()
                else -> null
            }?.apply { cropCallback = this@PortraitActivity }?.show(
                supportFragmentManager
            )
        }.create().show()
        return super.onOptionsItemSelected(item)
    }
}
