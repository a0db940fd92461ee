/*
 * Holds page data in LiveData for observers; nothing in this class fills it.
 */
package info.cd120.two.ui.home.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.common.BaseViewModel

class MineVm : BaseViewModel() {

    val pageData = MutableLiveData<PageBean>()

}
