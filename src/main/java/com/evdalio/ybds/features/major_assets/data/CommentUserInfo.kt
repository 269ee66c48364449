/*
 * Holds a comment author's identity as a Parcelable, written as one Int then three Strings and
 * read back in that order; Comment embeds two of these inline in its own parcel.
 */
package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommentUserInfo(
    val user_id: Int,
    val username: String,
    val nickname: String,
    val avatar: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(username)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentUserInfo> {
        /**
         * The !! assertions hold for parcels written by writeToParcel, whose Strings are non-null;
         * a null String in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): CommentUserInfo {
            return CommentUserInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CommentUserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
