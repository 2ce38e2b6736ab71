/*
 * Lets the user type a request and submit it, but only once their profile is complete. On submit,
 * a coroutine fetches the profile through the view model, then either shows a dialog leading to
 * the account screen or sends the text and closes the screen on success. The view model's progress
 * flag drives both the spinner and the submit button, so the button stays disabled while a call
 * runs. Network failures are handled inside the view model, so the activity only ever sees null
 * results.
 */
package com.app.farjad.source.goldmarket.feature.requests

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.farjad.source.goldmarket.databinding.ActivityRequestBinding
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class RequestActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or observer uses it.
     */
    lateinit var binding: ActivityRequestBinding
    val viewModel: RequestViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // While true, the button is disabled, which blocks repeated taps during a network call.
        viewModel.progressbarLiveData.observe(this) {
            binding.btnSubmit.isEnabled = !it
            binding.prgRequest.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.btnSubmit.setOnClickListener {
            // The text is read at tap time, before the coroutine starts, so edits made while the
            // calls run are not sent.
            val content = binding.edtContent.text.toString()

            // The scope runs on the main thread, which the view model needs for setting LiveData
            // values. It is cancelled when the activity is destroyed.
            lifecycleScope.launch {

                val profile = viewModel.getProfile()

                // A null profile means the fetch failed; the view model has already reported the
                // error, so nothing else happens here.
                if (profile != null) {
                    // The account must be complete before a request can be sent
                    if (profile.address.isNullOrEmpty() ||
                        profile.firstName.isNullOrEmpty() ||
                        profile.postalCode.isNullOrEmpty() ||
                        profile.lastName.isNullOrEmpty()
                    ) {
                        MaterialAlertDialogBuilder(this@RequestActivity)
                            .setTitle("حساب کاربری")
                            .setMessage("قبل از ثبت سفارش حساب کاربری خود را تکمیل نمایید")
                            .setNegativeButton("تکمیل حساب کاربری") { di, _ ->
                                startActivity(
                                    Intent(
                                        this@RequestActivity,
                                        AccountActivity::class.java
                                    )
                                )
                                // The dialog is dismissed after launching the account screen, so
                                // returning here shows the form again.
                                di.dismiss()
                            }
                            .setPositiveButton("بیخیال") { di, _ ->
                                di.dismiss()
                            }
                            .show()
                    }else {

                        // The text is sent only after a complete profile has been confirmed, and
                        // an empty string is sent as is.
                        val response = viewModel.sendRequest(content)
                        // A null response (exception) or a non-successful one both fall through
                        // with no message, leaving the screen open.
                        if (response?.isSuccessful == true) {
                            Toast.makeText(
                                this@RequestActivity,
                                "درخواست شما ثبت و بررسی خواهد شد",
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            onBackPressed()
                        }
                    }
                }
            }
        }

    }
}
