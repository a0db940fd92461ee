/*
 * Holds the tree response in a single LiveData field and makes no requests.
 */
package info.cd120.two.registration.vm

import androidx.lifecycle.MutableLiveData

import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.common.BaseViewModel

class TreeVm : BaseViewModel() {

    @JvmField
    val treeInfo = MutableLiveData<TreeRes>()

}
