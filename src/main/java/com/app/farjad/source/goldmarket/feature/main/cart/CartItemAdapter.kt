/*
 * Shows the cart in a RecyclerView as one row per CartItem followed by a single purchase summary
 * row. getItemViewType gives the summary type only to the position equal to cartItems.size.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder routes by holder class to
 * the cart row binder or the summary binder. A count button click marks its item busy through
 * changeCountProgressBarIsVisible, shows a spinner and hands the item to CartItemViewCallBacks.
 * refreshItem, increaseItem and decreaseItem clear that flag and rebind the row, while removeItem
 * deletes it from cartItems, the list shared with the caller and changed in place.
 */
package com.app.farjad.source.goldmarket.feature.main.cart

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.CartItem
import com.app.farjad.source.goldmarket.data.model.PurchaseDetail
import com.app.farjad.source.goldmarket.data.model.WITHOUT_SALE
import com.app.farjad.source.goldmarket.databinding.ItemCartLayoutBinding
import com.app.farjad.source.goldmarket.databinding.ItemPurchaseDetailBinding
import com.app.farjad.source.goldmarket.utils.formatPrice

/**
 * onCreateViewHolder treats every view type other than this one as the summary row.
 */
const val VIEW_TYPE_CART_ITEM = 0

const val VIEW_TYPE_PURCHASE_DETAIL = 1

