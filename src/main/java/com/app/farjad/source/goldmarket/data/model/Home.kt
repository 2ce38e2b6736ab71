/*
 * Bundles the product, category and banner lists, plus an optional update string, that Gson fills
 * from the JSON keys, and carries them through a Parcel. The parcel holds no field names.
 * writeToParcel and the Parcel constructor must therefore visit the fields in one order: popular
 * products, update, categories, banners, body banners, sale products. Reordering either side makes
 * the other read the wrong bytes as the wrong type.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("popular_products")
    val popularProducts: List<Product>,

    @SerializedName("update")
    val update: String? = null,

    @SerializedName("categories")
    val categories: List<Category>,

    @SerializedName("banners")
    val banners: List<Banner>,

    @SerializedName("body_banners")
    val bodyBanners: List<Banner>? = emptyList(),

    @SerializedName("sale_products")
    val saleProducts: List<Product>
) : Parcelable {
    // Lists are written as a size followed by the elements; bodyBanners has an extra presence flag
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        List(parcel.readInt()) { Category.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Banner.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { Banner.CREATOR.createFromParcel(parcel) } },
        List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(popularProducts.size)
        for (product in popularProducts) {
            product.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so update needs no flag of its own; readString returns it as
        // null again.
        parcel.writeString(update)
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(banners.size)
        for (banner in banners) {
            banner.writeToParcel(parcel, flags)
        }
        // The local copy lets the null check smart-cast. Null writes only a 0 flag. An empty list
        // writes 1 and then size 0, so the two cases stay distinct after reading back. For
        // example, two banners write 1, 2, then both banners.
        val bodyBanners = this.bodyBanners
        if (bodyBanners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bodyBanners.size)
            for (banner in bodyBanners) {
                banner.writeToParcel(parcel, flags)
            }
        }
        // Sale products go last, matching the final argument the Parcel constructor reads.
        parcel.writeInt(saleProducts.size)
        for (product in saleProducts) {
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                return Home(parcel)
            }

            override fun newArray(size: Int): Array<Home?> {
                return arrayOfNulls(size)
            }
        }
    }
}
