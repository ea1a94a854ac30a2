/*
 * Empty view model that only fills the menu screen's base class type.
 */
package com.torretro.kaichuncustomer.ui.changepwd

import com.torretro.kaichuncustomer.base.BaseViewModel

class ChangePwdModel : BaseViewModel() {
}
