/*
 * Empty view model that only fills the fragment's view model type parameter.
 */
package com.torretro.kaichuncustomer.ui.callback.details.fragment

import com.torretro.kaichuncustomer.base.BaseViewModel

class CallBackInfoModel : BaseViewModel(){

}
