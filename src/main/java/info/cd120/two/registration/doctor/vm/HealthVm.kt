/*
 * Exposes a LiveData for a media list result; the class sends no requests of its own.
 */
package info.cd120.two.registration.doctor.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.media.MediaListRes
import info.cd120.two.base.common.BaseViewModel

class HealthVm : BaseViewModel() {
    @JvmField
    val mediaLiveData = MutableLiveData<MediaListRes>()
}
