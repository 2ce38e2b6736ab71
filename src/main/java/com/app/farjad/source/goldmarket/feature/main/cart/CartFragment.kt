/*
 * Shows the shopping cart from CartViewModel LiveData and lets the user change quantities, open a
 * product, or go on to shipping. onResume asks the view model for the cart list. The observers set
 * up in onViewCreated then rebuild the adapter from each list and toggle the empty-cart,
 * pay-button, progress and connection-error views. Quantity clicks come back through the adapter
 * callbacks and call the view model. On success they adjust the sticky CartItemCount event,
 * refresh the purchase detail and update the row in place. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.app.farjad.source.goldmarket.feature.main.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.CartItem
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.databinding.FragmentCartBinding
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.shipping.ShippingActivity
import com.app.farjad.source.goldmarket.utils.StoreFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

class CartFragment : StoreFragment(), CartItemAdapter.CartItemViewCallBacks {

    private var _binding: FragmentCartBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<CartViewModel>()
    /**
     * A new adapter replaces this one on every cart-list emission. It stays null until the first
     * list arrives, so the purchase-detail observer changes nothing in the list before then.
     */
    var cartAdapter: CartItemAdapter? = null


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so the list is fetched again after returning
        // from any activity started from here.
        viewModel.getCartList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()

        viewModel.pageProgressBar.observe(viewLifecycleOwner) {
            binding.prgPage.isVisible = it
        }

        viewModel.purchaseDetailLiveData.observe(viewLifecycleOwner) {
            // A zero total hides the pay button, even if the list observer has just shown it.
            if (it.totalPrice != 0) {
                binding.btnPay.visibility = View.VISIBLE
            } else {
                binding.btnPay.visibility = View.GONE
            }
            cartAdapter?.apply {
                purchaseDetail = it
                // Position cartItems.size is the row after the last cart item, for example 3 when
                // there are three items. That row is redrawn with the new purchase detail.
                this.notifyItemChanged(this.cartItems.size)
                // This only shows the empty layout and never hides it.
                if (this.cartItems.size == 0) {
                    binding.emptyCartLayout.visibility = View.VISIBLE
                }
            }
        }

        viewModel.cartItemsLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                binding.emptyCartLayout.visibility = View.VISIBLE
                binding.btnPay.visibility = View.GONE
            } else {
                binding.btnPay.visibility = View.VISIBLE
                binding.emptyCartLayout.visibility = View.GONE
            }
            // Builds a fresh layout manager and adapter for every emission instead of updating the
            // existing adapter.
            setupCartListRecyclerView(list as MutableList<CartItem>)
        }
        viewModel.pageErrorLiveData.observe(viewLifecycleOwner) { response ->
            if (response.error?.errorCode == 404) {
                binding.emptyCartLayout.visibility = View.VISIBLE
                binding.btnPay.visibility = View.GONE
            }
        }

        viewModel.progressbarLiveData.observe(viewLifecycleOwner) {
            binding.prgCart.visibility = if (it) View.VISIBLE else View.GONE
            // The pay button stays disabled while this progress indicator is visible.
            binding.btnPay.isEnabled = !it
        }

        viewModel.connectionError.observe(viewLifecycleOwner) {
            visibilityConnectionError(it)
        }

    }

    private fun bindViews() {
        binding.btnTryAgainConnection.setOnClickListener {
            viewModel.getCartList()
        }
        binding.btnPay.setOnClickListener {
            lifecycleScope.launch {
                // getProfile suspends; a null profile makes the click do nothing.
                val profile = viewModel.getProfile()
                profile?.let {
                    // Shipping needs a complete profile; otherwise ask the user to complete the account
                    if (!profile.address.isNullOrEmpty() && !profile.firstName.isNullOrEmpty() && !profile.postalCode.isNullOrEmpty() && !profile.lastName.isNullOrEmpty()) {

                        // For example, city X and address Y give "X-Y", passed with the purchase
                        // detail under the keys user_address and data.
                        val userAddress = profile.city + "-" + profile.address
                        val intent = Intent(requireActivity(), ShippingActivity::class.java)
                        intent.putExtra("data", viewModel.purchaseDetailLiveData.value)
                        intent.putExtra("user_address", userAddress)
                        startActivity(intent)

                    } else {
                        // The negative button opens AccountActivity, while the positive one only
                        // closes the dialog.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle("حساب کاربری")
                            .setMessage("قبل از ثبت سفارش حساب کاربری خود را تکمیل نمایید")
                            .setNegativeButton("تکمیل حساب کاربری") { di, _ ->
                                startActivity(Intent(requireContext(), AccountActivity::class.java))
                                di.dismiss()
                            }
                            .setPositiveButton("بیخیال") { di, _ ->
                                di.dismiss()
                            }.show()
                    }
                }

            }


        }

    }

    private fun setupCartListRecyclerView(list: MutableList<CartItem>) {
        binding.rclCartList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        cartAdapter = CartItemAdapter(list, this)
        binding.rclCartList.adapter = cartAdapter
    }

    private fun visibilityConnectionError(visibility: Boolean) {
        // Hiding the error view does not bring the pay button back. Only a later list or
        // purchase-detail emission shows it again.
        binding.connectionErrorViewGroup.visibility = if (visibility) View.VISIBLE else View.GONE
        if (visibility) {
            binding.btnPay.visibility = View.GONE
        }
    }


    override fun onIncreaseCartItemClick(cartItem: CartItem) {
        // Uses the view lifecycle scope, so the coroutine is cancelled when the view is destroyed,
        // unlike the fragment-scoped pay click.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.increaseCartItemCount(cartItem.productId)
            if (response != null) {
                if (response.isSuccessful) {
                    // The sticky count is changed in place and posted again so that subscribers
                    // see the new total. If no sticky event exists, it is left alone.
                    val stickyEvent = EventBus.getDefault().getStickyEvent(CartItemCount::class.java)
                    stickyEvent?.let {
                        it.count++
                        EventBus.getDefault().postSticky(it)
                    }
                    viewModel.refreshPurchaseDetail()
                    // The local count changes only after the server accepted the change, for
                    // example 2 becomes 3, and then the adapter updates that row.
                    cartItem.count = cartItem.count + 1
                    cartAdapter?.increaseItem(cartItem)
                } else {
                    cartAdapter?.refreshItem(cartItem)
                }
            } else {
                // A null or unsuccessful response leaves the count as it was and redraws the row.
                cartAdapter?.refreshItem(cartItem)
            }
        }
    }

    override fun onDecreaseCartItemClick(cartItem: CartItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.decreaseCartItemCount(cartItem.productId)
            if (response != null) {
                if (response.isSuccessful) {
                    val stickyEvent = EventBus.getDefault().getStickyEvent(CartItemCount::class.java)
                    stickyEvent?.let {
                        it.count--
                        EventBus.getDefault().postSticky(it)
                    }
                    viewModel.refreshPurchaseDetail()
                    cartItem.count = cartItem.count - 1
                    // Decreasing from 1 gives 0, so the row is removed instead of redrawn.
                    if (cartItem.count == 0) {
                        cartAdapter?.removeItem(cartItem)
                    } else {
                        cartAdapter?.decreaseItem(cartItem)
                    }
                } else {
                    cartAdapter?.refreshItem(cartItem)
                }
            } else {
                cartAdapter?.refreshItem(cartItem)
            }
        }
    }

    override fun onProductImageClick(cartItem: CartItem) {
        val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
        // The product id goes to ProductDetailActivity under the key "Id".
        intent.putExtra("Id", cartItem.product.id)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }


}
