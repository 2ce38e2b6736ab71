/*
 * Wraps an optional Home parsed from the "home" key and lets it cross a Parcel. A 0/1 presence
 * flag precedes the nested Home data, which writeToParcel and the Parcel constructor must handle
 * in the same order.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("home")
    val home: Home? = null
) : Parcelable {
    /**
     * A flag of 0 yields a null home; otherwise Home's creator reads the remaining fields in
     * Home's own order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Home.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val home = this.home
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            home.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeResponse> {
            override fun createFromParcel(parcel: Parcel): HomeResponse {
                return HomeResponse(parcel)
            }

            override fun newArray(size: Int): Array<HomeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
