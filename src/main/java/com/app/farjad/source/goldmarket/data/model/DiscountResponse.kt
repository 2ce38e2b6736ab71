/*
 * Wraps an optional Discount that Gson fills from the "discount" key and carries it through a
 * Parcel. writeToParcel writes a 0/1 presence flag before the nested fields, and the Parcel
 * constructor reads the flag first, so the two sides must keep this order.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiscountResponse(
    @SerializedName("discount")
    val discount: Discount? = null
) : Parcelable {
    /**
     * A flag of 0 gives a null discount; any other value hands the rest of the parcel to
     * Discount's creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Discount.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val discount = this.discount
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountResponse> {
            override fun createFromParcel(parcel: Parcel): DiscountResponse {
                return DiscountResponse(parcel)
            }

            override fun newArray(size: Int): Array<DiscountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
