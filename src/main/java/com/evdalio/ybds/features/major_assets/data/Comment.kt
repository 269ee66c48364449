/*
 * Carries one comment, its author and the user it replies to, between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back by position in that same sequence, rebuilding both nested CommentUserInfo
 * objects in place. Adding, removing or reordering a field means changing both sides together.
 */
package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Comment(
    val uid: Int,
    val content: String,
    val img: String,
    val add_time: Int,
    val type: Int,
    val status: Int,
    val score: Int,
    val comment_id: Int,
    val back_id: Int,
    val association_id: Int,
    val user_info: CommentUserInfo,
    val back_num: Int,
    val back_for_user: CommentUserInfo,
    val is_self: Int,
    val id: Int,
    var praise_num: Int,
    var praise_user_state:Int = 0,
    val service_name: String,
) : Parcelable {

    /**
     * Fields are written in constructor order with no tags, so any mismatch with createFromParcel
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(content)
        parcel.writeString(img)
        parcel.writeInt(add_time)
        parcel.writeInt(type)
        parcel.writeInt(status)
        parcel.writeInt(score)
        parcel.writeInt(comment_id)
        parcel.writeInt(back_id)
        parcel.writeInt(association_id)
        // The user is written inline with no class header or null marker, so it must be non-null,
        // and it is read back by calling CommentUserInfo.createFromParcel directly.
        user_info.writeToParcel(parcel, flags)
        parcel.writeInt(back_num)
        back_for_user.writeToParcel(parcel, flags)
        parcel.writeInt(is_self)
        parcel.writeInt(id)
        parcel.writeInt(praise_num)
        // This is written even though it has a default, because the reader expects an Int in this
        // slot.
        parcel.writeInt(praise_user_state)
        parcel.writeString(service_name)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                CommentUserInfo.createFromParcel(parcel),
                parcel.readInt(),
                CommentUserInfo.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }


}
