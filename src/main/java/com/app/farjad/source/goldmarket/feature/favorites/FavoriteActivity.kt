/*
 * Shows the favorite products screen. It binds the layout and observes the view model's progress
 * flag to show or hide the spinner. On each emission of the favorites list it builds a
 * FavoriteAdapter whose click callback opens ProductDetailActivity for the chosen product.
 */
package com.app.farjad.source.goldmarket.feature.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.databinding.ActivityFavoriteBinding
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import org.koin.android.viewmodel.ext.android.viewModel

class FavoriteActivity : AppCompatActivity() {

    lateinit var binding: ActivityFavoriteBinding

    val viewModel: FavoriteViewModel by viewModel()

    lateinit var adapter: FavoriteAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoriteBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        viewModel.progressbarLiveData.observe(this) {
            binding.prgFavorite.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Each emission replaces both the adapter and the layout manager, so the list is rebuilt
        // from scratch rather than updated in place.
        viewModel.favoriteListLiveData.observe(this) {
            adapter = FavoriteAdapter(it, object : FavoriteAdapter.FavoriteAdapterItemListener {
                override fun onClick(productId: Int) {
                    val intent = Intent(this@FavoriteActivity, ProductDetailActivity::class.java)
                    // The product id is passed to the detail screen under the extra key "Id".
                    intent.putExtra("Id", productId)
                    startActivity(intent)
                }
            })

            binding.rclFavoriteList.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.rclFavoriteList.adapter = adapter

            // The empty-state text is made visible only here, when the emitted list is empty; a
            // non-empty list leaves its visibility as it was.
            if (adapter.list.isEmpty()) {
                binding.txtEmptyState.visibility = View.VISIBLE
            }

        }

    }

}
