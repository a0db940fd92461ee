/*
 * Declares nothing beyond what BaseViewModel already provides.
 */
package info.cd120.two.user.vm

import info.cd120.two.base.common.BaseViewModel

class SettingVm : BaseViewModel() {
}
