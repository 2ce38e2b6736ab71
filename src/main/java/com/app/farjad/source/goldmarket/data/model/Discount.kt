/*
 * Holds a discount's id and percent as ints read from JSON, and lets it be written to a Parcel and
 * rebuilt through CREATOR.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Discount(@SerializedName("id") val id: Int,
                    @SerializedName("percent") val percent: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            // The two readInt calls follow writeToParcel's order, id then percent; since both are
            // Int, swapping them would compile and silently exchange the values.
            return Discount(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }
}
