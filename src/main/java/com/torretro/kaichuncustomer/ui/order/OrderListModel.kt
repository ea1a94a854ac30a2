/*
 * Adds nothing to BaseViewModel and serves only as OrderListActivity's view model type.
 */
package com.torretro.kaichuncustomer.ui.order

import com.torretro.kaichuncustomer.base.BaseViewModel

class OrderListModel : BaseViewModel()