class CartItemAdapter(
    val cartItems: MutableList<CartItem>,
    val cartItemViewCallBacks: CartItemViewCallBacks,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing redraws when this is assigned; the summary row shows it only on its next bind, and
     * it is skipped while null.
     */
    var purchaseDetail: PurchaseDetail? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CART_ITEM) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding = ItemCartLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            CartItemViewHolder(binding)
        } else {
            val binding = ItemPurchaseDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            PurchaseDetailViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CartItemViewHolder) {
            // The position indexes cartItems directly, which holds because cart rows occupy
            // positions 0 to cartItems.size - 1 and the summary comes last.
            val cartItem = cartItems[position]
            holder.bindCartItem(cartItem)
        } else if (holder is PurchaseDetailViewHolder) {
            // While purchaseDetail is null, the summary row's views are left untouched.
            purchaseDetail?.let {
                holder.bindDetailPurchase(
                    totalPrice = it.totalPrice,
                    shippingPrice = it.shippingCost,
                    payablePrice = it.payablePrice,
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the summary, so 3 items give a count of 4 with the summary at position
        // 3. An empty cart still shows the summary on its own.
        return cartItems.size + 1
    }

    // The last row, after all cart items, shows the purchase summary
    override fun getItemViewType(position: Int): Int {
        return if (position == cartItems.size) VIEW_TYPE_PURCHASE_DETAIL else VIEW_TYPE_CART_ITEM
    }

    inner class CartItemViewHolder(
        private val binding: ItemCartLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindCartItem(cartItem: CartItem) {
            binding.txtProductName.text = cartItem.product.name
            binding.txtCartItemCount.text = cartItem.count.toString()
            // Reset before the optional message so that a recycled view does not keep another
            // item's message.
            binding.txtMessageCartItem.visibility = View.GONE
            cartItem.cartMessage?.let {
                binding.txtMessageCartItem.text = it
                binding.txtMessageCartItem.visibility = View.VISIBLE
            }
            // A count of 1 puts the delete icon on the decrease button, and any other count puts
            // the minus icon there.
            if (cartItem.count == 1) {
                binding.btnDecreaseCart.setImageResource(R.drawable.ic_outline_delete)
            } else {
                binding.btnDecreaseCart.setImageResource(R.drawable.ic_round_remove_24)
            }
            // Products in state "NOT_EXIST" hide the sale views and show a fixed label where the
            // price would be.
            when (cartItem.product.state == "NOT_EXIST") {
                true -> {
                    binding.txtSaleAmount.visibility = View.INVISIBLE
                    binding.txtPreviosPrice.visibility = View.INVISIBLE
                    binding.txtProductPrice.text = "ناموجود"
                }
                false -> {
                    // A sale of 10, for example, shows "10%" and the struck-through price, and
                    // formats salePrice, which must then be non-null or !! throws.
                    when (cartItem.product.sale == null || cartItem.product.sale == WITHOUT_SALE) {
                        false -> {
                            binding.txtSaleAmount.visibility = View.VISIBLE
                            binding.txtPreviosPrice.visibility = View.VISIBLE
                            binding.txtSaleAmount.text = "${cartItem.product.sale}%"
                            binding.txtPreviosPrice.text = cartItem.product.price
                            // Assigning here replaces every paint flag on the view instead of
                            // adding one.
                            binding.txtPreviosPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            binding.txtProductPrice.text = formatPrice(cartItem.product.salePrice!!)
                        }
                        true -> {
                            binding.txtSaleAmount.visibility = View.INVISIBLE
                            binding.txtPreviosPrice.visibility = View.INVISIBLE
                            // price is text that must parse as an Int, or toInt throws
                            // NumberFormatException.
                            binding.txtProductPrice.text =
                                formatPrice(cartItem.product.price.toInt())
                        }
                    }
                }
            }
            binding.imgProduct.setImageURI(cartItem.product.imageUrl)
            // The busy flag lives on the item, so the spinner survives recycling and any rebind.
            binding.prgCountCart.visibility =
                if (cartItem.changeCountProgressBarIsVisible) View.VISIBLE else View.GONE
            binding.txtCartItemCount.visibility =
                if (cartItem.changeCountProgressBarIsVisible) View.INVISIBLE else View.VISIBLE
            // Listeners are reassigned on every bind so that a recycled holder reports the item it
            // currently shows.
            binding.btnIncreaseCart.setOnClickListener {
                cartItem.changeCountProgressBarIsVisible = true
                binding.prgCountCart.visibility = View.VISIBLE
                binding.txtCartItemCount.visibility = View.INVISIBLE
                cartItemViewCallBacks.onIncreaseCartItemClick(cartItem)
            }
            binding.btnDecreaseCart.setOnClickListener {
                // The decrease click is forwarded only for counts of at least 1.
                if (cartItem.count>=1) {
                    cartItem.changeCountProgressBarIsVisible = true
                    binding.prgCountCart.visibility = View.VISIBLE
                    binding.txtCartItemCount.visibility = View.INVISIBLE
                    cartItemViewCallBacks.onDecreaseCartItemClick(cartItem)
                }
            }
            binding.imgProduct.setOnClickListener {
                cartItemViewCallBacks.onProductImageClick(cartItem)
            }
            // While the item is busy, the increase button is hidden and the decrease button stays
            // as bound.
            if (cartItem.changeCountProgressBarIsVisible) {
                binding.prgCountCart.visibility = View.VISIBLE
                binding.btnIncreaseCart.visibility = View.GONE
            } else {
                binding.btnIncreaseCart.visibility = View.VISIBLE
            }
        }
    }

    inner class PurchaseDetailViewHolder(private val binding: ItemPurchaseDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All three values must be non-null, or !! throws NullPointerException.
         */
        fun bindDetailPurchase(totalPrice: Int?, shippingPrice: Int?, payablePrice: Int?) {
            binding.totalPriceText.text = formatPrice(totalPrice!!)
            binding.shippingPriceText.text = formatPrice(shippingPrice!!)
            binding.payablePriceText.text = formatPrice(payablePrice!!)
        }
    }

    fun removeItem(cartItem: CartItem) {
        // indexOf finds the first element equal to the argument under CartItem's equals. A result
        // of -1 leaves the list and views unchanged.
        val itemIndex = cartItems.indexOf(cartItem)
        if (itemIndex > -1) {
            cartItems.removeAt(itemIndex)
            // The summary row moves up with the list because its position is always
            // cartItems.size.
            notifyItemRemoved(itemIndex)
        }
    }

    fun refreshItem(cartItem: CartItem) {
        val itemIndex = cartItems.indexOf(cartItem)
        if (itemIndex > -1) {
            // The flag is cleared on the stored element, which can be a different instance equal
            // to the argument, because that is the object the row binds.
            cartItems[itemIndex].changeCountProgressBarIsVisible = false
            notifyItemChanged(itemIndex)
        }

    }

    /**
     * The count is not changed here, so the new count must already be on the stored item before
     * this call rebinds the row.
     */
    fun increaseItem(cartItem: CartItem) {
        val itemIndex = cartItems.indexOf(cartItem)
        if (itemIndex > -1) {
            cartItems[itemIndex].changeCountProgressBarIsVisible = false
            notifyItemChanged(itemIndex)
        }
    }

    fun decreaseItem(cartItem: CartItem) {
        val itemIndex = cartItems.indexOf(cartItem)
        if (itemIndex > -1) {
            cartItems[itemIndex].changeCountProgressBarIsVisible = false
            notifyItemChanged(itemIndex)
        }
    }

    /**
     * Receives row clicks, and each method is passed the CartItem bound to the clicked row.
     */
    interface CartItemViewCallBacks {
        fun onIncreaseCartItemClick(cartItem: CartItem)

        fun onDecreaseCartItemClick(cartItem: CartItem)

        fun onProductImageClick(cartItem: CartItem)
    }
}
