/*
 * Hosts the four bottom-navigation tabs in one fragment container and keeps the cart tab's badge
 * in step with the cart count. Selecting a tab builds a new fragment and replaces the container's
 * content, and the home tab is selected during onCreate. While started, the activity is registered
 * on EventBus, and the sticky CartItemCount posted by MainViewModel sets the badge number.
 */
package com.app.farjad.source.goldmarket.feature.main

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.databinding.ActivityMainBinding
import com.app.farjad.source.goldmarket.feature.main.cart.CartFragment
import com.app.farjad.source.goldmarket.feature.main.category.CategoryFragment
import com.app.farjad.source.goldmarket.feature.main.home.HomeFragment
import com.app.farjad.source.goldmarket.feature.main.profile.ProfileFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    private val viewModel by viewModel<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each tab replaces the one before, so only the shown fragment is started and subscribed.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                R.id.menu_categories -> CategoryFragment()
                R.id.menu_cart -> CartFragment()
                R.id.menu_profile -> ProfileFragment()
                else -> HomeFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_main, fragment)
                .commit()
            true
        }
        // Setting the selection runs the listener above, so the home fragment is placed in the
        // container as part of onCreate.
        binding.bottomNavigation.selectedItemId = R.id.menu_home

        viewModel.connectionError.observe(this) {
            // Shown whenever connectionError emits, for example when loading the cart count fails
            // with a non-API error.
            Toast.makeText(this, "خطا در اتصال", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, the latest posted count is delivered right at
     * registration in onStart. A count posted while the activity was stopped therefore still
     * reaches the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCartItemCount(cartItemCount: CartItemCount) {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.menu_cart)
        badge.number = cartItemCount.count
        // An empty cart hides the badge.
        badge.isVisible = cartItemCount.count > 0
    }
}
