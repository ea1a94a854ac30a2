/*
 * Empty view model for ModifyNameActivity; adds nothing to BaseViewModel.
 */
package com.torretro.kaichuncustomer.ui.personal.modifyname

import com.torretro.kaichuncustomer.base.BaseViewModel

class ModifyNameModel : BaseViewModel() {

}
