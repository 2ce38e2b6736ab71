/*
 * Forwards order operations to ApiService, passing the token read from Prefs on every call and
 * keeping no state of its own. Only submitOrder builds a request body: it packs the checkout
 * choices into a Gson JsonObject whose fields depend on whether stored user information is used.
 * The other methods pass their arguments straight through.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.DiscountResponse
import com.app.farjad.source.goldmarket.data.model.OrderInfoResponse
import com.app.farjad.source.goldmarket.data.model.OrderListResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class OrderRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs
) : OrderRepository {

    override suspend fun getOrders(): OrderListResponse {
        return api.getOrders(prefs.getToken())
    }

    override suspend fun submitOrder(
        useUserInformation: Boolean,
        paymentMethod: String,
        receiverName: String?,
        postalCode: String?,
        address: String?,
        phoneNumber: String?,
        province: String?,
        city: String?,
        sendTime: String?,
        haveLocation: Boolean,
        x_axis: Double?,
        y_axis: Double?,
        discountId: Int?
    ): Response<ServerResponse> {
        val json = JsonObject()
        // Added before the branch, so discount_id is in every body, even when discountId is null.
        json.addProperty("discount_id", discountId)
        // With stored information, only the flag and the payment method are sent, and any
        // receiver, address or location arguments are ignored.
        if (useUserInformation) {
            json.addProperty("use_user_information", true)
            json.addProperty("payment_method", paymentMethod)
        } else {
            // Each delivery field is added even when it is null, so absent values reach the body
            // as nulls instead of being left out.
            json.addProperty("use_user_information", false)
            json.addProperty("payment_method", paymentMethod)
            json.addProperty("receiver_name", receiverName)
            json.addProperty("postal_code", postalCode)
            json.addProperty("address", address)
            json.addProperty("phone_number", phoneNumber)
            json.addProperty("province", province)
            json.addProperty("city", city)
            json.addProperty("have_location", haveLocation)
            json.addProperty("y_axis", y_axis)
            json.addProperty("x_axis", x_axis)
        }
        // Unlike the other optional fields, send_time is left out when it is null, in either
        // branch.
        if (sendTime != null) json.addProperty("send_time", sendTime)
        return api.submitOrder(json, prefs.getToken())
    }

    override suspend fun orderInfo(orderId: Int): OrderInfoResponse {
        return api.getOrder(prefs.getToken(), orderId)
    }

    override suspend fun checkDiscount(code: String): DiscountResponse {
        return api.checkDiscount(prefs.getToken(), code)
    }
}
