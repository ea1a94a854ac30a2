/*
 * Holds no state and supplies the view model type the details activity needs.
 */
package com.torretro.kaichuncustomer.ui.complains.details

import com.torretro.kaichuncustomer.base.BaseViewModel

class ComplainsDetailsModel : BaseViewModel(){

}
