/*
 * Holds a trick's id and title as a Parcelable, written as an Int then a String and read back in
 * that order.
 */
package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Trick(
    val id: Int,
    val title: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trick> {
        override fun createFromParcel(parcel: Parcel): Trick {
            // Arguments are evaluated left to right, so the Int is read before the String, which
            // matches the write order.
            return Trick(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Trick?> {
            return arrayOfNulls(size)
        }
    }
}
