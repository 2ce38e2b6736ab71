/*
 * Binds a fixed list of products to compact row items that show a name, an image and a price. Each
 * bind picks the sale or the plain price display, then hides all pricing detail behind a fixed
 * label when the product state is NOT_EXIST. A tap on the row and a tap on the add button go to
 * two separate listener methods. Both calls carry the bound product.
 */
package com.app.farjad.source.goldmarket.feature.main.home.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.WITHOUT_SALE
import com.app.farjad.source.goldmarket.databinding.ProductItemRowLayoutBinding
import com.app.farjad.source.goldmarket.utils.formatPrice
import com.app.farjad.source.goldmarket.utils.implementSpringAnimationTrait

class ProductSmallAdapter(
    private val productList: List<Product>,
    private val callback: ProductItemsListener
) :
    RecyclerView.Adapter<ProductSmallAdapter.ProductRowViewHolder>() {

    inner class ProductRowViewHolder(private val binding: ProductItemRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: Product) {

            // A sale of 0 or none shows the plain price. Any other value takes the discount branch,
            // which requires salePrice.
            if (product.sale != null && product.sale != WITHOUT_SALE) {
                // Example: a sale of 20 shows "20%" and the original price struck through, and the
                // current price shows the formatted salePrice.
                binding.txtSaleAmount.visibility = View.VISIBLE
                binding.txtPreviousPrice.visibility = View.VISIBLE
                binding.txtSaleAmount.text = "${product.sale}%"
                binding.txtPreviousPrice.text = product.price
                binding.txtPreviousPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtCurrentPrice.text = formatPrice(product.salePrice!!)
            } else {
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE
                // The price is stored as a string and is converted to an Int before formatting.
                binding.txtCurrentPrice.text = formatPrice(product.price.toInt())
            }

            // Runs after the price branch, so a product that is not available overrides any sale
            // display: the price label is replaced and both sale views are hidden.
            if (product.state == "NOT_EXIST") {
                binding.txtCurrentPrice.text = "ناموجود"
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE
            }
            binding.txtNameProduct.text = product.name
            binding.imgProduct.setImageURI(product.imageUrl)

            // Called on every bind, including rebinds of recycled views.
            binding.root.implementSpringAnimationTrait()

            // The listeners capture the product from this bind, so a recycled view reports its
            // current item.
            binding.root.setOnClickListener {
                callback.onProductClicked(product)
            }
            binding.btnAddProduct.setOnClickListener {
                callback.onAddToCartClicked(product)
            }

        }

    }

    /**
     * There is only one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRowViewHolder {
        val binding =
            ProductItemRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductRowViewHolder, position: Int) {
        holder.bind(productList[position])
    }

    override fun getItemCount(): Int {
        return productList.size
    }


    /**
     * Splits opening a product from adding it to the cart.
     */
    interface ProductItemsListener {
        fun onProductClicked(product: Product)
        fun onAddToCartClicked(product: Product)
    }

}
