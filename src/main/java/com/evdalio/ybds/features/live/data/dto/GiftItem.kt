/*
 * Parcelable gift record that can be passed between Android components. @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.evdalio.ybds.features.live.data.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftItem(

    val gift_id: Int,
    val name: String,
    val source: String,
    val price: String,
    val heat_val: Int,
    val picture: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel, since a Parcel is read back
     * strictly in the order it was written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(gift_id)
        writeString(name)
        writeString(source)
        writeString(price)
        writeInt(heat_val)
        writeString(picture)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftItem> = object : Parcelable.Creator<GiftItem> {
            override fun createFromParcel(source: Parcel) = GiftItem(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<GiftItem?> = arrayOfNulls(size)
        }
    }
}
