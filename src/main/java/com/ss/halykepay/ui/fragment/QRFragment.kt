/*
 * Shows a payment QR code and polls its status every two seconds through EpayViewModel, moving to
 * other screens as the status changes. onViewCreated draws the first code from viewModel.qr and
 * colours the buttons from the view model. It then observes paymentQRStatusLiveData and starts a
 * Handler loop that calls checkQRPaymentStatus. The observer redraws the code on NEW and navigates
 * on SCANNED, BLOCKED, PAID or REJECTED. onDestroyView removes the pending callback so that
 * polling ends with the view.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ss.halykepay.R
import com.ss.halykepay.data.model.PaymentQRStatusResponse
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.textToImageEncode
import styling.applyTextColor

class QRFragment : Fragment(R.layout.fragment_qr) {

  private val handler = Handler()
  /**
   * Assigned in onViewCreated; onDestroyView needs it to cancel the loop.
   */
  private lateinit var runnable: Runnable

  private lateinit var viewModel: EpayViewModel

  /**
   * Null values are ignored, and a status outside the five listed does nothing.
   */
  private val qrStatusObserver = Observer<PaymentQRStatusResponse?> { value ->
    value?.let {
      Log.e("QR Status", it.status.orEmpty())
      when (it.status) {
        "NEW" -> {
          //view qr code
          val bitmap = textToImageEncode(it.qrcode.orEmpty())
          requireView().findViewById<ImageView>(R.id.qrCodeImageView).setImageBitmap(bitmap)
        }
        "SCANNED" -> {
          // SCANNED and BLOCKED both lead to the same loading destination.
          findNavController().navigate(R.id.QRLoadingPayment)
        }
        "PAID" -> {
          findNavController().navigate(R.id.paymentSuccessFragment)
        }
        "REJECTED" -> {
          findNavController().navigate(R.id.errorFragment)
        }
        "BLOCKED" -> {
          findNavController().navigate(R.id.QRLoadingPayment)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Without this, the runnable would keep rescheduling itself and keep calling
    // checkQRPaymentStatus after the view is gone.
    handler.removeCallbacks(runnable)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val activity = activity

    if (activity != null) {
      viewModel = ViewModelProvider(activity)[EpayViewModel::class.java]
    }

    view.findViewById<TextView>(R.id.payQRButtonTextView).setOnClickListener {
      val url = viewModel.publicProfile?.homebankLink
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      startActivity(intent)
    }
    view.findViewById<TextView>(R.id.cancelQRButtonTextView).setOnClickListener {
      this@QRFragment.activity?.finish()
    }

    // Setup the view
    val qrCodeImageView: ImageView = view.findViewById(R.id.qrCodeImageView)
    val bitmap = textToImageEncode(viewModel.qr)
    qrCodeImageView.setImageBitmap(bitmap)
    applyTextColor(viewModel, requireView().findViewById<TextView>(R.id.textViewQRTitle))
    requireView().findViewById<TextView>(R.id.payQRButtonTextView)
      .customizePrimaryButton(viewModel.buttonColor.toColorInt())
    requireView().findViewById<TextView>(R.id.payQRButtonTextView).setTextColor(
      viewModel.bgColors.color1.toColorInt()
    )
    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)
    // Wrapping gives a drawable that DrawableCompat can tint; the non-null assertion throws if the
    // resource cannot be loaded.
    val wrap = DrawableCompat.wrap(drawable!!)
    DrawableCompat.setTint(wrap, viewModel.buttonColor.toColorInt())

    requireView().findViewById<TextView>(R.id.cancelQRButtonTextView).background = wrap
    applyTextColor(
      viewModel,
      requireView().findViewById<TextView>(R.id.cancelQRButtonTextView)
    )
    requireView().findViewById<TextView>(R.id.payQRButtonTextView).text = "Оплатить в Northbank"
    requireView().findViewById<TextView>(R.id.payQRButtonTextView).isVisible = !viewModel.publicProfile?.homebankLink.isNullOrEmpty()
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
    // navigation never runs against a missing view.
    viewModel.paymentQRStatusLiveData.observe(viewLifecycleOwner, qrStatusObserver)

    // Poll the QR payment status every two seconds
    runnable = object : Runnable {
      override fun run() {
        viewModel.checkQRPaymentStatus()
        // Each run schedules the next one, so checks are spaced 2000 ms after each call to
        // checkQRPaymentStatus returns, not on a fixed clock.
        handler.postDelayed(this, 2000)
      }
    }

    // The first status check happens two seconds after the view is created, not immediately.
    handler.postDelayed(runnable, 2000)
  }

  companion object {

    @JvmStatic
    fun newInstance() =
      QRFragment()
  }
}
