/*
 * Binds a fixed list of products into large product rows and reports taps back through
 * ShopProductAdapterItemListener. The price area has three cases, checked in order. With no sale
 * it shows only the formatted price. With a sale it shows the percent badge, the struck-through
 * original price and the formatted sale price. A NOT_EXIST state then overrides either case with a
 * fixed label and hides the sale views.
 */
package com.app.farjad.source.goldmarket.feature.shop

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.WITHOUT_SALE
import com.app.farjad.source.goldmarket.databinding.ProductItemLargeLayoutBinding
import com.app.farjad.source.goldmarket.utils.formatPrice
import com.app.farjad.source.goldmarket.utils.implementSpringAnimationTrait

class ShopProductAdapter (val list: List<Product>,val itemListener: ShopProductAdapterItemListener)
    : RecyclerView.Adapter<ShopProductAdapter.ShopProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopProductViewHolder {
        val binding = ProductItemLargeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopProductViewHolder, position: Int) {
        holder.bindProduct(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Rows are recycled, so bindProduct sets every text and visibility on each call instead of
     * relying on what an earlier product left behind.
     */
    inner class ShopProductViewHolder(private val binding: ProductItemLargeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindProduct(product: Product) {

            // A sale of 0 or none means no discount: the plain price is shown. INVISIBLE hides the
            // badge and old price but keeps their space, so the row layout does not shift.
            if (product.sale == null || product.sale == WITHOUT_SALE) {
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE
                // Price is text, so it is parsed to Int here before formatting.
                binding.txtCurrentPrice.text = formatPrice(product.price.toInt())

            } else {

                binding.txtSaleAmount.visibility = View.VISIBLE
                binding.txtPreviousPrice.visibility = View.VISIBLE
                // For a sale of 20 the badge reads 20%, and the old price shows the raw price text
                // unformatted. The new price comes from salePrice, which must be non-null on this
                // branch.
                binding.txtSaleAmount.text = "${product.sale}%"
                binding.txtPreviousPrice.text = product.price
                // Assigning the flag on its own replaces any other paint flags the view had.
                binding.txtPreviousPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtCurrentPrice.text = formatPrice(product.salePrice!!)

            }

            // This runs after the sale branch, so it wins over both price layouts.
            if (product.state == "NOT_EXIST"){
                binding.txtCurrentPrice.text = "ناموجود"
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE

            }

            binding.txtShop.text = product.shop.let { shop -> if (shop != null) shop.name else "" }
            binding.txtNameProduct.text = product.name
            binding.imgProduct.setImageURI(product.imageUrl)

            binding.root.implementSpringAnimationTrait()

            // Setting the listener again on each bind keeps a recycled row pointing at its current
            // product.
            binding.root.setOnClickListener { itemListener.onClick(product) }

        }

    }

    interface ShopProductAdapterItemListener {
        fun onClick(product: Product)
    }
}
