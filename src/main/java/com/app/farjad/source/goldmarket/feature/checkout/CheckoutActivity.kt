/*
 * Shows the outcome of a placed order. The view model is built from an order id taken from the
 * launching intent, and it fetches the order; the id and amount views are filled when
 * checkoutLiveData emits. The result banner comes only from the intent's "status" query parameter,
 * so it is set at once and does not wait for the fetch. A connection error shows a toast and
 * leaves the screen. Successful and pay-on-delivery outcomes post a sticky CartItemCount of 0.
 */
package com.app.farjad.source.goldmarket.feature.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.model.Order
import com.app.farjad.source.goldmarket.databinding.ActivityCheckoutBinding
import com.app.farjad.source.goldmarket.feature.order.OrderHistoryActivity
import com.app.farjad.source.goldmarket.utils.formatPrice
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckoutActivity : AppCompatActivity() {

    lateinit var binding: ActivityCheckoutBinding

    // The order id comes from the payment callback uri, or from the "Id" extra otherwise
    val viewModel: CheckoutViewModel by viewModel {
        intent.data?.let {

            // When the activity is opened with a uri, the orderId query parameter is parsed as an
            // Int; for example "?orderId=42&status=true" gives 42. The let block returns a
            // non-null value, so run is used only when intent.data is null.
            parametersOf(it.getQueryParameter("orderId")!!.toInt())

        } ?: run {

            // Bundle.getInt returns 0 when there is no "Id" extra, and the parameter is null when
            // there are no extras at all.
            parametersOf(intent.extras?.getInt("Id"))

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)


        bindViews()

        // Reads only the intent, so it does not depend on the fetched order.
        bindOrderResult()


        // Set by the view model for failures other than ApiException.
        viewModel.connectionError.observe(this) {

            Toast.makeText(this, "خطایی رخ داده", Toast.LENGTH_SHORT).show()
            onBackPressed()

        }

        viewModel.checkoutLiveData.observe(this) {

            bindOrderDetail(it.order)

        }
    }

    private fun bindOrderDetail(order: Order) {

        // Pay-on-delivery orders have no transaction code, so those views and the divider are
        // hidden and the id label is changed.
        if (order.paymentMethod == "DELIVERY") {

            binding.textViewLablePid.setText("شناسه سفارش")

            binding.txtTransactionCode.visibility = View.GONE
            binding.textViewLableTransactionCode.visibility = View.GONE
            binding.dividerTop.visibility = View.GONE

        }
        // Uses the transaction pid if there is one; otherwise it uses the order's own id.
        binding.txtPidOrder.setText(order.transaction?.pid ?: order.id.toString())
        binding.txtAmount.setText(formatPrice(order.amount.toInt()))
        binding.txtTransactionCode.setText(order.transaction?.transactionCode)

    }

    private fun bindOrderResult() {

        // Only "true", "false" and a missing status are handled. Any other value leaves the
        // layout's default banner.
        when (intent.data?.getQueryParameter("status")) {

            "true" -> {

                binding.txtResultOrder.setText("سفارش شما ثبت گردید")

                binding.imgResultOrder.setImageResource(R.drawable.success_state)

                binding.txtDetailResultOrder.setText("پرداخت با موفقیت انجام شد")

                binding.backgroundResult.setBackgroundResource(R.drawable.bg_success)

                postBadgeEvent()

            }

            "false" -> {

                binding.txtResultOrder.setText("سفارش ثبت نشد")
                binding.imgResultOrder.setImageResource(R.drawable.error_state)
                binding.txtDetailResultOrder.setText("پرداخت با موفقیت انجام نشد")
                binding.backgroundResult.setBackgroundResource(R.drawable.bg_failed)

            }

            // This branch is reached when there is no uri, or the uri has no status parameter,
            // which is the pay-on-delivery path.
            null -> {

                binding.txtResultOrder.setText("سفارش شما ثبت شد")
                binding.imgResultOrder.setImageResource(R.drawable.success_state)
                binding.txtDetailResultOrder.setText("سفارش شما ارسال و هزینه درب منزل پرداخت خواهد شد")

                postBadgeEvent()
            }


        }

    }

    private fun bindViews() {

        binding.btnGoToOrderHistory.setOnClickListener {

            startActivity(Intent(this, OrderHistoryActivity::class.java))
            // Finishing means Back from the order history does not return to this screen.
            finish()

        }

        binding.btnGoHome.setOnClickListener {

            onBackPressed()
        }
    }

    private fun postBadgeEvent() {

        val totalCountValue = CartItemCount(0)

        // Because the post is sticky, subscribers that register later still receive the zero
        // count.
        EventBus.getDefault().postSticky(totalCountValue)

    }
}
