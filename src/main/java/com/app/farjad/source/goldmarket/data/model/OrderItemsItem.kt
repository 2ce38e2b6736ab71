/*
 * Represents one line of an order (product, count, total price, id) parsed by Gson and carried in
 * a Parcel. Each nullable field is written behind a 0/1 presence int and read back by the private
 * constructor in the same sequence, while totalPrice alone is written bare.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderItemsItem(
	@field:SerializedName("product") val product: Product? = null,
	@field:SerializedName("count") val count: Int? = null,
	@field:SerializedName("total_price") val totalPrice: String,
	@field:SerializedName("id") val id: Int? = null
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<OrderItemsItem> {
		override fun createFromParcel(parcel: Parcel): OrderItemsItem {
			return OrderItemsItem(parcel)
		}

		override fun newArray(size: Int): Array<OrderItemsItem?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * For example, count 3 and id null are written as 1, 3 and later 0, so the reader consumes two
	 * ints for count and one for id.
	 */
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else Product.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else parcel.readInt()
	) {

	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (product == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			product.writeToParcel(parcel, flags)
		}

		if (count == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(count)
		}

		parcel.writeString(totalPrice)

		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
