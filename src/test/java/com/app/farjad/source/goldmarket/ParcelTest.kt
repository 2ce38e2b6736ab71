package com.app.farjad.source.goldmarket

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.app.farjad.source.goldmarket.service.http.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ParcelTest : JobTest() {

    // Rule: Product (shop or none, category, sale or none, favorite flag) and Banner survive the Parcel round trip between screens.
    @Test
    fun productAndBannerRoundTrip() = runBlocking {
        val api = get<ApiService>()
        val products = api.getProducts(1, 20, "last", null, null).products.onEach { it.isFavorite = it.id % 2 == 0 }
        val home = api.getHome().home!!
        for (item in products + home.banners + home.bodyBanners!!) {
            val parcel = Parcel.obtain()
            parcel.writeBundle(Bundle().apply { putParcelable("data", item) })
            parcel.setDataPosition(0)
            assertEquals(item, parcel.readBundle(javaClass.classLoader)!!.getParcelable<Parcelable>("data"))
            parcel.recycle()
        }
    }
}
