/*
 * Carries three integer amounts of a purchase, total price, shipping cost and payable price, as a
 * Parcelable.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseDetail(val totalPrice: Int,
                          val shippingCost: Int,
                          val payablePrice: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPrice)
        parcel.writeInt(shippingCost)
        parcel.writeInt(payablePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseDetail> {
        override fun createFromParcel(parcel: Parcel): PurchaseDetail {
            // The readInt calls run in the order writeToParcel wrote them, so the positional
            // arguments land in totalPrice, shippingCost and payablePrice; because all three are
            // Int, reordering either side compiles and swaps amounts without error.
            return PurchaseDetail(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PurchaseDetail?> {
            return arrayOfNulls(size)
        }
    }
}
