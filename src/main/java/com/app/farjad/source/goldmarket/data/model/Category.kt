/*
 * Holds one category's id, name and icon URL, mapped from JSON by the serialized keys, and lets it
 * be written to a Parcel as a Parcelable.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(@SerializedName("id") val id: Int,
                    @SerializedName("name") val name: String,
                    @SerializedName("icon_url") val iconUrl: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Reads id, then name, then iconUrl, the order writeToParcel writes them; the !!
            // throws if either string comes back null.
            return Category(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
