/*
 * Wraps a list of Video entries and copies it to and from a Parcel as a count followed by each
 * video written inline.
 */
package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoListBean(
    val data:List<Video>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<VideoListBean> {
        /**
         * Reads the count first, then exactly that many videos; an empty list round-trips as a
         * lone zero.
         */
        override fun createFromParcel(parcel: Parcel): VideoListBean {
            val count = parcel.readInt()
            val list = ArrayList<Video>(count)
            repeat(count) { list.add(Video.CREATOR.createFromParcel(parcel)) }
            return VideoListBean(list)
        }

        override fun newArray(size: Int): Array<VideoListBean?> = arrayOfNulls(size)
    }
}
