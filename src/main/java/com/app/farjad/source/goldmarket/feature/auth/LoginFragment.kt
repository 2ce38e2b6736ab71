/*
 * Drives the phone-number login screen: it inflates its view binding, wires the terms link and
 * submit button, and observes the activity-shared AuthViewModel for page errors, connection errors
 * and progress state. A submitted number is checked with isPhoneNumber, then passed to the suspend
 * login call inside lifecycleScope. A non-null login result pushes VerifyFragment onto the auth
 * container with the number as its "phone_num" argument. Observers use viewLifecycleOwner, so they
 * stop with the view rather than the fragment.
 */
package com.app.farjad.source.goldmarket.feature.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.databinding.FragmentLoginBinding
import com.app.farjad.source.goldmarket.utils.StoreFragment
import com.app.farjad.source.goldmarket.utils.isPhoneNumber
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel

class LoginFragment() : StoreFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity through sharedViewModel, so other fragments of that activity
     * that request it get this same instance.
     */
    private val viewModel: AuthViewModel by sharedViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentLoginBinding.inflate(inflater, container, false).apply { _binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        // Only 422 errors reach this page's errors; they produce a toast here.
        viewModel.pageErrorLiveData.observe(viewLifecycleOwner) { e ->
            if (e.error?.errorCode == 422) {
                Toast.makeText(
                    requireContext(),
                    e.error?.errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        viewModel.connectionError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), "خطا در اتصال", Toast.LENGTH_SHORT).show()
        }
        viewModel.progressbarLiveData.observe(viewLifecycleOwner) { show ->
            if (show) binding.prgLogin.visibility = View.VISIBLE
            else binding.prgLogin.visibility = View.GONE
        }
    }

    /**
     * Must run after onCreateView, since it reads binding.
     */
    private fun bindViews() = with(binding) {
        txtTerms.setOnClickListener {
            val uri = Uri.parse("https://shop.example/terms")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        btnSubmitLogin.setOnClickListener {
            val phoneNum = edtPhoneNumber.text.toString()
            if (phoneNum.isPhoneNumber()) {
                if (phoneNum.isEmpty()) {
                    textField.error = "شماره تلفن را وارد نمایید"
                } else {
                    // login suspends, so it runs in lifecycleScope; a null result leaves the
                    // screen unchanged.
                    lifecycleScope.launch {
                        viewModel.login(phoneNum)?.run {
                            val bundle = Bundle().apply {
                                putString("phone_num", phoneNum)
                            }
                            // add rather than replace keeps LoginFragment beneath VerifyFragment,
                            // and addToBackStack("login") lets Back pop to it.
                            with(requireActivity().supportFragmentManager.beginTransaction()) {
                                add(
                                    R.id.fragment_container_auth,
                                    VerifyFragment().apply { arguments = bundle },
                                )
                                addToBackStack("login")
                                commit()
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(requireContext(), "شماره تلفن صحیح نمی باشد", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
