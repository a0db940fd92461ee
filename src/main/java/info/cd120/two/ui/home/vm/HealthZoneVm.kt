/*
 * Holds a list of ClassifyBean in LiveData for observers; nothing in this class loads or changes
 * it.
 */
package info.cd120.two.ui.home.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.media.ClassifyBean
import info.cd120.two.base.common.BaseViewModel

class HealthZoneVm : BaseViewModel() {
    val classifies = MutableLiveData<List<ClassifyBean>>()
}
