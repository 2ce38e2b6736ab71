/*
 * Holds a shop's required name and optional image read from JSON, and lets it be written to a
 * Parcel and rebuilt through CREATOR.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopEntity(@SerializedName("name") val name: String,
                      @SerializedName("image") val image: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopEntity> {
        override fun createFromParcel(parcel: Parcel): ShopEntity {
            // writeString and readString both carry null, so a null image comes back as null,
            // while name is read with !! and throws if a null arrives.
            return ShopEntity(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ShopEntity?> {
            return arrayOfNulls(size)
        }
    }
}
