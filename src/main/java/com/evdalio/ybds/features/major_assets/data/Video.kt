/*
 * Holds one video entry with its author, counters and review fields, and copies it to and from an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the nineteen constructor
 * values in the same order and with the same types, with the nested VideoAuthor written inline
 * right after master_id.
 */
package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @description 视频信息
 */
@Keep
data class Video(
    val id: Int,
    val title: String?,
    val picture: String?,
    val video_url: String?,
    val abstracts: String?,
    val master_id: Int,
    val masterInfo: VideoAuthor,
    var praise_number: Int,
    val browse_num: Int,
    val comment_number: Int,
    var proportion: Int = 1,
    val check_status: Int,
    val divination_name: String?,
    val divination_id: Int,
    val service_id:Int,
    val service_name: String,
    val check_remark:String?,
    var praise_state: Int,
    val viewing_rights: Int
) : Parcelable {

    /**
     * The reader matches values by position only, so adding, removing or reordering a property
     * here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(picture)
        parcel.writeString(video_url)
        parcel.writeString(abstracts)
        parcel.writeInt(master_id)
        // Written inline without a type name or null marker, so the reader calls
        // VideoAuthor.CREATOR directly at this same point.
        masterInfo.writeToParcel(parcel, flags)
        parcel.writeInt(praise_number)
        parcel.writeInt(browse_num)
        parcel.writeInt(comment_number)
        parcel.writeInt(proportion)
        parcel.writeInt(check_status)
        parcel.writeString(divination_name)
        parcel.writeInt(divination_id)
        parcel.writeInt(service_id)
        parcel.writeString(service_name)
        parcel.writeString(check_remark)
        parcel.writeInt(praise_state)
        parcel.writeInt(viewing_rights)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Video> {
        /**
         * service_name is asserted non-null because its property type forbids null, so the writer
         * always stored a string in that slot.
         */
        override fun createFromParcel(parcel: Parcel): Video = Video(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            VideoAuthor.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
    }
}
