package com.evdalio.ybds.features.major_assets.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @description 文章信息, one row of the master's article list; passed to the edit screen as
 * "editArticle".
 */
@Keep
data class Article(
    val id: Int,
    val title: String?,
    val content: String?,
    val picture: String?,
    val check_status: Int,
    val check_remark: String?,
    val divination_id: Int,
    val divination_name: String?,
    val service_id: Int,
    val service_name: String?
) : Parcelable {

    /**
     * The write order is the parcel layout; createFromParcel reads the fields in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(picture)
        parcel.writeInt(check_status)
        parcel.writeString(check_remark)
        parcel.writeInt(divination_id)
        parcel.writeString(divination_name)
        parcel.writeInt(service_id)
        parcel.writeString(service_name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article = Article(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
    }
}
