/*
 * Parcelable wrapper for one order id; orderId defaults to 0.
 */
package com.torretro.kaichuncustomer.model.bean.orderskip

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderSkipInfo(
        var orderId: Int = 0
) : Parcelable
