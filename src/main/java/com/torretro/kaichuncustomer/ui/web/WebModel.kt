/*
 * Empty view model used as WebActivity's type argument; it adds nothing to BaseViewModel.
 */
package com.torretro.kaichuncustomer.ui.web

import com.torretro.kaichuncustomer.base.BaseViewModel

class WebModel : BaseViewModel() {
}
