/*
 * Builds a transfer request from the form and the shared view model, submits it and opens the
 * loading screen. execute overrides the hook of BaseP2PFragment, which provides viewModel. It
 * reads the view with view!!, so it must run while the view exists.
 */
package com.ss.halykepay.ui.fragment

import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.ss.halykepay.R
import com.ss.halykepay.data.model.P2PCard
import com.ss.halykepay.data.model.P2POrder
import com.ss.halykepay.data.model.P2PReceiver
import com.ss.halykepay.data.model.RequestP2P

class OCTFragment : BaseP2PFragment() {

    override fun execute() {
        // Order data comes from the invoice and view model, with the sender email taken from the
        // form. The receiver card number has its spaces stripped, so "4400 4300 1234 5678" becomes
        // "4400430012345678", and the save-receiver checkbox supplies the first receiver field.
        val requestP2P = RequestP2P(
            P2POrder(
                amount = viewModel.amount.toDouble(),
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
                        receiver = P2PReceiver(
                            view!!.findViewById<CheckBox>(R.id.checkBoxSaveReceiver).isChecked,
                            "",
                            "",
                            view!!.findViewById<EditText>(R.id.cardNumberReceiverEditText).text.toString().replace(" ", ""),
                            "TYPEPAN",
                            "Test Tester",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
            )

        )

        // Navigation follows at once; nothing here waits for the transfer's result.
        viewModel.chpaymentTransfer(requestP2P)

        // KEY_IS_P2P set to true makes LoadingFragment open the P2P success screen when no 3-D
        // Secure data comes back.
        findNavController().navigate(
            R.id.loadingFragment,
            bundleOf(
                LoadingFragment.KEY_IS_P2P to true
            )
        )
    }

}
