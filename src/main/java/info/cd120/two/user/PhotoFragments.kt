package info.cd120.two.user

import android.net.Uri
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import photo.CropCallback
import provider.getUriForFile
import java.io.File

/**
 * A fragment without a view that gets one picture (from the camera or the album, see the two
 * kinds below), copies it into the app's cache and hands its path to [cropCallback]; it then
 * leaves. PortraitActivity shows one from its menu.
 */
abstract class PhotoFragment : Fragment() {
    var cropCallback: CropCallback? = null
    private var asked = false

    /** Adds this fragment to [manager]; it asks for the picture when it starts. */
    fun show(manager: FragmentManager) {
        manager.beginTransaction().add(this, javaClass.simpleName).commit()
    }

    protected abstract fun ask()

    override fun onStart() {
        super.onStart()
        if (!asked) {
            asked = true
            ask()
        }
    }

    /** A new file in the app's cache for the picture. */
    protected fun newPictureFile(): File = File(requireContext().cacheDir, "${SystemClock.elapsedRealtime()}_photo.jpg")

    protected fun deliver(file: File?) {
        if (file != null && file.length() > 0) cropCallback?.cropImage(file.path)
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}

/** Takes a picture with the camera app into a cache file. */
class PhotoViaCameraFragment : PhotoFragment() {
    private var file: File? = null
    private val camera: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        deliver(if (taken) file else null)
    }

    override fun ask() {
        val target = newPictureFile()
        file = target
        camera.launch(getUriForFile(requireContext(), target))
    }
}

/** Picks a picture from the album (the system's picker) and copies it into a cache file. */
class PhotoViaAlbumFragment : PhotoFragment() {
    private val album: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        deliver(uri?.let { copy(it) })
    }

    override fun ask() {
        album.launch("image/*")
    }

    private fun copy(uri: Uri): File? {
        val target = newPictureFile()
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target
    }
}
