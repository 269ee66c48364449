/*
 * Holds the result of an update check (version, title, description, four integer fields and a URL)
 * and implements Parcelable by hand so it can travel in an Intent or Bundle. writeToParcel and
 * CREATOR must keep the same field order and types.
 */
package com.evdalio.ybds.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CheckUpdateResponse(
    val version: String,
    val title: String,
    val description: String,
    val add_time: Int,
    val is_force: Int,
    val client: Int,
    val app_name: Int,
    val url: String
) : Parcelable {
    /**
     * This order is the parcel layout: createFromParcel reads the strings and ints back in exactly
     * this sequence, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(version)
        out.writeString(title)
        out.writeString(description)
        out.writeInt(add_time)
        out.writeInt(is_force)
        out.writeInt(client)
        out.writeInt(app_name)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckUpdateResponse> = object : Parcelable.Creator<CheckUpdateResponse> {
            // The non-null assertions hold for parcels written above, since every String field is
            // non-null.
            override fun createFromParcel(parcel: Parcel): CheckUpdateResponse {
                return CheckUpdateResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CheckUpdateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
