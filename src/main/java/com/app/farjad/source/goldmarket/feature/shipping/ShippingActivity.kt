/*
 * Collects shipping details for an order, shows its price summary, and submits it either for
 * online payment or for cash on delivery. The PurchaseDetail passed in the intent fills the
 * totals. Checkboxes switch between the saved account address and a receiver form, and turn on an
 * optional delivery time and a discount code. A checked discount code's id and a location chosen
 * on the map sheet are kept in fields and sent with the order through ShippingViewModel. On a
 * successful answer the activity opens the payment link or CheckoutActivity and finishes.
 */
package com.app.farjad.source.goldmarket.feature.shipping

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.PurchaseDetail
import com.app.farjad.source.goldmarket.databinding.ActivityShippingBinding
import com.app.farjad.source.goldmarket.feature.checkout.CheckoutActivity
import com.app.farjad.source.goldmarket.utils.StoreActivity
import com.app.farjad.source.goldmarket.utils.calculateDiscount
import com.app.farjad.source.goldmarket.utils.formatPrice
import com.app.farjad.source.goldmarket.utils.isPhoneNumber
import com.app.farjad.source.goldmarket.utils.openUrlInCustomTab
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.neshan.common.model.LatLng

class ShippingActivity : StoreActivity() {

    lateinit var binding: ActivityShippingBinding

    private val viewModel by viewModel<ShippingViewModel>()
    private lateinit var purchaseDetail: PurchaseDetail
    /**
     * Set only by an accepted discount code and never reset, so the last accepted id is the one
     * sent with the order.
     */
    private var discountId: Int? = null

    // Set by BottomSheetMap when the receiver's location is submitted
    var location: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShippingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity requires a PurchaseDetail under "data"; without it the !! throws before
        // anything is shown.
        purchaseDetail = intent.getParcelableExtra<PurchaseDetail>("data")!!
        binding.totalPriceText.text = formatPrice(purchaseDetail.totalPrice)
        binding.shippingPriceText.text = formatPrice(purchaseDetail.shippingCost)
        binding.payablePriceText.text = formatPrice(purchaseDetail.payablePrice)
        binding.txtAddressUser.text = intent.getStringExtra("user_address")

        val cities = listOf("کاشان", "قمصر")
        val adapter = ArrayAdapter(this, R.layout.spinner_item_layout, cities)
        (binding.spinnerCity.editText as AutoCompleteTextView).setAdapter(adapter)

        bindViews()

        viewModel.progressbarLiveData.observe(this) {
            binding.prgShipping.isVisible = it
        }
        viewModel.pageErrorLiveData.observe(this) {
            Toast.makeText(this, it.error?.errorMessage ?: "خطای نامشخص", Toast.LENGTH_SHORT).show()
        }
        viewModel.connectionError.observe(this) {
            Toast.makeText(this, "خطا در اتصال", Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindViews() {
        // Checking the saved-address box hides the receiver form, while the send-time and discount
        // areas show only while their boxes are checked.
        binding.chkUserAddress.shows(binding.layoutReceiverInformation, false)
        binding.chkSendTime.shows(binding.layoutSendTimeInfo, true)
        binding.chkDiscount.shows(binding.boxEdtDiscount, true)

        binding.btnOpenMap.setOnClickListener {
            BottomSheetMap().show(supportFragmentManager, null)
        }

        binding.btnCheckDiscount.setOnClickListener {
            lifecycleScope.launch {
                binding.prgDiscount.isVisible = true
                // A null from checkDiscount itself, or a response without a discount, counts as an
                // invalid code.
                val discount = viewModel.checkDiscount(binding.edtDiscount.text.toString())?.discount
                binding.prgDiscount.isVisible = false
                if (discount != null) {
                    discountId = discount.id
                    binding.textFieldDiscount.error = null
                    // The percentage is applied to the original payable price from the intent, so
                    // checking a second code replaces the first discount instead of adding to it.
                    binding.payablePriceText.text = formatPrice(
                        calculateDiscount(purchaseDetail.payablePrice.toDouble(), discount.percent.toDouble())
                    )
                } else {
                    binding.textFieldDiscount.error = "کد تخفیف معتبر نمی باشد"
                }
            }
        }

        binding.onlinePaymentBtn.setOnClickListener {
            submitOrder(PAYMENT_METHOD_ONLINE)
        }
        binding.deliveryBtn.setOnClickListener {
            submitOrder(PAYMENT_METHOD_COD)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun CheckBox.shows(view: View, whenChecked: Boolean) {
        // For example, with whenChecked false a checked box hides the view and an unchecked one
        // shows it. This line sets the state now, and the listener keeps it in step afterwards.
        view.isVisible = isChecked == whenChecked
        setOnCheckedChangeListener { _, isChecked -> view.isVisible = isChecked == whenChecked }
    }

    private fun submitOrder(paymentMethod: String) {
        val useUserInformation = binding.chkUserAddress.isChecked
        val name = binding.edtName.text.toString()
        val phone = binding.edtPhone.text.toString()
        val address = binding.edtAddress.text.toString()
        val postalCode = binding.edtPostalCode.text.toString()

        // The receiver form is checked only when the saved account is not used; the first empty
        // field gets the error.
        if (!useUserInformation) {
            if (name.isEmpty()) {
                binding.textFieldName.error = "مقادیر خواسته شده را پر نمایید"
                return
            } else if (!phone.isPhoneNumber()) {
                binding.textFieldPhone.error = "شماره تلفن صحیح نمی باشد"
                return
            } else if (address.isEmpty()) {
                binding.textFieldAddress.error = "مقادیر خواسته شده را پر نمایید"
                return
            } else if (postalCode.isEmpty()) {
                binding.textFieldPostalCode.error = "مقادیر خواسته شده را پر نمایید"
                return
            }
        }

        val sendTime = if (binding.chkSendTime.isChecked) {
            // When send time is on, each group needs a checked button for the !! to pass. The two
            // button labels are then joined with one space into the sendTime text.
            val day = findViewById<RadioButton>(binding.radioGroupDay.checkedRadioButtonId)!!.text
            val time = findViewById<RadioButton>(binding.radioGroupTime.checkedRadioButtonId)!!.text
            "$day $time"
        } else null

        lifecycleScope.launch {
            viewModel.submitOrder(
                useUserInformation = useUserInformation,
                paymentMethod = paymentMethod,
                receiverName = name,
                postalCode = postalCode,
                address = address,
                phoneNumber = phone,
                city = binding.spinnerCity.editText?.text.toString(),
                sendTime = sendTime,
                haveLocation = location != null,
                x_axis = location?.longitude,
                y_axis = location?.latitude,
                discountId = discountId
            )?.body()?.let {
                // Online orders go to the payment page, cash on delivery straight to the result
                if (paymentMethod == PAYMENT_METHOD_ONLINE) {
                    // The response must carry a link for online payment, or the !! throws.
                    openUrlInCustomTab(this@ShippingActivity, it.link!!)
                } else {
                    val intent = Intent(this@ShippingActivity, CheckoutActivity::class.java)
                    intent.putExtra("Id", it.orderId)
                    startActivity(intent)
                }
                // The activity closes after either path, so going back from the payment tab or
                // from checkout does not return to this form.
                finish()
            }
        }
    }
}
