/*
 * Shows the confirmation screen for a recurring payment that was set up successfully. It reads
 * everything from the activity-scoped EpayViewModel: amount with currency, invoice id,
 * description, reference, start and end dates, merchant and period. The binding is inflated in
 * onCreateView, and onViewCreated must obtain the view model before it reads any field. The close
 * button returns an EpayActivityResult marked successful, with the reference under the "result"
 * extra, and finishes the activity.
 */
package com.ss.halykepay.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.ss.halykepay.R
import com.ss.halykepay.data.model.AutoPaymentResponseBody
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.databinding.HbFragmentAutoPaymentSuccessBinding
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount

import java.text.SimpleDateFormat
import java.util.Locale

class AutoPaymentSuccessFragment : Fragment() {
    private lateinit var viewModel: EpayViewModel
    /**
     * Set in onCreateView; every access uses ?., so when the binding is absent the views are
     * simply left untouched.
     */
    private var binding: HbFragmentAutoPaymentSuccessBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): AutoPaymentSuccessFragment {
            return AutoPaymentSuccessFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HbFragmentAutoPaymentSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the fragment to be attached to an activity; otherwise the lateinit viewModel is
        // read below before it is assigned and throws.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java)
        }

        // Shown as the formatted amount, one space, then the currency.
        binding?.paymentAmountTextView?.let {
            it.text = StringBuilder()
                .append(viewModel.amount.formatAmount())
                .append(" ")
                .append(viewModel.currency).toString()
        }

        binding?.invoiceIdTextView?.text =
            getString(R.string.invoice_id_fmt, viewModel.invoiceId)

        // Falls back to the default description string when the view model has none.
        binding?.descriptionTextView?.text =
            viewModel.description ?: getString(R.string.payment_default_description)

        // Expects the seconds-precision form plus an offset such as "+06:00", which is what the
        // trimmed strings below produce.
        val formatDateFromServer = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.getDefault()
        )
        val helperFormat = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        )

        val createdDate: String
        val endSubscriptionDate: String

        // Null when no auto-payment status is stored; then the reference and date views keep their
        // layout text and the close result carries a null reference.
        val body: AutoPaymentResponseBody? =
            viewModel.autoPaymentStatusLiveData.value?.peekContent()?.data

        body?.let {
            binding?.referenceTextView?.text =
                getString(R.string.reference_fmt, it.reference)

            // Keep the first 19 characters (date and time) and the trailing zone offset
            createdDate = it.createdDate.substring(0, 19) + it.createdDate.substring(
                it.createdDate.length - 6,
                it.createdDate.length
            )
            // Same trimming as createdDate; a string shorter than 19 characters throws
            // StringIndexOutOfBoundsException.
            endSubscriptionDate = it.lastPaymentDate.substring(0, 19) + it.lastPaymentDate.substring(
                it.lastPaymentDate.length - 6,
                it.lastPaymentDate.length
            )

            // Reformatted to day/month/year. SimpleDateFormat.parse throws ParseException on text
            // it cannot read, so "???" appears only when parse returns null.
            binding?.subscriptionDateValueTextView?.text =
                formatDateFromServer.parse(createdDate)?.let {
                    helperFormat.format(it)
                        ?: "???"
                } ?: "???"

            binding?.subscriptionEndDateValueTextView?.text =
                formatDateFromServer.parse(endSubscriptionDate)?.let {
                    helperFormat.format(it)
                        ?: "???"
                } ?: "???"
        }

        binding?.merchantValueTextView?.text = viewModel.merchantName

        // Any frequency other than the three listed, including null, leaves the period empty.
        binding?.periodValueTextView?.let {
            it.text = when (viewModel.autoPaymentFrequency) {
                Invoice.AutoPaymentFrequency.WEEKLY -> getString(R.string.weekly)
                Invoice.AutoPaymentFrequency.MONTHLY -> getString(R.string.monthly)
                Invoice.AutoPaymentFrequency.QUARTERLY -> getString(R.string.quarterly)
                else -> ""
            }
        }

        // The listener uses the body captured when the view was created, not a later status
        // update.
        binding?.closeButtonTextView?.setOnClickListener {
            val intent = Intent()
            val epayActivityResult =
                EpayActivityResult(isSuccessful = true, paymentReference = body?.reference)
            intent.putExtra("result", epayActivityResult)
            activity?.setResult(
                Activity.RESULT_OK,
                intent
            )
            activity?.finish()
        }
    }
}
