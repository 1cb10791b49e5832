/*
 * Shows a waiting screen while a QR payment is confirmed, styled from colours in the
 * activity-shared EpayViewModel. Once the view exists, a Handler asks the view model for the
 * payment status every 2 seconds, and answers arrive through the observed status LiveData. A
 * status of AUTH or PAID navigates to the success screen. A 60-second CountDownTimer started at
 * the same time navigates to the error screen instead. onDestroyView stops both the polling and
 * the timer.
 */
package com.ss.halykepay.ui.fragment

import styling.TextStyling
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.ss.halykepay.R
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.halykepay.data.model.PaymentQRStatusResponse
import com.ss.halykepay.ui.vm.EpayViewModel

class QRLoadingPayment : Fragment(R.layout.fragment_qr_loading) {
    private lateinit var viewModel: EpayViewModel
    private var timer: CountDownTimer? = null
    private lateinit var runnable: Runnable
    private val handler = Handler()

    /**
     * A null response logs an empty string, and equals on a null status returns false, so only an
     * exact "AUTH" or "PAID" navigates.
     */
    private val qrStatusObserver = Observer<PaymentQRStatusResponse?> {
        Log.e("QR",it?.status ?: "")
        if(it?.status.equals("AUTH") || it?.status.equals("PAID")) {
            findNavController().navigate(R.id.paymentSuccessFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without removing the callback, the self-reposting poll would keep calling the view model
        // after the view is gone.
        handler.removeCallbacks(runnable)
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java) }

        // The gradient runs top-right to bottom-left, from color2 to color1.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TR_BL, intArrayOf(Color.parseColor(viewModel.bgColors.color2), Color.parseColor(
                viewModel.bgColors.color1)))

        this.view!!.findViewById<ConstraintLayout>(R.id.rootQRLoading).background = gd
        TextStyling.applyTextColor(viewModel, this.view!!.findViewById<TextView>(R.id.loadingTextView))

        // Using viewLifecycleOwner drops the subscription when the view is destroyed.
        viewModel.paymentQRStatusLiveData.observe(viewLifecycleOwner, qrStatusObserver)

        // Poll the payment status every 2 seconds until the view is destroyed
        runnable = Runnable {
            viewModel.checkQRPaymentStatus()
            // Each run reposts itself, so status requests stay 2 seconds apart until the callback
            // is removed.
            handler.postDelayed(runnable, 2 * 1000)
        }

        handler.postDelayed(runnable, 2 * 1000)

        // Ticks do nothing; only the finish matters: 60 000 ms without a success status leads to
        // the error screen.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                findNavController().navigate(R.id.errorFragment)
            }
        }

        timer?.start()
    }

}
