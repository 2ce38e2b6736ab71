/*
 * Wraps a list of products together with a separate count field and declares shared sort and state
 * constants. Parceling writes count, then the list size, then each Product's own record in turn.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

const val SORT_POPULAR = "popular"

const val SORT_LATEST = "last"

const val SORT_SALE = "sale"

const val WITHOUT_SALE = 0

const val PRODUCT_NOT_EXIST = "NOT_EXIST"

data class ProductListResponse(@SerializedName("count") val count: Int,
                               @SerializedName("products") val products: List<Product>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The size comes before the elements so the reader knows how many Product records follow.
        // Three products write 3 and then three Product blocks.
        parcel.writeInt(products.size)
        products.forEach { product ->
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductListResponse> {
        override fun createFromParcel(parcel: Parcel): ProductListResponse {
            // Count was written first, so it must be read before the size.
            val count = parcel.readInt()
            val size = parcel.readInt()
            val products = ArrayList<Product>(size)
            for (i in 0 until size) {
                products.add(Product.CREATOR.createFromParcel(parcel))
            }

            return ProductListResponse(count, products)
        }

        override fun newArray(size: Int): Array<ProductListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
