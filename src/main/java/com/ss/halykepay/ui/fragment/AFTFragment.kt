/*
 * Builds a card-to-card transfer request from the sender-card form and the invoice data in the
 * shared view model, submits it through the view model and then opens the loading screen marked as
 * a P2P flow.
 */
package com.ss.halykepay.ui.fragment

import android.widget.CheckBox
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.ss.halykepay.R
import com.ss.halykepay.data.model.P2PCard
import com.ss.halykepay.data.model.P2PExpire
import com.ss.halykepay.data.model.P2POrder
import com.ss.halykepay.data.model.P2PSender
import com.ss.halykepay.data.model.RequestP2P

class AFTFragment : BaseP2PFragment() {
    /**
     * Every field is read through view!!, so this must run while the fragment's view exists;
     * otherwise it throws NullPointerException.
     */
    override fun execute() {
        // The card number has all spaces stripped, so "4400 1234" is sent as "44001234"; address
        // and id are sent empty, and transferType is fixed to "TYPEPAN".
        viewModel.chdebitTransfer(
            RequestP2P(
                P2POrder(
                    amount = viewModel.amount,
                    currency = viewModel.currency,
                    description = "Оплата в интернет магазине",
                    id = viewModel.invoiceId,
                    senderEmail = view!!.findViewById<TextInputEditText>(R.id.emailEditText).text.toString(),
                    foreign = false,
                    terminalId = viewModel.merchantId,
                    backLink = viewModel.invoice.backLink,
                    failureBackLink = viewModel.invoice.failureBackLink,
                    postLink = viewModel.invoice.postLink,
                    failurePostLink = viewModel.invoice.failurePostLink
                ),
                P2PCard(
                    sender = P2PSender(
                        save = view!!.findViewById<CheckBox>(R.id.checkBoxSaveSender).isChecked,
                        address = "",
                        cvc = view!!.findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString(),
                        id = "",
                        expire = P2PExpire(
                            month = view!!.findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString(),
                            year = view!!.findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
                        ),
                        name = view!!.findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString(),
                        cardCred = view!!.findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                            .replace(" ", ""),
                        transferType = "TYPEPAN"
                    )
                )
            )
        )
        // Navigation comes after the request is handed to the view model, and the destination gets
        // KEY_IS_P2P = true as its argument; no navigation options are passed.
        findNavController().navigate(
            R.id.loadingFragment,
            bundleOf(
                "KEY_IS_P2P" to true
            ),
            null
        )
    }
}
