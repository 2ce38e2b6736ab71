/*
 * Holds one order parsed by Gson, with each property bound to a snake_case JSON key through
 * SerializedName on its field, and lets it be passed between Android components in a Parcel.
 * writeToParcel writes the fields in declaration order, and the private Parcel constructor reads
 * them back in that same order. The two must therefore change together, because a Parcel stores no
 * field names and one shifted value misreads every value after it. The optional transaction is
 * preceded by a 0/1 marker int, and the companion CREATOR is what callers such as
 * OrderInfoResponse and OrderListResponse use to rebuild an Order.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Order (
    @field:SerializedName("amount") val amount: String,
    @field:SerializedName("create_at_jalali") val createAtJalali: String? = null,
    @field:SerializedName("address") val address: String? = null,
    @field:SerializedName("province") val province: String? = null,
    @field:SerializedName("city") val city: String? = null,
    @field:SerializedName("send_time") val sendTime: String? = null,
    @field:SerializedName("receiver_name") val receiverName: String? = null,
    @field:SerializedName("phone_number") val phoneNumberReceiver: String? = null,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("state") val state: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("postal_code") val postalCode: String? = null,
    @field:SerializedName("payment_method") val paymentMethod: String? = null,
    @field:SerializedName("transaction") val transaction: Transaction? = null
    ): Parcelable {

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        /**
         * Returns an array filled with nulls of the requested size, which the Parcelable machinery
         * fills when it reads arrays of Order.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! on the first read throws if amount arrives as null; the last argument reads the
     * marker int first and calls Transaction.CREATOR only when it is not 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else  Transaction.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(createAtJalali)
        parcel.writeString(address)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(sendTime)
        parcel.writeString(receiverName)
        parcel.writeString(phoneNumberReceiver)
        // id is the only raw int among the strings, so the constructor must call readInt at
        // exactly this position.
        parcel.writeInt(id)
        parcel.writeString(state)
        parcel.writeString(status)
        parcel.writeString(postalCode)
        parcel.writeString(paymentMethod)
        // Marker 0 means no transaction follows and 1 means its fields follow, so the reader knows
        // whether to consume them.
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
