/*
 * Wraps a single Product. It parcels only the product's own fields, with no header, and reads them
 * back through Product's CREATOR.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductResponse(
        @SerializedName("product") val product: Product
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            // The companion is named CREATOR, so its createFromParcel can be called directly on
            // the Product class.
            val product = Product.createFromParcel(parcel)
            return ProductResponse(product)
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
