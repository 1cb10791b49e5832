/*
 * Hosts the checkout screen: it paints header, amount and footer views from an activity-scoped
 * EpayViewModel, lists the available payment methods in a grid, and swaps the matching
 * payment-method child fragment into one container when a method is tapped. Loading runs as a
 * chain: onViewCreated asks the view model for Halyk Bank cards or directly for payments,
 * hbCardsObserver turns the card result into a payments request, and paymentsObserver fills the
 * grid and may switch to the HalykID form. A separate observer of the QR scan status leaves this
 * screen for the waiting-result screen.
 */
package com.ss.halykepay.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import styling.TextStyling
import com.ss.halykepay.R
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.data.model.PaymentMethod
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import androidx.navigation.fragment.NavHostFragment as NavControllerHolder
import java.util.Calendar

/**
 * The layout is inflated through the Fragment constructor argument, so onViewCreated can look up
 * views with requireView().
 */
class EpayFragment : Fragment(R.layout.hb_fragment_epay) {

    private lateinit var viewModel: EpayViewModel
    /**
     * Each child fragment is created once per EpayFragment and reused, so switching methods back
     * and forth puts the same instance into the container again instead of a fresh one.
     */
    private var paymentDefaultFragment = PaymentMethodDefaultFragment.newInstance()
    private var paymentUnavailableFragment = PaymentMethodUnavailableFragment.newInstance()
    private var paymentSamsungFragment = PaymentMethodSamsungFragment.newInstance()
    private var paymentInstallmentFragment = PaymentMethodInstallmentFragment.newInstance()
    private var paymentHalykIDFragment = HalykIDFragment.newInstance()
    private var paymentQRFragment = QRFragment.newInstance()
    private var paymentGooglePayFragment = GooglePayFragment.newInstance()

    /**
     * Created with the fragment, so the onClick and buttonColor set in onViewCreated persist while
     * items change through paymentsObserver.
     */
    private val paymentsAdapter = PaymentsAdapter()

    companion object {
        @JvmStatic
        fun newInstance() = EpayFragment()
    }

    /**
     * Using replace rather than add keeps at most one payment-method fragment in
     * paymentMethodContainer; the commit is asynchronous, so the swap happens after the current
     * call returns.
     */
    private fun showPaymentMethod(fr: Fragment) {
        childFragmentManager.commit {
            replace(R.id.paymentMethodContainer, fr)
        }
    }

    /**
     * Saves the cards on the view model before requesting payments, because paymentsObserver later
     * reads viewModel.halykBankCards to decide whether to open the HalykID form.
     */
    private val hbCardsObserver = Observer<List<HalykBankCardsResponse>> {
        viewModel.halykBankCards = it
        // A null or empty list requests payments with false, and a non-empty list requests them
        // with true.
        if (!it.isNullOrEmpty()) {//есть карты
            viewModel.getPayments(true)
        } else {
            viewModel.getPayments(false)
        }
    }

    private var onQrScanStatusObserver = Observer<String> {
        // Only the status "NEW" keeps the user here; any other value, including one LiveData
        // redelivers when the view is recreated, navigates to the waiting-result screen.
        if (it != "NEW") {
            NavControllerHolder.findNavController(this)
                .navigate(R.id.action_epayFragment_to_waitingResultFragment, null, null)
        }
    }

    @SuppressLint("SetTextI18n", "Range")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the same EpayViewModel instance and its settings are shared
        // with other fragments of that activity; viewModel must be set before any line below reads
        // it.
        activity?.let {
            viewModel = ViewModelProvider(it)[EpayViewModel::class.java]
        }

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // bgColors and buttonColor must hold values such as "#RRGGBB"; the gradient runs from
        // color2 at the top right to color1 at the bottom left.
        val grad = GradientDrawable(
            GradientDrawable.Orientation.TR_BL, intArrayOf(
                Color.parseColor(viewModel.bgColors.color2),
                Color.parseColor(viewModel.bgColors.color1)
            )
        )

