/*
 * Models a cart with its totals and item list, deserialized by Gson and passed on as a Parcelable.
 * writeToParcel writes the scalar fields, then the item count and each CartItem's fields inline,
 * then payablePrice. The CREATOR reads them back in exactly that order. The items carry no
 * markers, so the count written before them is what tells the reader how many CartItem records to
 * consume.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("create_at_jalali")
    val createAtJalali: String,
    @SerializedName("shipping_cost")
    val shippingCost: Int,
    @SerializedName("total_cart")
    val totalCart: Int,
    @SerializedName("cartItems")
    val cartItems: List<CartItem>,
    @SerializedName("payable_price")
    val payablePrice: Int
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createAtJalali)
        parcel.writeInt(shippingCost)
        parcel.writeInt(totalCart)
        // item count followed by the items themselves, without per-item markers
        parcel.writeInt(cartItems.size)
        for (item in cartItems) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(payablePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            val createAtJalali = parcel.readString()!!
            val shippingCost = parcel.readInt()
            val totalCart = parcel.readInt()
            // Example: a stored count of 2 reads two CartItem records, and the int after them
            // becomes payablePrice.
            val size = parcel.readInt()
            val cartItems = ArrayList<CartItem>(size)
            for (i in 0 until size) {
                cartItems.add(CartItem.CREATOR.createFromParcel(parcel))
            }
            val payablePrice = parcel.readInt()
            return Cart(createAtJalali, shippingCost, totalCart, cartItems, payablePrice)
        }

        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }
}
