/*
 * Shows a waiting screen while a submitted payment completes, then navigates by the outcome. It
 * observes two event streams on the shared view model: the ordinary payment result and the
 * auto-payment result. A successful payment that carries 3-D Secure data goes to the 3-D Secure
 * screen. Other successful payments go to one of two success screens, chosen by the KEY_IS_P2P
 * argument. Any failure opens the error screen with a title, a description and a back-button
 * label.
 */
package com.ss.halykepay.ui.fragment

import styling.TextStyling
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ss.halykepay.R
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.halykepay.data.model.AutoPaymentResponseBody
import com.ss.halykepay.data.model.PaymentResponseBody
import com.ss.halykepay.data.model.RequestStatus
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.EventObserver

class LoadingFragment : Fragment() {
    private lateinit var viewModel: EpayViewModel

    companion object {
        @JvmStatic
        fun newInstance() = LoadingFragment()
        /**
         * OCTFragment passes true here when it opens this screen after starting a transfer; a
         * missing or false value selects the regular success screen.
         */
        const val KEY_IS_P2P = "KEY_IS_P2P"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hb_fragment_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            viewModel = ViewModelProvider(it).get(EpayViewModel::class.java)
        }

        // Tied to viewLifecycleOwner, so neither observer runs once the view is destroyed.
        viewModel.paymentStatusLiveData.observe(viewLifecycleOwner, paymentStatusEventObserver)
        viewModel.autoPaymentStatusLiveData.observe(viewLifecycleOwner, autoPaymentStatusEventObserver)

        // Gradient runs top-right to bottom-left from color2 to color1; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(Color.parseColor(viewModel.bgColors.color2), Color.parseColor(viewModel.bgColors.color1))
        )

        requireView().findViewById<ConstraintLayout>(R.id.rootViewLoading).background = gd

        val loadingTextView = requireView().findViewById<TextView>(R.id.loadingTextView)
        TextStyling.applyTextColor(viewModel, loadingTextView)

    }

    private val paymentStatusEventObserver = EventObserver<RequestStatus<PaymentResponseBody>> {

        if (it.isSuccess) {

            // navigate returns Unit, which is non-null, so the elvis branch runs only when data or
            // secure3D is null.
            it.data?.secure3D?.run {

                findNavController().navigate(R.id.action_loadingFragment_to_process3DSecureFragment)

            } ?: let {

                // Null arguments make the comparison false, which leads to the regular success
                // screen.
                if (arguments?.getBoolean(KEY_IS_P2P) == true) {
                    findNavController().navigate(R.id.p2PPaymentSuccess)
                } else {
                    findNavController().navigate(R.id.action_loadingFragment_to_paymentSuccessFragment)
                }

            }

        } else {
            // Declined payment: the status's own message resource is used if present, otherwise
            // the default payment error text.
            findNavController().navigate(
                R.id.action_loadingFragment_to_errorFragment,
                bundleOf(
                    "error_title" to getString(R.string.payment_declined),
                    "error_description" to getString(it.errMessageResId ?: R.string.error_payment_default),
                    "back_btn_name" to getString(R.string.back_to_epay_form)
                )
            )
        }

    }

    private val autoPaymentStatusEventObserver = EventObserver<RequestStatus<AutoPaymentResponseBody>> {

        // Auto-payment results never check for 3-D Secure data; success goes straight to its own
        // success screen.
        if (it.isSuccess) {
            findNavController().navigate(R.id.action_loadingFragment_to_autoPaymentSuccessFragment)
        } else {
            // Same error bundle keys as the ordinary payment path, but with the auto-payment
            // title.
            findNavController().navigate(
                R.id.action_loadingFragment_to_errorFragment,
                bundleOf(
                    "error_title" to getString(R.string.auto_payment_declined),
                    "error_description" to getString(it.errMessageResId ?: R.string.error_payment_default),
                    "back_btn_name" to getString(R.string.back_to_epay_form)
                )
            )
        }

    }
}
