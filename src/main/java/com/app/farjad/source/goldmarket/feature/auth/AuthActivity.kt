/*
 * Shows the authentication screen by inflating its view-binding layout and placing a LoginFragment
 * in the container.
 */
package com.app.farjad.source.goldmarket.feature.auth

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.databinding.ActivityAuthBinding

import org.koin.android.viewmodel.ext.android.viewModel

class AuthActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView; because it is lateinit, reading it any earlier
     * throws.
     */
    lateinit var binding: ActivityAuthBinding
    /**
     * Resolved lazily through Koin's viewModel delegate, so the same instance survives
     * configuration changes.
     */
    private val viewModel: AuthViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on the first start: after recreation the manager restores the fragments shown.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_auth, LoginFragment())
            .commit()
    }
}
