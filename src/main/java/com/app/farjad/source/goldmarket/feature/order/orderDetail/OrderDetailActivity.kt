/*
 * Shows one order's details. Koin builds OrderDetailViewModel with the launching intent's extras
 * as its parameter, and the activity observes four LiveData streams from it. The order stream
 * fills the header, the state and status labels, the payment or delivery block and the receiver's
 * address, then hides the progress bar. The items stream installs an OrderItemAdapter. A 404 page
 * error shows a toast and leaves the screen, while a connection error only shows a toast.
 */
package com.app.farjad.source.goldmarket.feature.order.orderDetail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.Order
import com.app.farjad.source.goldmarket.data.model.OrderItemsItem
import com.app.farjad.source.goldmarket.databinding.ActivityOrderDetailBinding
import com.app.farjad.source.goldmarket.feature.order.adapter.OrderItemAdapter
import com.app.farjad.source.goldmarket.utils.formatPrice
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderDetailActivity : AppCompatActivity()  {

    /**
     * The lambda runs when the lazily created view model is first read, which is in onCreate, so
     * intent is available by then.
     */
    private val viewModel by viewModel<OrderDetailViewModel>(parameters = {
        parametersOf(intent.extras)
    })
    /**
     * Assigned in onCreate before bindViews and before any observer is registered; both read it.
     */
    lateinit var binding : ActivityOrderDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews()

        // Observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.orderItemsListLiveData.observe(this){
            setupRecyclerViewOrderItem(it)
        }

        viewModel.pageErrorLiveData.observe(this){
           // Only error code 404 closes the screen; other codes arriving on pageErrorLiveData are
           // ignored here.
           if(it.error?.errorCode == 404){
               Toast.makeText(this,"سفارش یافت نشد",Toast.LENGTH_SHORT).show()
               onBackPressed()
           }
        }

        viewModel.connectionError.observe(this){
            Toast.makeText(this,"خطای در اتصال",Toast.LENGTH_SHORT).show()
        }

        viewModel.orderLiveData.observe(this){order ->
         bindOrderDetails(order)
        }
    }

    private fun bindViews(){
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun bindOrderDetails(order: Order){
        // The send-time row is made visible only when a non-empty value exists, and nothing here
        // sets it back to hidden.
        if(order.sendTime.isNullOrEmpty().not()){
           binding.txtSendTimeOrder.text = order.sendTime
           binding.layoutTxtSendTime.visibility = View.VISIBLE
        }
        // state and status are first written as raw codes and then overwritten by the when blocks
        // below, whose else branches cover every value.
        binding.txtStateOrder.text = order.state
        binding.txtIdentityOrder.text = order.id.toString()
        binding.txtDateOrder.text = order.createAtJalali
        binding.txtPaymentMethodOrder.text = if (order.paymentMethod == "ONLINE") "پرداخت آنلاین" else "پرداخت درب منزل"
        binding.txtStatusOrder.text = order.status

        binding.txtReceiverNameOrder.text = "${order.receiverName} (${order.phoneNumberReceiver})"
        binding.txtAddressReceiverOrder.text = "${order.address} : ${order.postalCode}"

        // Uses the same state labels and colours as OrderListAdapter, so the two must be changed
        // together when a state is added.
        when(order.state){
            "PAID" ->  {
                binding.txtStateOrder.text = "پرداخت شده"
                binding.txtStateOrder.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.greenSubmit
                    )
                )
            }
            "UNPAID" ->  {
                binding.txtStateOrder.text = "پرداخت نشده"
                binding.txtStateOrder.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red
                    )
                )
            }
            else ->  {
                binding.txtStateOrder.text = "پرداخت درب منزل"
                binding.txtStateOrder.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.yellow
                    )
                )
            }
        }
        when(order.status){
            "DELIVERED" -> binding.txtStatusOrder.text = "تحویل داده شده"
            "PROCCESS" -> binding.txtStatusOrder.text = "در حال پردازش"
            "SENDING" -> binding.txtStatusOrder.text = "در حال ارسال"
            else -> binding.txtStatusOrder.text = "سفارش لغو شده"
        }

        // ONLINE shows the transaction pid, code and amount. Any other method hides the payment
        // block and shows the amount in the delivery block instead, matching the payment-method
        // label set above.
        if(order.paymentMethod == "ONLINE"){
            binding.txtIdentityTransaction.text = order.transaction?.pid
            binding.txtTransactionCode.text = order.transaction?.transactionCode
            binding.txtAmountTransaction.text = formatPrice(order.amount.toInt())
        }else{
            binding.layoutPayDetails.visibility = View.GONE
            binding.txtAmountDelivery.text = formatPrice(order.amount.toInt())
            binding.layoutDeliveryAmount.visibility = View.VISIBLE
        }

        // The progress bar is hidden only once an order arrives; the error observers leave it
        // shown.
        binding.prgOrderDetail.visibility = View.GONE

    }
    private fun setupRecyclerViewOrderItem(list : List<OrderItemsItem>){
        // Each emission creates a new adapter that replaces the previous one, rather than updating
        // the old list.
        binding.rclOrderItems.adapter = OrderItemAdapter(list)
        binding.rclOrderItems.isNestedScrollingEnabled = false
        binding.rclOrderItems.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL ,false)
    }



}
