/*
 * Pairs one order with its optional list of line items from a Gson-parsed response, and makes both
 * parcelable by delegating to OrderItemsItem and Order. The list is written as a presence flag, a
 * size, then a flag and body for each item, with the order appended last. The private constructor
 * must read in exactly that sequence.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderInfoResponse(
    @field:SerializedName("orderItems") val orderItems: List<OrderItemsItem?>? = null,
    @field:SerializedName("order") val order: Order
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderInfoResponse> {
        override fun createFromParcel(parcel: Parcel): OrderInfoResponse {
            return OrderInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * An empty list stays distinct from null: flag 1 with size 0 rebuilds an empty list, while
     * flag 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<OrderItemsItem?>().apply {
        val size = parcel.readInt()
            for (idx in 0 until size) {
                add(if (parcel.readInt() == 0) null else OrderItemsItem.createFromParcel(parcel))
            }
        },
        Order.createFromParcel(parcel)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orderItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderItems.size)
            orderItems.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // order is non-null, so it is written last without a flag, and the constructor reads it
        // after the items.
        order.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
