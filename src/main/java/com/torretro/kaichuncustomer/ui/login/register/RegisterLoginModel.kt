/*
 * Declares a view model with no members, relying entirely on BaseViewModel.
 */
package com.torretro.kaichuncustomer.ui.login.register

import com.torretro.kaichuncustomer.base.BaseViewModel

class RegisterLoginModel: BaseViewModel() {
}
