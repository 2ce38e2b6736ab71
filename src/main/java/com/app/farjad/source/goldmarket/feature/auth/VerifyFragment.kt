/*
 * Runs the SMS code step of sign-in for the number passed in the "phone_num" argument. It fills in
 * the code from an SMS that the user consents to share, sends it through the activity-scoped
 * AuthViewModel, and then opens MainActivity. SMS flow: startSmsUserConsent starts listening,
 * SmsBroadcastReceiver hands back a consent intent, and onActivityResult reads the message. A
 * CountDownTimer blocks the resend button for 60 seconds, and a resend restarts it.
 */
package com.app.farjad.source.goldmarket.feature.auth

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.farjad.source.goldmarket.databinding.FragmentVerifyBinding
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.utils.SmsBroadcastReceiver
import com.app.farjad.source.goldmarket.utils.StoreFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel

class VerifyFragment : StoreFragment() {
    private var _binding :FragmentVerifyBinding? =null
    private val binding get() = _binding!!

    /**
     * sharedViewModel scopes the model to the host activity, so other auth screens in that
     * activity share its state.
     */
    private val viewModel : AuthViewModel by sharedViewModel()
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    lateinit var timer : CountDownTimer
    var secondsLeft = 60
    var phoneNumber  = "none"
    /**
     * Request code that pairs the consent screen started in onSuccess with its result in
     * onActivityResult.
     */
    private val REQ_USER_CONSENT = 200

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is made and registered on every start, so onStop always has a non-null
        // one to unregister.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(smsBroadcastReceiver!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindSmsBroadcastReceiver()
        initialTimer()
        timer.start()
        // The server answers a wrong code with 401, and this shows a short toast for it.
        viewModel.pageErrorLiveData.observe(viewLifecycleOwner){
            if (it.error?.errorCode == 401){
                Toast.makeText(requireContext(), "کد وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.progressbarLiveData.observe(viewLifecycleOwner) {
            // Submit stays disabled while a request runs, which stops duplicate verify calls from
            // the button.
            binding.btnSubmitCode.isEnabled = !it
            binding.prgVerify.visibility = if (it) View.VISIBLE else View.GONE
        }
    }



    private fun bindSmsBroadcastReceiver() {
        // A null sender lets the consent prompt match an SMS from any number.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("TAG", "onActivityResult: $resultCode")
        // The result counts only if it comes from this fragment's consent request, the user
        // allowed it, and data is present.
        if (requestCode == REQ_USER_CONSENT && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            Log.i("TAG", "onActivityResult: $message")
            // first five-digit run in the SMS is the verification code
            val pattern: Pattern = Pattern.compile("(|^)\\d{5}")
            val matcher: Matcher = pattern.matcher(message)
            if (matcher.find()) {
                // Setting the text fires afterTextChanged, so a five-digit code found here is
                // submitted without a tap.
                binding.codePinView.setText(matcher.group(0))
            }

        }
    }

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.smsBroadcastReceiverListener = (object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The intent from the receiver opens the system consent screen, and its result
                // comes back to onActivityResult.
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {
                Log.i("TAG", "دریافت کد عضویت موفقیت آمیز نبود")
            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only a sender holding Play services' SEND permission reaches the receiver.
        activity?.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

    }

    private fun bindViews(){
        // The !! throws if the fragment was opened without the "phone_num" argument.
        phoneNumber = arguments?.getString("phone_num")!!
       binding.textVerify.text = "کد ارسال شده به شماره $phoneNumber را وارد نمایید"

        binding.codePinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Verification starts on its own only when exactly five characters are entered;
                // any other length waits for the submit button.
                if ((s != null ) and (s?.count() == 5)){
                    verify(phoneNumber , binding.codePinView.text.toString())
                }

            }

        })


        binding.btnSubmitCode.setOnClickListener {
            verify(phoneNumber , binding.codePinView.text.toString())
        }

        binding.btnResendCode.setOnClickListener {
           lifecycleScope.launch {
              // Only a non-null login result counts as a sent code; then the countdown restarts
              // from 60 and resend is locked until onFinish.
              viewModel.login(phoneNumber)?.let {
                  Toast.makeText(requireContext(), "کد با موفقیت ارسال شد", Toast.LENGTH_SHORT).show()
                  secondsLeft = 60
                  timer.start()
                  binding.btnResendCode.isEnabled = false
              }
           }
        }
    }

    private fun initialTimer(){
        // Runs 60 s with a tick about every second. secondsLeft starts at 60 and drops by one
        // per tick, so the button reads 59, 58, … until onFinish re-enables it.
        timer =  object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft--
                binding.btnResendCode.text = secondsLeft.toString()
            }
            override fun onFinish() {
                binding.btnResendCode.isEnabled = true
                binding.btnResendCode.text = "ارسال مجدد"
            }
        }

    }
    private fun verify(phoneNumber:String , token : String){
        lifecycleScope.launch {
            // The device label joins brand and model with a space, for example a brand "Samsung"
            // and model "SM-A515F" give "Samsung SM-A515F".
            val deviceName = Build.BRAND + " " + Build.MODEL
          val response =  viewModel.verify(phoneNumber , token , "ANDROID_APP" ,deviceName)
            response?.let {verifyResponse->
                verifyResponse.body()?.let {
                    it.token?.let { token -> viewModel.saveUserToken(token) }
                }
                // Any non-null response moves on to MainActivity, and finishing the current
                // activity removes the auth screens from the back stack.
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops ticks that would otherwise write to the binding after the view is gone.
        timer.cancel()
    }
}
