/*
 * Wraps the cart sent under the JSON "cart" key. Its parcel form is the Cart's own parcel form
 * with nothing added, so reading hands the parcel straight to Cart.CREATOR.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartListResponse(
    @SerializedName("cart")
    val cart: Cart
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No header is written first, so the reader starts directly at the Cart's first field.
        cart.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartListResponse> {
        override fun createFromParcel(parcel: Parcel): CartListResponse {
            return CartListResponse(Cart.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CartListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
