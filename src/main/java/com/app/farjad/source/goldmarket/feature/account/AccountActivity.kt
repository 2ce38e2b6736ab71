/*
 * Fills a profile form from the view model's profile LiveData, checks that the required text
 * fields are filled when Submit is tapped, then saves through a suspend call run in
 * lifecycleScope. While a request is in flight, the progress LiveData shows the spinner and
 * disables Submit. A connection error shows a toast and leaves the screen. The binding must be
 * inflated before bindViews runs, because the listeners read it.
 */
package com.app.farjad.source.goldmarket.feature.account

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.databinding.ActivityAccountBinding
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class AccountActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAccountBinding

    private val viewModel by viewModel<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews()
        // This fixed list only feeds the dropdown's suggestions. The city is never checked, so it
        // can be submitted empty.
        val cities = listOf("کاشان", "قمصر")

        val adapter = ArrayAdapter(this, R.layout.spinner_item_layout, cities)
        (binding.spinnerCity.editText as AutoCompleteTextView).setAdapter(adapter)
        viewModel.profileLiveData.observe(this) { profile->
            binding.edtFirstName.setText(profile.firstName ?: "")
            binding.edtLastName.setText(profile.lastName ?: "")
            binding.edtAddress.setText(profile.address ?: "")
            binding.edtPostalCode.setText(profile.postalCode ?: "")
            // The stored city is the field's text, so submitting without picking one keeps it.
            (binding.spinnerCity.editText as AutoCompleteTextView).setText(profile.city ?: "", false)
        }
        viewModel.progressbarLiveData.observe(this){
            binding.prgAccount.isVisible = it
            // Disabling Submit while loading stops repeated taps from sending duplicate saves.
            binding.btnSubmit.isEnabled = !it
        }
        viewModel.connectionError.observe(this){
            Toast.makeText(this@AccountActivity, "خطا در اتصال", Toast.LENGTH_SHORT).show()
            onBackPressed()
        }

    }

    private fun bindViews() {
        binding.btnSubmit.setOnClickListener {
            val firstName = binding.edtFirstName.text.toString()
            val lastName = binding.edtLastName.text.toString()
            val address = binding.edtAddress.text.toString()
            val postalCode = binding.edtPostalCode.text.toString()
            val city = binding.spinnerCity.editText?.text.toString()

            // Checks run in order and only the first empty field is flagged; for example, with
            // both last name and address empty, only last name shows an error and nothing is
            // saved. isEmpty treats blanks as filled.
            if (firstName.isEmpty()) {
                binding.textFieldFirstName.error = "مقادیر خواسته شده را پر نمایید"
            } else if (lastName.isEmpty()) {
                binding.textFieldLastName.error = "مقادیر خواسته شده را پر نمایید"

            } else if (address.isEmpty()) {
                binding.textFieldAddress.error = "مقادیر خواسته شده را پر نمایید"

            } else if (postalCode.isEmpty()) {
                binding.textFieldPostalCode.error = "مقادیر خواسته شده را پر نمایید"

            } else {
                // Tied to the activity's lifecycle, so the save is cancelled if the activity is
                // destroyed.
                lifecycleScope.launch {
                    viewModel.saveProfile(
                        firstName = firstName,
                        lastName = lastName,
                        address = address,
                        postalCode = postalCode,
                        city = city
                    )?.let {
                        // A null or unsuccessful result keeps the user on the form with no message
                        // from this screen.
                        if (it.isSuccessful) {
                            Toast.makeText(this@AccountActivity, "حسابی کاربری بروزرسانی شد", Toast.LENGTH_SHORT).show()
                            onBackPressed()
                        }
                    }

                }
            }

        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }


}
