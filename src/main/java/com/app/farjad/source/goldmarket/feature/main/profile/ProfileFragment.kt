/*
 * Shows the signed-in user's profile screen and sends its buttons to other activities. The view
 * binding lives only between onCreateView and onDestroyView, and every ViewModel observer is tied
 * to the view lifecycle, so observers stop when the view is destroyed. The ViewModel supplies the
 * profile, a loading flag and a connection-error flag. The fragment only renders them and asks for
 * reloads on resume and on retry. Logging out clears the session through the ViewModel and
 * restarts the auth screen as a fresh task.
 */
package com.app.farjad.source.goldmarket.feature.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.databinding.FragmentProfileBinding
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.app.farjad.source.goldmarket.feature.auth.AuthActivity
import com.app.farjad.source.goldmarket.feature.favorites.FavoriteActivity
import com.app.farjad.source.goldmarket.feature.main.aboutUs.AboutUsActivity
import com.app.farjad.source.goldmarket.feature.order.OrderHistoryActivity
import com.app.farjad.source.goldmarket.feature.requests.RequestActivity
import com.app.farjad.source.goldmarket.utils.StoreFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.koin.android.viewmodel.ext.android.viewModel

class ProfileFragment : StoreFragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if it is read outside the view lifetime, for example after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: ProfileViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reloads on every resume, so on first display this runs in addition to the load the ViewModel
     * starts when it is created.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()

        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile: Profile ->
            binding.txtPhoneNumber.text = profile.phoneNumber

            // A missing first name shows a fixed placeholder label; otherwise the first and last
            // names are joined with a space.
            if (profile.firstName == null) {
                binding.txtProfileName.text = "\u06a9\u0627\u0628\u0631"
            } else {
                binding.txtProfileName.text = "${profile.firstName} ${profile.lastName}"
            }
        }

        viewModel.progressbarLiveData.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.connectionError.observe(viewLifecycleOwner) { isVisible ->
            visibilityConnectionError(isVisible)
        }
    }

    private fun bindViews() {
        binding.btnAccount.setOnClickListener {
            startActivity(Intent(requireActivity(), AccountActivity::class.java))
        }

        binding.btnOrderHistory.setOnClickListener {
            startActivity(Intent(requireContext(), OrderHistoryActivity::class.java))
        }
        binding.btnAboutUs.setOnClickListener {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
        // Retry just reruns the same profile load; the error view is shown or hidden only through
        // the connectionError value.
        binding.btnTryAgainConnection.setOnClickListener {
            viewModel.refreshProfile()
        }
        binding.btnFavorites.setOnClickListener {
            startActivity(Intent(requireActivity(), FavoriteActivity::class.java))
        }

        binding.btnSendRequest.setOnClickListener {
            startActivity(Intent(requireActivity(), RequestActivity::class.java))
        }

        binding.btnExit.setOnClickListener {

            // The negative button is the confirming choice here: it logs out and opens the auth
            // screen, while the positive button only closes the dialog.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("خروج")
                .setMessage(
                    "آیا میخواهید از حساب کاربری خود خارج شوید؟"
                )
                .setNegativeButton("بله") { _, _ ->
                    viewModel.logOut()
                    val intent = Intent(requireActivity(), AuthActivity::class.java).apply {
                        // Clearing the task removes every screen of the current task, so back
                        // navigation cannot return to the logged-in screens.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                }
                .setPositiveButton("بیخیال") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden error group takes no layout space.
     */
    private fun visibilityConnectionError(visibility: Boolean) {
        binding.connectionErrorViewGroup.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        binding.prgProfile.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.prgProfile.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself stays alive.
        _binding = null
    }

}
