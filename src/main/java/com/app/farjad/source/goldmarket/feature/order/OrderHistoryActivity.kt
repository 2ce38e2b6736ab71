/*
 * Shows the orders loaded by OrderHistoryViewModel in a vertical list, with a progress bar and an
 * empty-state view, and opens OrderDetailActivity for a tapped order. The binding is inflated
 * before bindViews and the observers use it, and each new list replaces the adapter.
 */
package com.app.farjad.source.goldmarket.feature.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.farjad.source.goldmarket.data.model.Order
import com.app.farjad.source.goldmarket.databinding.ActivityOrderHistoryBinding
import com.app.farjad.source.goldmarket.feature.order.adapter.OrderListAdapter
import com.app.farjad.source.goldmarket.feature.order.orderDetail.OrderDetailActivity
import org.koin.android.viewmodel.ext.android.viewModel

class OrderHistoryActivity : AppCompatActivity(), OrderListAdapter.OrderListAdapterItemListener {

    /**
     * Koin supplies the view model, which starts loading orders in its own init, so these
     * observers get the result whenever it is posted.
     */
    private val viewModel: OrderHistoryViewModel by viewModel<OrderHistoryViewModel>()

    lateinit var binding: ActivityOrderHistoryBinding

    lateinit var adapter: OrderListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindViews()

        viewModel.progressbarLiveData.observe(this) { status ->
            binding.prgOrderList.visibility = if (status) View.VISIBLE else View.GONE
        }

        // Each emission builds a new adapter with this activity as the item listener, so taps come
        // back through onClick.
        viewModel.orderLiveData.observe(this) { list ->
            if (list.isEmpty()) {
                binding.emptyState.visibility = View.VISIBLE
            }
            adapter = OrderListAdapter(list, this)
            binding.rclOrders.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rclOrders.adapter = adapter
        }

        // The emitted value is not read; any emission shows a short toast and leaves the screen.
        viewModel.connectionError.observe(this) { status ->
            Toast.makeText(this, "خطا در اتصال", Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    private fun bindViews() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only the order's id is passed, under the extra key "Id".
     */
    override fun onClick(order: Order) {
        val intent = Intent(this, OrderDetailActivity::class.java)
        intent.putExtra("Id", order.id)
        startActivity(intent)
    }
}
