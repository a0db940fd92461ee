package info.cd120.two.ui.online.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.common.BaseViewModel

class PdfVm : BaseViewModel() {
    /**
     * Holds the path of the downloaded PDF to show (and share). It stays null until set.
     */
    @JvmField
    val pdfUrl = MutableLiveData<String>()
}
