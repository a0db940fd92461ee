/*
 * Empty subclass of BaseViewModel; all of its behaviour comes from that base class.
 */
package info.cd120.two.registration.vm

import info.cd120.two.base.common.BaseViewModel

class SearchVm : BaseViewModel()
