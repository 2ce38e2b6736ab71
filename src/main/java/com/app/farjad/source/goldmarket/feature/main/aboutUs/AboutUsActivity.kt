/*
 * Shows an about screen with three buttons: two open web pages in another app, and one leaves the
 * screen.
 */
package com.app.farjad.source.goldmarket.feature.main.aboutUs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.farjad.source.goldmarket.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAboutUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after the binding is assigned, because its listeners read the lateinit binding,
        // which throws if accessed earlier.
        bindViews()
    }

    private fun bindViews() {

        binding.btnGoToVoSite.setOnClickListener {
            // Implicit intent: the system looks for another app that can view the parsed web
            // address.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.developer-site.example")
            startActivity(intent)
        }
        binding.btnBack.setOnClickListener {
            // Uses the default back handling, which closes this activity.
            onBackPressed()
        }
        binding.btnGotoLanding.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.landing-page.example")
            startActivity(intent)
        }
    }
}
