/*
 * Holds a media list in LiveData. pageData returns that same LiveData object, so posting to either
 * name updates both.
 */
package info.cd120.two.ui.home.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.media.MediaListRes
import info.cd120.two.base.common.BaseViewModel

class MediaVm : BaseViewModel() {
    @JvmField
    val mediaList = MutableLiveData<MediaListRes>()

    /** The name MediaFragment reads mediaList by. */
    val pageData get() = mediaList
}
