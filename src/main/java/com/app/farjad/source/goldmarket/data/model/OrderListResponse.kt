/*
 * Holds the orders list from a Gson-parsed response and parcels it as a count followed by each
 * Order in turn.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderListResponse(
    @field:SerializedName("orders") val orders: List<Order>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderListResponse> {
        override fun createFromParcel(parcel: Parcel): OrderListResponse {
            return OrderListResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderListResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The list and its items are non-null, so no presence flags are written. An empty list writes
     * just 0 and reads back as an empty list.
     */
    private constructor(parcel: Parcel) : this(
        buildList {
            val size = parcel.readInt()
            for (idx in 0 until size) {
                add(Order.createFromParcel(parcel))
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orders.size)
        orders.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

}
