/*
 * Holds one product's data under the JSON keys given by @SerializedName, and can flatten itself
 * into an Android Parcel and rebuild from it. writeToParcel writes the fields in a fixed order,
 * and createFromParcel reads them back in that same order, so the two must always be edited
 * together. Each nullable Int and the optional shop is preceded by a 0/1 presence flag. The shop
 * and category write their own fields through ShopEntity and Category.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every non-null String is read back with !!, so a null in any of them (for example a JSON key
 * that Gson left unset) makes createFromParcel throw.
 */
data class Product(@SerializedName("create_at_jalali") val createAtJalali: String,
                   @SerializedName("sell_count") val sellCount: Int,
                   @SerializedName("image_url") val imageUrl: String,
                   @SerializedName("first_side_image_url") val firstSideImageUrl: String,
                   @SerializedName("second_side_image_url") val secondSideImageUrl: String,
                   @SerializedName("count") val count: Int,
                   @SerializedName("description") val description: String,
                   @SerializedName("sale_price") val salePrice: Int? = null,
                   @SerializedName("sale") val sale: Int? = null,
                   @SerializedName("price") val price: String,
                   @SerializedName("name") val name: String,
                   @SerializedName("id") val id: Int,
                   @SerializedName("shop") val shop: ShopEntity? = null,
                   @SerializedName("state") val state: String,
                   @SerializedName("category") val category: Category,
                   var isFavorite: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createAtJalali)
        parcel.writeInt(sellCount)
        parcel.writeString(imageUrl)
        parcel.writeString(firstSideImageUrl)
        parcel.writeString(secondSideImageUrl)
        parcel.writeInt(count)
        parcel.writeString(description)
        // A leading 0 marks null, and a leading 1 comes before the value. A salePrice of 1500
        // writes 1 then 1500, while null writes only 0.
        if (salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salePrice)
        }
        if (sale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sale)
        }
        parcel.writeString(price)
        parcel.writeString(name)
        parcel.writeInt(id)
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The shop's fields are written straight after the flag, so the reader hands the
            // parcel to ShopEntity.CREATOR at exactly this point.
            shop.writeToParcel(parcel, flags)
        }
        parcel.writeString(state)
        // Category is non-null, so it is written with no presence flag before it.
        category.writeToParcel(parcel, flags)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Kotlin evaluates these arguments left to right, so their order is the read order. In
            // each conditional, the flag is read and consumed before the value it guards.
            return Product(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) ShopEntity.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    Category.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0)
        }

        /**
         * The array is filled with nulls, which Parcelable arrays need.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
