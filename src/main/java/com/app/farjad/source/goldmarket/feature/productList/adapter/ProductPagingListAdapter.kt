/*
 * Shows paged Product items in one of two row layouts, small or large, picked by the adapter's
 * viewType field. getItemViewType returns that field for every position, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands each loaded item to its holder. Both
 * holders apply the same price, sale and availability rules and pass row taps and add-button taps
 * to ProductListOnClickListener. DiffUtilCallBack tells Paging which rows changed between page
 * updates.
 */
package com.app.farjad.source.goldmarket.feature.productList.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.WITHOUT_SALE
import com.app.farjad.source.goldmarket.databinding.ProductItemLargeLayoutBinding
import com.app.farjad.source.goldmarket.databinding.ProductItemSmallLayoutBinding
import com.app.farjad.source.goldmarket.utils.formatPrice
import com.app.farjad.source.goldmarket.utils.implementSpringAnimationTrait

/**
 * Values that getItemViewType returns; onCreateViewHolder treats any other value as the small
 * layout.
 */
const val VIEW_TYPE_SMALL = 1
const val VIEW_TYPE_LARGE = 2

class ProductPagingListAdapter(
        var viewType: Int = VIEW_TYPE_SMALL
        , val callBack: ProductListOnClickListener
) : PagingDataAdapter<Product, RecyclerView.ViewHolder>(DiffUtilCallBack) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // getItem returns null for a placeholder that is not yet loaded, and such a row is left
        // unbound.
        when(holder){
            is SmallViewHolder -> {
                val product = getItem(position)
                product?.let { holder.bind(it) }
            }
            is LargeViewHolder -> {
                val product = getItem(position)
                product?.let { holder.bind(it) }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType){
            VIEW_TYPE_SMALL -> {
                val binding = ProductItemSmallLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SmallViewHolder(binding)
            }
            VIEW_TYPE_LARGE -> {
                val binding = ProductItemLargeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LargeViewHolder(binding)
            }
            else -> {
                val binding = ProductItemSmallLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SmallViewHolder(binding)
            }
        }

    }




    inner class SmallViewHolder(private val binding: ProductItemSmallLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every branch sets both the visibility and the text of the sale views, because a recycled
         * holder would otherwise keep the previous product's sale mark.
         */
        fun bind(product: Product) {

            // With sale 0 or none, price must parse as a whole number. toInt throws otherwise.
            if (product.sale == null || product.sale == WITHOUT_SALE) {
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE
                binding.txtCurrentPrice.text = formatPrice(product.price.toInt())
            } else {
                binding.txtSaleAmount.visibility = View.VISIBLE
                binding.txtPreviousPrice.visibility = View.VISIBLE
                binding.txtSaleAmount.text = "${product.sale}%"
                binding.txtPreviousPrice.text = product.price
                // The assignment replaces all paint flags with strike-through only, not adding to
                // the existing ones.
                binding.txtPreviousPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtCurrentPrice.text = formatPrice(product.salePrice!!)
            }



            // This runs after the price branch so that the unavailable label overrides any price
            // or sale text set above.
            if (product.state == "NOT_EXIST"){
                binding.txtCurrentPrice.text = "ناموجود"
                //product unavailable hide sale mark and previous price
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE
            }

            binding.txtNameProduct.text = product.name
            binding.imgProduct.setImageURI(product.imageUrl)
            // A missing shop gives empty text, so a reused row never shows another product's shop.
            binding.txtShop.text = product.shop?.name ?: ""


            binding.root.implementSpringAnimationTrait()

            // The listeners are set again on each bind so that they capture the product now shown,
            // not the one the holder last showed.
            binding.root.setOnClickListener {
                callBack.onProductClicked(product)
            }

            binding.btnAddProduct.setOnClickListener {
                callBack.onAddToCartClicked(product)
            }


        }
    }

    /**
     * Uses the same binding rules as SmallViewHolder on the large layout, so any change to price
     * or availability handling has to be made in both.
     */
    inner class LargeViewHolder(private val binding: ProductItemLargeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {

            if (product.sale == null || product.sale == WITHOUT_SALE) {
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE
                binding.txtCurrentPrice.text = formatPrice(product.price.toInt())
            } else {
                binding.txtSaleAmount.visibility = View.VISIBLE
                binding.txtPreviousPrice.visibility = View.VISIBLE
                binding.txtSaleAmount.text = "${product.sale}%"
                binding.txtPreviousPrice.text = product.price
                binding.txtPreviousPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtCurrentPrice.text = formatPrice(product.salePrice!!)
            }


            if (product.state == "NOT_EXIST"){
                binding.txtCurrentPrice.text = "ناموجود"
                //product unavailable hide sale mark and previous price
                binding.txtSaleAmount.visibility = View.INVISIBLE
                binding.txtPreviousPrice.visibility = View.INVISIBLE
            }

            binding.txtShop.text = product.shop?.name ?: ""
            binding.txtNameProduct.text = product.name
            binding.imgProduct.setImageURI(product.imageUrl)

            binding.root.implementSpringAnimationTrait()

            binding.root.setOnClickListener {
                callBack.onProductClicked(product)
            }
            binding.btnAddProduct.setOnClickListener {
                callBack.onAddToCartClicked(product)
            }

        }

    }

    /**
     * Identity is the product name, so two products with the same name count as one item and are
     * then compared by Product's equals.
     */
    object DiffUtilCallBack : DiffUtil.ItemCallback<Product>(){
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.name==newItem.name
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Every position gets the same type, so the whole list switches layout together once it is
     * rebound.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }


    /**
     * Receives the bound Product for a tap on the row and for a tap on its add button.
     */
    interface ProductListOnClickListener{
        fun onProductClicked(product: Product)
        fun onAddToCartClicked(product: Product)
    }

}
