/*
 * Declares order listing, order details by id, discount-code checks and order submission; only
 * submitOrder returns a raw Retrofit Response.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.DiscountResponse
import com.app.farjad.source.goldmarket.data.model.OrderInfoResponse
import com.app.farjad.source.goldmarket.data.model.OrderListResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface OrderRepository {
    suspend fun getOrders(): OrderListResponse
    suspend fun orderInfo(orderId: Int): OrderInfoResponse
    suspend fun checkDiscount(code: String): DiscountResponse

    /**
     * Most delivery fields are nullable, while useUserInformation, paymentMethod and haveLocation
     * are required; x_axis and y_axis are nullable Doubles alongside haveLocation, and discountId
     * may be null.
     */
    suspend fun submitOrder(
        useUserInformation:Boolean,
        paymentMethod:String,
        receiverName:String?,
        postalCode:String?,
        address:String?,
        phoneNumber:String?,
        province:String?,
        city : String?,
        sendTime:String?,
        haveLocation:Boolean,
        x_axis:Double?,
        y_axis:Double?,
        discountId:Int?,
    ): Response<ServerResponse>
}
