/*
 * Wraps one page of comments and its paging counters as a Parcelable. The list is stored as a
 * count followed by each Comment's fields, and createFromParcel reads the four counters, then the
 * count, then that many comments.
 */
package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommentsResponse(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<Comment>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(per_page)
        parcel.writeInt(current_page)
        parcel.writeInt(last_page)
        // The size prefix tells the reader how many Comment records follow; for an empty list only
        // 0 is written.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsResponse> {
        override fun createFromParcel(parcel: Parcel): CommentsResponse {
            return CommentsResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<Comment>().apply {
                    // This read comes after the four counters because Kotlin evaluates constructor
                    // arguments left to right.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Comment.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CommentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
