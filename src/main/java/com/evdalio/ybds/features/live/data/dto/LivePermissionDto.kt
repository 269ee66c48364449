/*
 * Parcelable record of live-streaming permission details, passed between Android components. @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.evdalio.ybds.features.live.data.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LivePermissionDto(
    val title: String,
    val cover: String,
    val reason: String,
    val closure_time: Int,
    val remark: String,
    val time: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six fields in declaration order: three strings, an Int, then two more strings.
     * createFromParcel reads them back in the same sequence, so reordering either side would shift
     * every later value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(cover)
        writeString(reason)
        writeInt(closure_time)
        writeString(remark)
        writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivePermissionDto> =
            object : Parcelable.Creator<LivePermissionDto> {
                override fun createFromParcel(source: Parcel) = LivePermissionDto(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<LivePermissionDto?> = arrayOfNulls(size)
            }
    }
}
