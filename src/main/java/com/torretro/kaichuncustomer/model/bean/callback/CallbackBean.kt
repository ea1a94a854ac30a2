/*
 * Packs a work task id and an order id into an Android Parcel and rebuilds them from it, so the
 * pair can be passed between components.
 */
package com.torretro.kaichuncustomer.model.bean.callback

import android.os.Parcel
import android.os.Parcelable

data class CallbackBean(var workTaskId: Int = 0, var orderId: Long = 0) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CallbackBean> = CallbackBean.Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(workTaskId)
    parcel.writeLong(orderId)
  }

  class Creator : Parcelable.Creator<CallbackBean> {
    override fun createFromParcel(parcel: Parcel): CallbackBean {
      // Reads the int and then the long, in the same order writeToParcel writes them, so any
      // change to one order must also be made in the other.
      return CallbackBean(parcel.readInt(), parcel.readLong())
    }

    override fun newArray(size: Int): Array<CallbackBean?> {
      return arrayOfNulls(size)
    }
  }
}
