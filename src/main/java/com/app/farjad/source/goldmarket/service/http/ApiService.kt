/*
 * Declares the shop's REST endpoints as Retrofit suspend functions and builds the client that
 * serves them. Each call takes its path, query, header and JSON body values straight from its
 * parameters, and Gson reads the replies into the response models. Some methods return the parsed
 * body directly while others wrap it in Response. Behind the interceptor, both kinds only come
 * back with a successful status.
 */
package com.app.farjad.source.goldmarket.service.http

import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.ApiExceptionBody
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.model.CartListResponse
import com.app.farjad.source.goldmarket.data.model.CategoryResponse
import com.app.farjad.source.goldmarket.data.model.CommentListResponse
import com.app.farjad.source.goldmarket.data.model.DiscountResponse
import com.app.farjad.source.goldmarket.data.model.HomeResponse
import com.app.farjad.source.goldmarket.data.model.OrderInfoResponse
import com.app.farjad.source.goldmarket.data.model.OrderListResponse
import com.app.farjad.source.goldmarket.data.model.ProductListResponse
import com.app.farjad.source.goldmarket.data.model.ProductResponse
import com.app.farjad.source.goldmarket.data.model.ProfileResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.model.ShopResponse
import com.app.farjad.source.goldmarket.data.model.VerifyResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop's HTTP API. Calls that need a signed-in user carry the stored token in the
 * "Authorization" header.
 */
interface ApiService {
    /**
     * Paths are relative, so each resolves against the base URL set in createApiService.
     */
    @GET("home")
    suspend fun getHome(): HomeResponse

    @GET("categories")
    suspend fun getCategories(): CategoryResponse

    /**
     * Retrofit leaves a null q or category out of the query string, so those filters apply only
     * when given; skip, limit and sort are always sent.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("q") q: String?,
        @Query("category") category: String?
    ): ProductListResponse

    @GET("products/{id}")
    suspend fun getProductInfo(@Path("id") productId: Int): ProductResponse

    @GET("products/{id}/comments")
    suspend fun getComments(@Path("id") productId: Int): CommentListResponse

    /**
     * Returning Response hands the caller the status and body(); Retrofit gives a null body() for
     * a 204 or 205 reply.
     */
    @POST("comments")
    suspend fun addComment(@Body jsonBody: JsonObject, @Header("Authorization") token: String): Response<ServerResponse>

    @GET("cart")
    suspend fun getCartList(@Header("Authorization") token: String): CartListResponse

    @POST("cart/add")
    suspend fun addCartList(@Body jsonBody: JsonObject, @Header("Authorization") token: String): Response<ServerResponse>

    @POST("cart/remove")
    suspend fun removeCartList(@Body jsonBody: JsonObject, @Header("Authorization") token: String): Response<ServerResponse>

    @GET("cart/count")
    suspend fun getCartCount(@Header("Authorization") token: String): CartItemCount

    @GET("profile")
    suspend fun getProfile(@Header("Authorization") token: String): ProfileResponse

    @POST("profile")
    suspend fun saveProfile(@Body jsonBody: JsonObject, @Header("Authorization") token: String): Response<ServerResponse>

    @POST("login")
    suspend fun login(@Body jsonBody: JsonObject): Response<ServerResponse>

    @POST("verify")
    suspend fun verify(@Body jsonBody: JsonObject): Response<VerifyResponse>

    @GET("orders")
    suspend fun getOrders(@Header("Authorization") token: String): OrderListResponse

    @GET("orders/{id}")
    suspend fun getOrder(@Header("Authorization") token: String, @Path("id") id: Int): OrderInfoResponse

    @GET("discount")
    suspend fun checkDiscount(@Header("Authorization") token: String, @Query("code") code: String): DiscountResponse

    @POST("orders")
    suspend fun submitOrder(@Body jsonBody: JsonObject, @Header("Authorization") token: String): Response<ServerResponse>

    @POST("requests")
    suspend fun sendRequest(@Body jsonBody: JsonObject, @Header("Authorization") token: String): Response<ServerResponse>

    @GET("shops/{id}")
    suspend fun getShop(@Path("id") shopId: String): ShopResponse
}

/**
 * The base URL is the "shop.server.url" system property, by default the shop server on this
 * machine. Every unsuccessful answer is thrown as an ApiException read from its {code, message}
 * body (a null body when it isn't JSON), so callers only see successful responses.
 */
fun createApiService(): ApiService {
    val client = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                // peekBody reads a copy of the body, up to Long.MAX_VALUE bytes so nothing is cut,
                // and leaves the original unconsumed. A Gson failure becomes null through
                // runCatching.
                throw ApiException(runCatching { Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), ApiExceptionBody::class.java) }.getOrNull())
            }
            // Successful replies pass on unchanged to Retrofit's converter.
            response
        })
        .build()
    return Retrofit.Builder()
        .baseUrl(System.getProperty("shop.server.url", "http://127.0.0.1:8080/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
