/*
 * Holds one service entry, with a default for every field, and makes it Parcelable so Android can
 * pass it between components. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. The framework rebuilds instances through
 * CREATOR.
 */
package com.evdalio.ybds.features.major_service.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ServiceItem(
    val id: Int = 0,
    val price: Int = 0,
    val service_name: String = "",
    val status: Int = 0,
    val check_status: Int = 0,
    val duration: Int = 0,
    val check_remark: String = "",
    val service_detail: String = "",
    val sid: Int = 0,
    val price_description: String = "",
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each string read is
     * asserted non-null, matching the non-null String properties.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        price = parcel.readInt(),
        service_name = parcel.readString()!!,
        status = parcel.readInt(),
        check_status = parcel.readInt(),
        duration = parcel.readInt(),
        check_remark = parcel.readString()!!,
        service_detail = parcel.readString()!!,
        sid = parcel.readInt(),
        price_description = parcel.readString()!!
    )

    /**
     * Any field added or moved must change here and in the constructor at the same position, or
     * later values are read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(price)
        parcel.writeString(service_name)
        parcel.writeInt(status)
        parcel.writeInt(check_status)
        parcel.writeInt(duration)
        parcel.writeString(check_remark)
        parcel.writeString(service_detail)
        parcel.writeInt(sid)
        parcel.writeString(price_description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this object to be named CREATOR. createFromParcel hands off to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ServiceItem> {
        override fun createFromParcel(parcel: Parcel): ServiceItem {
            return ServiceItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested length; for example, size 3 gives [null,
         * null, null].
         */
        override fun newArray(size: Int): Array<ServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
