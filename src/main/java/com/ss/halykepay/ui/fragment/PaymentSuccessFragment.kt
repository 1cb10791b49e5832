/*
 * Shows the receipt screen after a successful payment. It fills the layout from the
 * activity-scoped EpayViewModel (amount, currency, invoice id, description, merchant, and the
 * latest payment-status data) and colours every view with the view model's colour strings. Tapping
 * close returns RESULT_OK with an EpayActivityResult holding the status reference and card id,
 * then finishes the activity. When autopayment is available, a switch reveals a confirm button
 * that subscribes using the status data's id and then navigates to the loading screen. The view
 * model has to be fetched before any view is filled, so that step comes first in onViewCreated.
 */
package com.ss.halykepay.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.ss.halykepay.R
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount

/**
 * Open so it can be subclassed; it keeps no state of its own beyond the view model reference.
 */
open class PaymentSuccessFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): PaymentSuccessFragment {
            // Takes no arguments because everything the screen shows is read from the shared view
            // model.
            return PaymentSuccessFragment()
        }
    }

    /**
     * Set in onViewCreated from the hosting activity, so it is the same instance any other
     * fragment of that activity gets for EpayViewModel.
     */
    lateinit var viewModel: EpayViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.hb_fragment_payment_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoping to the activity rather than the fragment is what makes the earlier screens'
            // amount, invoice and status visible here.
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }

        // Builds the formatted amount, a space, then the currency code.
        requireView().findViewById<TextView>(R.id.paymentAmountTextView).text =
            "${viewModel.amount.formatAmount()} ${viewModel.currency}"

        requireView().findViewById<TextView>(R.id.invoiceIdTextView).text =
            getString(R.string.invoice_id_fmt, viewModel.invoiceId)

        requireView().findViewById<TextView>(R.id.descriptionTextView).text =
            viewModel.description ?: getString(R.string.payment_default_description)

        // Reads the current status value directly instead of observing it. This is null when no
        // status has been posted, and then the fields below stay null.
        val invoiceResult =
            viewModel.paymentStatusLiveData.value?.peekContent()?.data

        // Without status data, the reference row keeps whatever text the layout declares.
        invoiceResult?.let {
            requireView().findViewById<TextView>(R.id.referenceTextView)
                .text = getString(R.string.reference_fmt, it.reference)
        }
        // The commission row always shows zero followed by the currency.
        requireView().findViewById<TextView>(R.id.textViewCommission).text =
            "0 ${viewModel.currency}"
        requireView().findViewById<TextView>(R.id.textViewMerchant).text =
            viewModel.merchantName

        requireView().findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener {
            val data = Intent().apply {
                val epayActivityResult = EpayActivityResult(
                    true,
                    invoiceResult?.reference,
                    cardID = invoiceResult?.cardID
                )
                // The caller reads the result under the "result" key.
                putExtra("result", epayActivityResult)
            }

            // setResult must come before finish so the result reaches the caller.
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }

        // Otherwise the autopayment block keeps the visibility declared in the layout.
        if (viewModel.isAutopaymentAvailable) {
            requireView().findViewById<LinearLayout>(R.id.autopaymentLinearLayout).visibility =
                View.VISIBLE

            // The switch is unchecked before the listener is attached, so this reset does not fire
            // it and the confirm button keeps its layout visibility.
            requireView().findViewById<Switch>(R.id.autopaymentSwitch).isChecked = false

            requireView().findViewById<Switch>(R.id.autopaymentSwitch)
                .setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        // The confirm button is shown only while the switch is on and hidden again
                        // when it is turned off.
                        requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView).visibility =
                            View.GONE
                    }
                }

            requireView().findViewById<TextView>(R.id.autopaymentTextView).text =
                when (viewModel.autoPaymentFrequency) {
                    Invoice.AutoPaymentFrequency.WEEKLY -> getString(R.string.weekly_autopayment_question)
                    Invoice.AutoPaymentFrequency.MONTHLY -> getString(R.string.monthly_autopayment_question)
                    Invoice.AutoPaymentFrequency.QUARTERLY -> getString(R.string.quarterly_autopayment_question)
                    else -> ""
                }

            requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView)
                .setOnClickListener {
                    // Starts the subscription with the invoice id from the payment status, then
                    // moves to the loading screen.
                    viewModel.subscribeToAutoPayment(invoiceResult!!.id)

                    findNavController()
                        .navigate(R.id.action_paymentSuccessFragment_to_loadingFragment)
                }
        }

        // Tapping the order header toggles the details panel. The down chevron means collapsed and
        // the up chevron means expanded, so the icon is chosen from the state before the toggle.
        requireView().findViewById<LinearLayout>(R.id.layoutInfoOrder).setOnClickListener {
            val isVisible = requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility == View.VISIBLE
            if (isVisible) {
                requireView().findViewById<ImageView>(R.id.imageViewArrow).setImageResource(R.drawable.chevron_down_circle_outline)
            } else {
                requireView().findViewById<ImageView>(R.id.imageViewArrow).setImageResource(R.drawable.chevron_up_circle_outline)
            }
            requireView().findViewById<LinearLayout>(R.id.layoutInfo).visibility = if (isVisible) View.GONE else View.VISIBLE
        }

        // The gradient runs from top-right to bottom-left, starting at color2 and ending at
        // color1.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(
                Color.parseColor(viewModel.bgColors.color2),
                Color.parseColor(viewModel.bgColors.color1),
            )
        )
        requireView().findViewById<ScrollView>(R.id.root).background = gd

        // Labels use textColor, while values, the arrow and the buttons use buttonColor.
        requireView().findViewById<TextView>(R.id.headerTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.invoiceIdTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.referenceTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.paymentAmountTextView).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.autopaymentTextView).setTextColor(Color.parseColor(viewModel.textColor))

        requireView().findViewById<ImageView>(R.id.imageViewArrow).setColorFilter(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.descriptionTextView).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewInfo).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewmerchantLabel).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewCommissionLabel).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewMerchant).setTextColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.textViewCommission).setTextColor(Color.parseColor(viewModel.buttonColor))
        // The confirm button gets a solid fill, while the close button further down gets an
        // outlined look.
        requireView().findViewById<TextView>(R.id.confirmSubscriptionButtonTextView).setBackgroundColor(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.closeButtonTextView).setTextColor(Color.parseColor(viewModel.buttonColor))
        // Replaces the close button's background, so any background declared in the layout is
        // dropped.
        customizeOutlinedButton(Color.parseColor(viewModel.buttonColor), requireView().findViewById(R.id.closeButtonTextView))
    }

    private fun customizeOutlinedButton(
        buttonColor: Int,
        button: View
    ) {
        // The drawable is wrapped so setTint applies to it across API levels.
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)
        val wrapDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrapDrawable, buttonColor)
        button.background = wrapDrawable
    }
}
