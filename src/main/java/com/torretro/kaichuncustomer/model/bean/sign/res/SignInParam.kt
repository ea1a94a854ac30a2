/*
 * Carries a single order id between Android components as a Parcelable. writeToParcel stores it as
 * one int, and the Creator rebuilds a new instance from that int.
 */
package com.torretro.kaichuncustomer.model.bean.sign.res

import android.os.Parcel
import android.os.Parcelable

data class SignInParam(var orderId:Int):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInParam> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int, so any added field must be written
        // here and read there in the same order.
        parcel.writeInt(orderId)
    }

    class Creator : Parcelable.Creator<SignInParam> {
        override fun createFromParcel(parcel: Parcel): SignInParam {
            return SignInParam(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SignInParam?> {
            return arrayOfNulls(size)
        }
    }

}
