/*
 * Carries web page details as a Parcelable. writeToParcel emits five strings and then an int, and
 * the Creator reads them back in that same order into a new instance.
 */
package com.torretro.kaichuncustomer.model.bean.web

import android.os.Parcel
import android.os.Parcelable

data class WebBean(
        var title:String?="",
        var time:String?="",
        var content:String?="",
        var url:String?="",
        var backgroundUrl:String?="",
        var id:Int=0
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeString(backgroundUrl)
        parcel.writeInt(id)
    }

    class Creator : Parcelable.Creator<WebBean> {
        override fun createFromParcel(parcel: Parcel): WebBean {
            // Arguments are read by position, so this order must match writeToParcel exactly.
            // readString may return null, which the nullable String? properties accept.
            return WebBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<WebBean?> {
            return arrayOfNulls(size)
        }
    }

}
