/*
 * Shows a Google Pay button, requests payment data when it is tapped, and turns the returned data
 * into a payment request handed to a shared view model. onViewCreated must run first: it gets the
 * activity-scoped EpayViewModel, registers the launcher for resolvable errors, styles the cancel
 * button and sets up the PayButton. A tap disables the button and asks the view model for a
 * payment-data task. The task's listener either parses the data directly or launches the
 * resolution intent, whose result comes back through handleActivityResult to the same parsing
 * step. Parsing builds the nested GooglePay model, adds invoice fields from the view model,
 * submits the request and moves to the loading screen.
 */
package com.ss.halykepay.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.ss.halykepay.R
import com.ss.halykepay.data.model.GooglePay
import com.ss.halykepay.data.model.GooglePayRequest
import com.ss.halykepay.data.model.GooglePaySms
import com.ss.halykepay.data.model.Info
import com.ss.halykepay.data.model.PaymentMethodData
import com.ss.halykepay.data.model.TokenizationData
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.PaymentsUtil
import org.json.JSONException
import org.json.JSONObject

class GooglePayFragment : Fragment(R.layout.fragment_google_pay) {

    /**
     * Set only in onViewCreated, and only when the fragment has an activity; any use before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EpayViewModel

    /**
     * Null until onViewCreated registers it; the safe call in handleTaskResult skips the
     * resolution launch while it is null.
     */
    private var resolvePaymentForResult: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Only RESULT_OK with an intent that yields PaymentData goes on to handlePaymentSuccess; a
     * cancel or any other code does nothing.
     */
    private fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK ->
                result.data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let { paymentData -> handlePaymentSuccess(paymentData) }
                }
        }
    }

    /**
     * Runs on the task's completion listener. The button is re-enabled after every branch,
     * including right after a resolution is launched, before the user has finished that flow.
     */
    private fun handleTaskResult(completedTask: Task<PaymentData>) {
        when {
            completedTask.isSuccessful -> {
                handlePaymentSuccess(completedTask.result)
            }
            else -> {
                // A resolvable failure opens the system resolution UI. Other API failures and
                // non-API exceptions are only logged, the latter under INTERNAL_ERROR.
                when (val exception = completedTask.exception) {
                    is ResolvableApiException -> {
                        resolvePaymentForResult?.launch(
                            IntentSenderRequest.Builder(exception.resolution.intentSender).build()
                        )
                    }
                    is ApiException -> {
                        handleError(
                            exception.statusCode,
                            exception.message
                        )
                    }
                    else -> {
                        handleError(
                            CommonStatusCodes.INTERNAL_ERROR,
                            "Unexpected non API exception when trying to deliver the task result to an activity!"
                        )
                    }
                }
            }
        }
        //Re-enables the Google Pay payment button.
        requireView().findViewById<PayButton>(R.id.googlePayButton).setClickable(true)
    }

    private fun handlePayClick(view: View) {
        requestPayment();
    }

    private fun handleError(statusCode: Int, message: String?) {
        Log.e("Google Pay API error", "Error code: $statusCode, Message: $message")
    }

    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // Every key read below uses a strict getter, so a missing field throws JSONException. It
        // is caught at the end and logged, so no request is sent and no navigation happens.
        val paymentInformation = paymentData.toJson()
        try {
            val paymentMethodData = JSONObject(paymentInformation)
            val apiVersion = paymentMethodData.getInt("apiVersion")
            val apiVersionMinor =paymentMethodData.getInt("apiVersionMinor")
            val description = paymentMethodData.getJSONObject("paymentMethodData").getString("description")

            val cardDetails = paymentMethodData.getJSONObject("paymentMethodData").getJSONObject("info").getString("cardDetails")
            val cardNetwork = paymentMethodData.getJSONObject("paymentMethodData").getJSONObject("info").getString("cardNetwork")
            val info = Info(cardDetails, cardNetwork)

            val token = paymentMethodData.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token")
            val tokenType = paymentMethodData.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("type")
            val tokenizationData = TokenizationData(token, tokenType)

            val type = paymentMethodData.getJSONObject("paymentMethodData").getString("type")
            val paymentMethodData_ = PaymentMethodData (description, info, tokenizationData, type)
            val googlePay = GooglePay(apiVersion, apiVersionMinor, paymentMethodData_)

            val amount = viewModel.amount
            val currency = viewModel.currency
            val invoiceId = viewModel.invoiceId
            // A fixed literal is used here, not the description parsed from the payment data.
            val description_ = "Оплата в интернет магазине"
            val backLink = viewModel.invoice.backLink
            val failureBackLink = viewModel.invoice.failureBackLink
            val postLink = viewModel.invoice.postLink
            val failurePostLink = viewModel.invoice.failurePostLink
            val payButtonType = "googlePay"
            // The SMS block is filled with empty strings and a fixed timestamp literal.
            val sms = GooglePaySms("", "", "", "", "0001-01-01T00:00:00Z")
            // The arguments are positional, so their order must match the GooglePayRequest
            // constructor's parameter order exactly.
            val googlePayRequest =
                GooglePayRequest(amount, currency, "", "", invoiceId, description_, "", "", "", "",
                    backLink, failureBackLink, postLink, failurePostLink, "", "", "", "", "", "", "",
                    payButtonType, null, null, "", null, "", false, false, false,
                    sms, googlePay, "", "")
            viewModel.googlePay(googlePayRequest)

            // Navigation follows the hand-off at once; this method does not wait for any result
            // from viewModel.googlePay.
            findNavController().navigate(R.id.loadingFragment, null, null)
        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
    }

    private fun requestPayment() {
        // Disables the button to prevent multiple clicks.
        requireView().findViewById<PayButton>(R.id.googlePayButton).setClickable(false)

        // The task completes asynchronously, and its outcome reaches handleTaskResult through the
        // listener added below.
        val task = viewModel.getLoadPaymentDataTask(100L)

        task.addOnCompleteListener { completedTask -> handleTaskResult(completedTask) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If activity is null, viewModel stays unset and the buttonColor read a few lines later
        // throws.
        activity?.let { viewModel = ViewModelProvider(it).get(EpayViewModel::class.java) }

        resolvePaymentForResult = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> handleActivityResult(result) }

        // The non-null assertion throws if the drawable is missing, and parseColor throws
        // IllegalArgumentException if buttonColor is not a parseable color. The same color tints
        // the background and the text.
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)!!
        DrawableCompat.setTint(drawable, Color.parseColor(viewModel.buttonColor))
        view.findViewById<TextView>(R.id.cancelQRButtonTextView).background = drawable
        view.findViewById<TextView>(R.id.cancelQRButtonTextView).setTextColor(Color.parseColor(viewModel.buttonColor))

        val button = view.findViewById<PayButton>(R.id.googlePayButton)

        // The allowed payment methods from PaymentsUtil are passed as their JSON string form.
        val buttonOptions = ButtonOptions.newBuilder()
            .setAllowedPaymentMethods(PaymentsUtil.allowedPaymentMethods.toString())
            .build()
        button.initialize(buttonOptions)
        button.setOnClickListener { handlePayClick(it) }
    }

    companion object {

        @JvmStatic
        fun newInstance(
        ) = GooglePayFragment()
    }
}
