/*
 * Shows a fixed list of order line items in a RecyclerView. onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder passes the item at that position to the holder's bind,
 * which fills the image, name, count and formatted total.
 */
package com.app.farjad.source.goldmarket.feature.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.OrderItemsItem
import com.app.farjad.source.goldmarket.databinding.OrderItemItemLayoutBinding
import com.app.farjad.source.goldmarket.utils.formatPrice

class OrderItemAdapter(private val list: List<OrderItemsItem>) :
    RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder>() {
    inner class OrderItemViewHolder(private val itemBinding: OrderItemItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Product fields are read with safe calls, so a null product passes null to the image and
         * name views instead of throwing.
         */
        fun bind(orderItem: OrderItemsItem) {
            itemBinding.imgProduct.setImageURI(orderItem.product?.imageUrl)
            itemBinding.txtProductName.text = orderItem.product?.name
            itemBinding.txtCountOrderItem.text = "${orderItem.count} عدد"
            // totalPrice goes through toInt before formatPrice, which is given the Int.
            itemBinding.txtAmountOrder.text = formatPrice(orderItem.totalPrice.toInt())
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        // attachToParent is false because RecyclerView adds the returned row to the parent itself.
        val binding = OrderItemItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
