/*
 * Holds a video author's id, name, avatar and fan count, and copies them to and from a Parcel;
 * Video embeds it by calling writeToParcel and CREATOR.createFromParcel directly.
 */
package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoAuthor(
    val master_id: Int,
    val name: String,
    val master_avatar: String,
    val fans_num: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(master_id)
        parcel.writeString(name)
        parcel.writeString(master_avatar)
        parcel.writeInt(fans_num)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoAuthor> {
        /**
         * Reads in write order; name and master_avatar are non-null properties, so the !!
         * assertions match what the writer stored.
         */
        override fun createFromParcel(parcel: Parcel): VideoAuthor =
            VideoAuthor(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<VideoAuthor?> = arrayOfNulls(size)
    }

}
