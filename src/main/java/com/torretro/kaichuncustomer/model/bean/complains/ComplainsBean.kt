/*
 * Carries a work task id and an order id between Android components through Parcelable.
 */
package com.torretro.kaichuncustomer.model.bean.complains

import android.os.Parcel
import android.os.Parcelable

data class ComplainsBean (var workTaskId: Long = 0,var orderId: Long = 0) : Parcelable {

    /**
     * Writes workTaskId before orderId, and createFromParcel reads them back in that order, so
     * both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(workTaskId)
        parcel.writeLong(orderId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplainsBean> {
        override fun createFromParcel(parcel: Parcel): ComplainsBean {
            // Arguments run left to right, so the first long becomes workTaskId.
            return ComplainsBean(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<ComplainsBean?> {
            return arrayOfNulls(size)
        }
    }

}
