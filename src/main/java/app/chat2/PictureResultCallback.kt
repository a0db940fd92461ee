package app.chat2

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Hands the media chosen or taken in PictureSelector to the callback; a cancel does nothing. */
class PictureResultCallback(val callback: (ArrayList<LocalMedia>) -> Any?) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        callback(result)
    }

    override fun onCancel() {
    }
}
