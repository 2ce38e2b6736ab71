/*
 * Represents one cart line with its nested Product, parsed by Gson, plus a mutable UI flag for a
 * count-change progress bar. For parceling it writes its fields in order, hands the nested product
 * to Product's own writeToParcel, and reads everything back in the same order through
 * Product.CREATOR.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("cart_message")
    val cartMessage: String?=null,
    @SerializedName("product")
    val product: Product,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("cartId")
    val cartId: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("id")
    val id: Int,
    var changeCountProgressBarIsVisible:Boolean=false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartMessage)
        // Product's fields are written inline here, so Product.CREATOR must consume exactly what
        // this writes or productId and the later ints would be misread.
        product.writeToParcel(parcel, flags)
        parcel.writeInt(productId)
        parcel.writeInt(totalPrice)
        parcel.writeInt(cartId)
        parcel.writeInt(count)
        parcel.writeInt(id)
        // The flag is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (changeCountProgressBarIsVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(
                parcel.readString(),
                Product.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
