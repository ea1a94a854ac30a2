/*
 * Empty view model that only fills the activity's view model type parameter.
 */
package com.torretro.kaichuncustomer.ui.callback.details

import com.torretro.kaichuncustomer.base.BaseViewModel

class CallBackDetailsModel : BaseViewModel() {

}
