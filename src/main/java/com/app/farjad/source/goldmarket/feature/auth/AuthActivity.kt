package com.app.farjad.source.goldmarket.feature.auth

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.databinding.ActivityAuthBinding

import org.koin.android.viewmodel.ext.android.viewModel

class AuthActivity : AppCompatActivity() {
    lateinit var binding: ActivityAuthBinding
    private val viewModel: AuthViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs on every onCreate, so after recreation the login fragment replaces any
        // fragment the manager restored into the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_auth, LoginFragment())
            .commit()
    }
}
