/*
 * Shows the credit and installment terms for the current order, lets the user pick one, and
 * renders a QR code whose link carries the order, the shop and the chosen month count. setUpView
 * gets the activity-scoped EpayViewModel, builds the term adapter and then registers two
 * observers; the observers use both, so this order must hold. The conditions observer and the
 * adapter's click callback follow the same path: relabel the headers, recompute the monthly
 * payment, redraw the QR code and store the month count in creditPeriod. creditPeriod is then read
 * when the installment button is tapped.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.R
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import com.ss.halykepay.data.model.TerminalDetailsResponseBody
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.calculateMonthlyPayment
import com.ss.halykepay.utils.textToImageEncode
import com.ss.halykepay.utils.visible
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import styling.TextStyling

class PaymentMethodInstallmentFragment : Fragment(R.layout.fragment_payment_method_installment) {

    /**
     * Created in setUpView before the conditions observer is registered, because that observer
     * calls loadList on it.
     */
    private lateinit var segmentControlAdapter: SegmentControllerAdapter

    /**
     * Obtained with the host activity as owner, so this fragment shares the instance with anything
     * else using that activity's provider.
     */
    private lateinit var viewModel: EpayViewModel

    /**
     * Month count of the selected term, 0 until the first conditions list arrives; the button's
     * deep link reads it at click time, so it always sends the latest selection.
     */
    private var creditPeriod: Int = 0

    /**
     * The emitted Boolean is ignored: every emission, true or false, re-sets the same click
     * listener on the installment button.
     */
    private val onNewIntentObserver = Observer<Boolean> {

        requireView().findViewById<TextView>(R.id.issueInstallmentButtonTextView).apply {

            setOnClickListener {

                // Opens the installment page for this order and the chosen credit period
                val deepLink = "https://payments.example/installment/epay".toHttpUrlOrNull()

                (deepLink?.newBuilder()?.run {

                    addQueryParameter(name = "orderId", value = viewModel.invoiceId)
                    // Falls back to an empty shop name when terminal details have not loaded or
                    // lack a shop.
                    addQueryParameter(
                        name = "shopName",
                        value = (viewModel.terminalDetailsLiveData.value as TerminalDetailsResponseBody?)
                            ?.shop
                            ?.shopName
                            .orEmpty()
                    )
                    addQueryParameter(name = "creditPeriod", value = creditPeriod.toString())
                }?.build()).let { uri ->

                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$uri")))
                }
            }
        }
    }

    /**
     * The first condition acts as the default selection; an empty list throws at conditions[0].
     */
    private val onCreditConditionsObserver = Observer<List<CreditConditionsResponseBody>> { creditConditions ->

        creditConditions.let { conditions ->

            viewModel.run {

                // Only an exact 0.0 rate gets installment wording; any other rate, for example
                // 0.5, switches the header and overpayment title to credit/loan wording.
                if (conditions[0].interestRate == 0.0) {

                    requireView().run {

                        findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.installment_for_months)
                        findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.installment_overpayment)
                    }
                } else {

                    requireView().run {

                        findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.credit_for_months)
                        findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.loan_overpayment)
                    }
                }

                // The adapter receives the whole list; the steps below assume entry 0 is the one
                // shown as selected.
                segmentControlAdapter.loadList(conditions)

                creditPeriod = conditions[0].monthCount

                // The returned amount later decides the QR link's type parameter: above 0.0 gives
                // LOAN.
                val makePaymentAmount = calculateMonthlyPayment(
                    term = conditions[0],
                    amount = amount,
                    currency = currency,
                    view = requireView()
                )
                generateQrCode(
                    conditions[0],
                    invoiceId,
                    (terminalDetailsLiveData.value as TerminalDetailsResponseBody?)
                        ?.shop?.shopName
                        ?: "",
                    makePaymentAmount
                )
            }
        }
    }

    /**
     * Looked up again on each access, so it is valid only while the fragment's view exists.
     */
    private val segmentControlRecycler
        get() = requireView().findViewById<RecyclerView>(R.id.installmentDetailsMonthsRecycler)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    /**
     * Called from onViewCreated because every step here uses requireView(), which throws before
     * the view exists.
     */
    private fun setUpView() {

        activity?.run {

            viewModel = ViewModelProviders.of(this).get(EpayViewModel::class.java)
        }

        requireView().findViewById<TextView>(R.id.issueInstallmentButtonTextView).visible(true)

        // Tapping a term repeats the observer's steps for that term, so the QR code, the labels
        // and creditPeriod stay in sync with the selection.
        segmentControlAdapter = SegmentControllerAdapter(
            context = requireContext(),
            onItemClicked = { creditCondition ->
                val makePaymentAmount = viewModel.run {

                    calculateMonthlyPayment(
                        term = creditCondition,
                        amount = amount,
                        currency = currency,
                        view = requireView()
                    )
                }

                generateQrCode(
                    creditCondition,
                    viewModel.invoiceId,
                    (viewModel.terminalDetailsLiveData.value as TerminalDetailsResponseBody?)
                        ?.shop?.shopName
                        ?: "",
                    makePaymentAmount
                )

                creditPeriod = creditCondition.monthCount

                requireView().run {

                    if (creditCondition.interestRate == 0.0) {

                        findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.installment_for_months)
                        findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.installment_overpayment)
                    } else {

                        findViewById<TextView>(R.id.installmentDetailsHeaderTextView).setText(R.string.credit_for_months)
                        findViewById<TextView>(R.id.overpaymentTitleTextView).setText(R.string.loan_overpayment)
                    }
                }
            }
        )

        // Colors are given to the adapter before it is attached to the recycler.
        segmentControlAdapter.textColor = viewModel.bgColors.color1
        segmentControlAdapter.buttonColor = viewModel.buttonColor

        segmentControlRecycler.adapter = segmentControlAdapter

        with(viewModel) {

            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and do not touch a dead view.
            creditConditionsLiveData.observe(viewLifecycleOwner, onCreditConditionsObserver)

            isHBIntentExistLiveData().observe(viewLifecycleOwner, onNewIntentObserver)
        }

        with (requireView().findViewById<TextView>(R.id.cancelInstallmentTextView)) {

            // Cancelling closes the whole host activity, not just this fragment.
            setOnClickListener { activity?.finish() }
        }

        // Gradient runs from top-right (color2) to bottom-left (color1); Color.parseColor throws
        // IllegalArgumentException if either string is not a parsable color.
        GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(
                Color.parseColor(viewModel.bgColors.color2),
                Color.parseColor(viewModel.bgColors.color1)
            )
        ).let { gradient -> requireView().findViewById<ConstraintLayout>(R.id.rootViewInstallment).background = gradient }

        // Text colors for the labels come from the view model through TextStyling.
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.installmentDetailsHeaderTextView)
        )
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.paymentTitleTextView)
        )
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.paymentTitleTextView)
        )
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.paymentValueTextView)
        )
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.overpaymentTitleTextView)
        )
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.overpaymentValueTextView)
        )
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.installmentHintTextView)
        )
        requireView().findViewById<TextView>(R.id.qrCodeTitleTextView).run {

            // The QR title is colored directly from viewModel.textColor instead of through
            // TextStyling.
            setTextColor(Color.parseColor(viewModel.textColor))
        }
        // The !! throws if the drawable resource cannot be loaded; the drawable is tinted with the
        // button color before it becomes the cancel button's background.
        ContextCompat.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)!!.let { background ->
            DrawableCompat.setTint(background, Color.parseColor(viewModel.buttonColor))
            requireView().findViewById<TextView>(R.id.cancelInstallmentTextView).background = background
        }
        TextStyling.applyTextColor(
            viewModel,
            requireView().findViewById<TextView>(R.id.cancelInstallmentTextView)
        )
    }

    /**
     * Builds the QR link and shows it as a bitmap made by textToImageEncode; if the base URL fails
     * to parse, the chain stops and the current image stays as it is.
     */
    private fun generateQrCode(
        creditCondition: CreditConditionsResponseBody,
        orderNumber: String,
        shopName: String,
        paymentAmount: Double
    ) {

        val installmentQrUrl = "https://developer.payments.example/epay".toHttpUrlOrNull()

        // The QR code carries the order, the shop and the chosen credit period
        installmentQrUrl?.newBuilder()?.run {

            addQueryParameter(name = "orderNumber", value = orderNumber)
            addQueryParameter(name = "shopName", value = shopName)
            addQueryParameter(name = "creditPeriod", value = creditCondition.monthCount.toString())
            // Example: paymentAmount 15000.0 gives "loan", while 0.0 or a negative amount gives
            // "installment".
            addQueryParameter(name = "type", value = if (paymentAmount > 0.0) LOAN else INSTALLMENT)
        }?.build()?.let { url -> requireView().findViewById<ImageView>(R.id.qrCodeImageView).setImageBitmap(textToImageEncode(url.toString())) }
    }

    companion object {

        /**
         * Takes no arguments; all data comes from the shared view model.
         */
        @JvmStatic
        fun newInstance() = PaymentMethodInstallmentFragment()

        /**
         * Only used inside this class, while LOAN is public.
         */
        private const val INSTALLMENT = "installment"
        const val LOAN = "loan"
    }
}
