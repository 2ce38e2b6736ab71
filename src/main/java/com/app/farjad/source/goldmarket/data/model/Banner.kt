/*
 * Holds one banner parsed from JSON by Gson and makes it Parcelable. writeToParcel stores its six
 * fields in declaration order, and the CREATOR reads them back in that same order to rebuild the
 * banner.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("link_type")
    val linkType: String?=null,
    @SerializedName("banner_type")
    val bannerType: String?=null,
    @SerializedName("image")
    val image: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("link_value")
    val linkValue: String?=null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkType)
        parcel.writeString(bannerType)
        // Image is the only non-null string field, which is why createFromParcel asserts it back
        // with !!.
        parcel.writeString(image)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(linkValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Arguments must match the write order exactly, because Parcel values carry no names
            // and one shifted read would misplace every later field.
            return Banner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
