/*
 * Shows one shop's details and product list, and opens a product's detail screen when a row is
 * tapped. The intent extras go to ShopViewModel, which loads the shop. The activity observes three
 * LiveData streams from it and binds each result into the views. A loaded shop fills the header
 * texts and logo and gets a new ShopProductAdapter, whose row taps come back through onClick.
 */
package com.app.farjad.source.goldmarket.feature.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.ShopResponse
import com.app.farjad.source.goldmarket.databinding.ActivityShopBinding
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShopActivity : AppCompatActivity(),
    ShopProductAdapter.ShopProductAdapterItemListener {

    lateinit var binding: ActivityShopBinding


    /**
     * Koin builds the ViewModel lazily, on first access in onCreate, and passes the intent extras
     * as its Bundle argument, so those extras must carry the shop's Id.
     */
    private val viewModel by viewModel<ShopViewModel> { parametersOf(
        intent.extras
    ) }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindViews()

        viewModel.shopLiveData.observe(this, {
            bindShop(it)
        })
        viewModel.progressbarLiveData.observe(this, {
            // The progress bar uses GONE rather than INVISIBLE, so it takes no space once loading
            // ends.
            binding.prgDetail.visibility = if (it) View.VISIBLE else View.GONE

        })

        // A load failure that is not an API error shows a short toast and leaves the screen, since
        // there is then no shop to show.
        viewModel.connectionError.observe(this, {
            Toast.makeText(
                this, "مشکلی در اتصال", Toast.LENGTH_SHORT
            ).show()
            onBackPressed()
        })
    }

    private fun bindViews() {

        binding.rclShopProducts.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed()}

    }

    private fun bindShop(shop: ShopResponse?) {

        binding.txtToolbarShop.text = shop?.name
        binding.txtDescShop.text = shop?.description

        binding.txtShopName.text = shop?.name
        binding.txtAddressShop.text = shop?.address
        binding.imgLogoShop.setImageURI(shop?.image)

        val productList = shop?.products as List<Product>

        // Each shop emission installs a new adapter, so the whole list is rebuilt instead of
        // updated in place.
        val adapter = ShopProductAdapter(productList, this)
        binding.rclShopProducts.adapter = adapter

    }

    override fun onClick(product: Product) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        // The product id goes under the Id key, the same key ShopViewModel reads its shop id from.
        intent.putExtra("Id", product.id)
        startActivity(intent)
    }
}
