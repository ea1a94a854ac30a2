/*
 * Empty view model that supplies the MineModel type argument MineFragment passes to BaseFragment.
 */
package com.torretro.kaichuncustomer.ui.main.mine

import com.torretro.kaichuncustomer.base.BaseViewModel

class MineModel : BaseViewModel() {

}