        val rootView = requireView().findViewById<CoordinatorLayout>(R.id.rootView)
        val imageViewArrow = requireView().findViewById<ImageView>(R.id.imageViewArrow)
        val descriptionTextView = requireView().findViewById<TextView>(R.id.descriptionTextView)
        val merchantLabel = requireView().findViewById<TextView>(R.id.textViewmerchantLabel)
        val commissionLabel = requireView().findViewById<TextView>(R.id.textViewCommissionLabel)
        val commissionLabelOnShow =
            requireView().findViewById<TextView>(R.id.textViewCommissionLabelOnShow)
        val textViewMerchant = requireView().findViewById<TextView>(R.id.textViewMerchant)
        val textViewCommission = requireView().findViewById<TextView>(R.id.textViewCommission)
        val textViewCommissionOnShow =
            requireView().findViewById<TextView>(R.id.textViewCommissionOnShow)
        val imageViewLogo = requireView().findViewById<ImageView>(R.id.imageViewLogo)
        val layoutInfo = requireView().findViewById<LinearLayout>(R.id.layoutInfo)
        val layoutInfoOrder = requireView().findViewById<LinearLayout>(R.id.layoutInfoOrder)
        val paymentMethodHeaderLayoutOnShow =
            requireView().findViewById<LinearLayout>(R.id.paymentMethodHeaderLayoutOnShow)
        val footerAttemptsInfo =
            requireView().findViewById<LinearLayout>(R.id.footer_attemptsInfo)
        val textViewInfo = requireView().findViewById<TextView>(R.id.textViewInfo)
        val textViewInvoiceId = requireView().findViewById<TextView>(R.id.invoiceIdTextView)
        val textViewAmount = requireView().findViewById<TextView>(R.id.paymentAmountTextView)
        val textViewAmountType =
            requireView().findViewById<TextView>(R.id.paymentAmountTextType)
        val paymentsRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.paymentsRecyclerView)
        val textViewHalykLicense =
            requireView().findViewById<TextView>(R.id.halykLicenseTextView)

        rootView.background = grad
        imageViewArrow.setColorFilter(Color.parseColor(viewModel.buttonColor))
        descriptionTextView.setTextColor(Color.parseColor(viewModel.buttonColor))
        textViewInfo.setTextColor(Color.parseColor(viewModel.buttonColor))
        TextStyling.applyTextColor(viewModel, merchantLabel)
        TextStyling.applyTextColor(viewModel, commissionLabel)
        TextStyling.applyTextColor(viewModel, commissionLabelOnShow)
        textViewMerchant.setTextColor(Color.parseColor(viewModel.buttonColor))
        textViewCommission.setTextColor(Color.parseColor(viewModel.buttonColor))
        textViewCommissionOnShow.setTextColor(Color.parseColor(viewModel.buttonColor))
        Glide.with(this)
            .load(viewModel.logoUrl)
            .into(imageViewLogo)

        TextStyling.applyTextColor(viewModel, textViewInvoiceId)
        TextStyling.applyTextColor(viewModel, textViewAmount)
        TextStyling.applyTextColor(viewModel, textViewAmountType)

        textViewMerchant.text = viewModel.merchantName

        // Exactly one header starts visible: the expandable order header when additional info is
        // enabled, otherwise the plain payment-method header.
        if (viewModel.isAdditionalInfo) {
            layoutInfoOrder.visibility = View.VISIBLE
        } else {
            paymentMethodHeaderLayoutOnShow.visibility = View.VISIBLE
        }
        // Toggles the details block; the arrow points up while details are shown and down while
        // they are hidden, so after each tap the icon matches the new state.
        layoutInfoOrder.setOnClickListener {
            if (layoutInfo.visibility != View.VISIBLE) {
                imageViewArrow.setImageResource(R.drawable.chevron_up_circle_outline)
                layoutInfo.visibility = View.VISIBLE
            } else {
                imageViewArrow.setImageResource(R.drawable.chevron_down_circle_outline)
                layoutInfo.visibility = View.GONE
            }
        }

        // The footer keeps its layout default visibility unless attempts info is enabled.
        if (viewModel.isAttemptsInfo) {
            footerAttemptsInfo.visibility = View.VISIBLE
        }

        TextStyling.applyTextColor(viewModel, textViewHalykLicense)

        textViewInvoiceId.text = getString(R.string.invoice_id_fmt, viewModel.invoiceId)
        textViewAmount.text = viewModel.amount.formatAmount()
        textViewAmountType.text = viewModel.currency.toString()
        // The year comes from the device clock each time the view is created.
        textViewHalykLicense.text = getString(
            R.string.halyk_license_fmt,
            Calendar.getInstance().get(Calendar.YEAR)
        )

        paymentsAdapter.buttonColor = viewModel.buttonColor
        paymentsRecyclerView.adapter = paymentsAdapter
        // Types without their own branch fall back to the default form.
        paymentsAdapter.onClick = {
            when (it.type) {
                PaymentMethod.Type.DEFAULT -> {
                    showPaymentMethod(paymentDefaultFragment)
                }

                PaymentMethod.Type.INSTALLMENT_PAY -> {
                    showPaymentMethod(paymentInstallmentFragment)
                }

                PaymentMethod.Type.SAMSUNG_PAY -> {
                    showPaymentMethod(paymentSamsungFragment)
                }

                PaymentMethod.Type.QR -> {
                    showPaymentMethod(paymentQRFragment)
                }

                PaymentMethod.Type.HALYK_ID -> {
                    showPaymentMethod(paymentHalykIDFragment)
                }

                PaymentMethod.Type.GOOGLE_PAY -> {
                    showPaymentMethod(paymentGooglePayFragment)
                }

                else -> showPaymentMethod(paymentDefaultFragment)
            }
        }

        // The default form shows until the payment list arrives or the user picks another method.
        showPaymentMethod(paymentDefaultFragment)

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and receive the latest value again when it is recreated.
        viewModel.paymentsLiveData.observe(viewLifecycleOwner, paymentsObserver)
        viewModel.qrScanStatusLiveData.observe(viewLifecycleOwner, onQrScanStatusObserver)

        // With HalykID on and a homebank token present, payments are fetched only after the card
        // list comes back through hbCardsObserver; otherwise payments are requested at once with
        // the no-argument call.
        if (viewModel.isHalykID && !viewModel.homebankToken.isNullOrEmpty()) {
            viewModel.getHBCards()
        } else {
            viewModel.getPayments()
        }
        // Registered after the request is made; LiveData delivers the latest value to a newly
        // active observer, so a result set before this line still reaches it.
        viewModel.hbCardsLiveData.observe(viewLifecycleOwner, hbCardsObserver)
    }

    /**
     * The grid gets one column per method, up to three: 2 methods give 2 columns, and 5 methods
     * give 3 columns in two rows of 3 and 2. The recycler view is looked up again because this
     * observer is a property, not a local of onViewCreated.
     */
    private var paymentsObserver = Observer<List<PaymentMethod>> { payments ->
        val columns = if (payments.size < 3) payments.size else 3
        val paymentsRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.paymentsRecyclerView)
        paymentsRecyclerView.layoutManager = GridLayoutManager(requireContext(), columns)
        paymentsAdapter.items = payments

        // Once cards are known and HalykID is on, the HalykID form replaces whatever method is
        // shown, including the default set in onViewCreated.
        if (!viewModel.halykBankCards.isNullOrEmpty()) {
            if (viewModel.isHalykID) {
                showPaymentMethod(paymentHalykIDFragment)
            }
        }

    }
}
