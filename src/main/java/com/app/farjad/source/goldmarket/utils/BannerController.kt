package com.app.farjad.source.goldmarket.utils

import android.app.Activity
import android.content.Intent
import com.app.farjad.source.goldmarket.data.model.Banner
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.productList.ProductListActivity
import com.app.farjad.source.goldmarket.feature.shop.ShopActivity

/**
 * Opens what the banner links to: linkType PRODUCT, CATEGORY, SHOP or LINK, with linkValue as the
 * product id, category id, shop id or web address. Any other type does nothing.
 */
fun bannerController(banner: Banner, activity: Activity) {
    when (banner.linkType) {
        "PRODUCT" -> activity.startActivity(Intent(activity, ProductDetailActivity::class.java)
            .putExtra("Id", banner.linkValue!!.toInt()))
        "CATEGORY" -> activity.startActivity(Intent(activity, ProductListActivity::class.java)
            .putExtra("category", banner.linkValue))
        "SHOP" -> activity.startActivity(Intent(activity, ShopActivity::class.java)
            .putExtra("Id", banner.linkValue))
        "LINK" -> openUrlInCustomTab(activity, banner.linkValue!!)
    }
}
