/*
 * Lets a user submit a comment with a title and body, but only once their profile is complete. The
 * view model is built from the launching intent's extras, and the activity observes its loading
 * and connection-error LiveData. On submit it first fetches the profile. If the address, first
 * name, last name or postal code is missing, it shows a dialog that leads to AccountActivity.
 * Otherwise it checks the two fields, posts through the view model, and closes on a successful
 * response.
 */
package com.app.farjad.source.goldmarket.feature.comments.newComment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.farjad.source.goldmarket.databinding.ActivityAddCommentBinding
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.app.farjad.source.goldmarket.utils.StoreActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddCommentActivity : StoreActivity() {
    lateinit var binding: ActivityAddCommentBinding
    /**
     * Koin receives intent.extras as a parameter, and the view model is created lazily on first
     * access, when the intent is available.
     */
    val viewModel: AddCommentViewModel by viewModel {
        parametersOf(
            intent.extras
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews()

        // The boolean maps to VISIBLE or GONE, and GONE also removes the bar from the layout.
        viewModel.progressbarLiveData.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE

        }
        // Every emission shows the same fixed toast, and the emitted value itself is ignored.
        viewModel.connectionError.observe(this) {
            Toast.makeText(
                this,
                "خطای نامشخص. لطفا اتصال خود را بررسی نمایید!",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun bindViews() {
        binding.btnSubmit.setOnClickListener {
            lifecycleScope.launch {
                // A null profile skips everything silently, with no dialog and no submission.
                viewModel.getProfile()?.let {
                    if (it.address.isNullOrEmpty() || it.firstName.isNullOrEmpty() ||it.postalCode.isNullOrEmpty()||it.lastName.isNullOrEmpty()) {
                        MaterialAlertDialogBuilder(this@AddCommentActivity)
                            .setTitle("حساب کاربری")
                            .setMessage("قبلا از ثبت دیدگاه باید حساب کاربری خود را تکمیل نمایید")
                            .setNegativeButton("تکمیل حساب کاربری") { di, _ ->
                                startActivity(Intent(this@AddCommentActivity, AccountActivity::class.java))
                                // The comment is not sent from here, so after completing the
                                // account the user must tap submit again.
                                di.dismiss()
                            }
                            .setPositiveButton("بیخیال") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    } else {
                        addComment()
                    }

                }
            }


        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun addComment() {
        val title = binding.edtTitle.text.toString()
        val content = binding.edtContent.text.toString()
        // The title is checked first, so each tap sets at most one field error, and errors set
        // earlier are not cleared here.
        if (title.isEmpty()) {
            binding.textField.error = "مقادیر خواسته شده را پر کنید"
        } else if (content.isEmpty()) {
            binding.textField2.error = "مقادیر خواسته شده را پر کنید"
        } else {
            lifecycleScope.launch {
                // A null result or an unsuccessful response leaves the screen open with no
                // message.
                viewModel.addComment(title, content)?.let {
                    if (it.isSuccessful) {
                        Toast.makeText(
                            this@AddCommentActivity,
                            "بازخورد شما ثبت گردید و بعد از بررسی درج خواهد شد.",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }
            }

        }


    }
}
