/*
 * Holds a payment's pid and transaction code, both optional strings, and lets them be written to a
 * Parcel and rebuilt through CREATOR.
 */
package com.app.farjad.source.goldmarket.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Transaction(@SerializedName("pid") val pid: String? = null,
                       @SerializedName("transaction_code") val transactionCode: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pid)
        parcel.writeString(transactionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            // Reads the strings in the order writeToParcel wrote them, pid then transactionCode;
            // there is no !! here, so a null written for either field comes back as null instead
            // of throwing.
            return Transaction(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
