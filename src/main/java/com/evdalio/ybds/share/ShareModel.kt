/*
 * Carries four string fields between Android components by writing them into a Parcel and
 * rebuilding them through CREATOR. writeToParcel and createFromParcel must use the same order:
 * url, title, tips, images.
 */
package com.evdalio.ybds.share

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShareModel(val url: String, val title: String, val tips: String, val images: String) :
        Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(title)
        out.writeString(tips)
        out.writeString(images)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareModel> = object : Parcelable.Creator<ShareModel> {

            override fun createFromParcel(parcel: Parcel): ShareModel {
                // Reads the fields back in write order; each `!!` throws if a read returns null,
                // which the non-null constructor parameters rule out for written values.
                return ShareModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShareModel?> {
                return arrayOfNulls(size)
            }
        }

    }


}
