/*
 * Renders a list of orders as RecyclerView rows and reports taps to the owner through
 * OrderListAdapterItemListener. Each bind sets the amount, Jalali date and id text. It then maps
 * the state code to a coloured Persian label and the status code to a Persian label. Finally it
 * sets a click listener that passes that row's Order to callBack.onClick.
 */
package com.app.farjad.source.goldmarket.feature.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.Order
import com.app.farjad.source.goldmarket.databinding.OrderItemLayoutBinding
import com.app.farjad.source.goldmarket.utils.formatPrice

class OrderListAdapter(private val orderList :List<Order>,private val callBack : OrderListAdapterItemListener) : RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder>() {

    inner class OrderListViewHolder(private val itemBinding: OrderItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root){

        /**
         * Every branch sets both the text and the colour, so a recycled row never keeps the
         * previous order's state label or colour.
         */
        fun bind(order: Order){
            itemBinding.txtAmountOrder.text = formatPrice(order.amount.toInt())
            itemBinding.txtDateOrder.text = order.createAtJalali
            itemBinding.txtIdentityOrder.text = "شناسه سفارش : ${order.id}"

            // PAID is shown in green and UNPAID in red. Any other value falls to the else branch
            // and gets the yellow label.
            when(order.state){
                "PAID" ->  {
                    itemBinding.txtStateOrder.text = "پرداخت شده"
                    itemBinding.txtStateOrder.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.greenSubmit
                        )
                    )
                }
                "UNPAID" ->  {
                    itemBinding.txtStateOrder.text = "پرداخت نشده"
                    itemBinding.txtStateOrder.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.red
                        )
                    )
                }
                else ->  {
                    itemBinding.txtStateOrder.text = "پرداخت درب منزل"
                    itemBinding.txtStateOrder.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.yellow
                        )
                    )
                }
            }
            // Codes are matched exactly as written, including the spelling PROCCESS. Any code not
            // listed, such as a new status from the server, falls to the else label.
            when(order.status){
                "DELIVERED" -> itemBinding.txtStatusOrder.text = "تحویل داده شده"
                "PROCCESS" -> itemBinding.txtStatusOrder.text = "در حال پردازش"
                "SENDING" -> itemBinding.txtStatusOrder.text = "در حال ارسال"
                else -> itemBinding.txtStatusOrder.text = "سفارش لغو شده"
            }

            // The listener is replaced on each bind and captures this bind's order, so a tap
            // reports the order the row currently shows, not one it showed before recycling.
            itemBinding.root.setOnClickListener {
                callBack.onClick(order)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        val binding = OrderItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return OrderListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        // RecyclerView supplies positions from 0 up to getItemCount minus one, so the index stays
        // inside orderList.
        holder.bind(orderList[position])
    }

    override fun getItemCount(): Int {
       return orderList.size
    }

    /**
     * Implemented by whoever creates the adapter; onClick receives the tapped Order.
     */
    interface OrderListAdapterItemListener{
        fun onClick(order: Order)
    }

}
