/*
 * Collects a card-to-card transfer from the on-screen form and hands it to the shared view model.
 * execute takes the order data from viewModel: amount, currency, invoice id, merchant id and the
 * invoice's back and post links. It reads the sender and receiver card details from the layout's
 * input fields and nests everything into a RequestP2P. It then submits the request through
 * p2pTransfer and moves to the loading screen.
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
import com.ss.halykepay.data.model.P2PReceiver
import com.ss.halykepay.data.model.P2PSender
import com.ss.halykepay.data.model.RequestP2P

/**
 * Adds only the submit step; the form layout and viewModel are used here without being declared,
 * so they come from BaseP2PFragment.
 */
class P2PFragment : BaseP2PFragment() {

    /**
     * Must run while the fragment's view exists, because every field is read through requireView,
     * which throws IllegalStateException otherwise. The transfer call is issued before navigating,
     * so the request is already under way when the loading screen opens.
     */
    override fun execute() {
        // Card numbers are entered with spacing, so spaces are stripped before sending: "4400 4300
        // 0000 1234" becomes "4400430000001234". Each save checkbox sets the flag on its own card
        // part, and both parts mark their number with the literal TYPEPAN.
        viewModel.p2pTransfer(
            RequestP2P(
                P2POrder(
                    viewModel.amount.toDouble(),
                    viewModel.currency,
                    "Оплата в интернет магазине",
                    viewModel.invoiceId,
                    requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString(),
                    false,
                    viewModel.merchantId,
                    viewModel.invoice.backLink,
                    viewModel.invoice.failureBackLink,
                    viewModel.invoice.postLink,
                    viewModel.invoice.failurePostLink
                ),
                P2PCard(
                    P2PSender(
                        requireView().findViewById<CheckBox>(R.id.checkBoxSaveSender).isChecked,
                        "",
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString(),
                        "",
                        P2PExpire(
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString(),
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
                        ),
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString(),
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                            .replace(" ", ""),
                        "TYPEPAN"
                    ),
                    P2PReceiver(
                        requireView().findViewById<CheckBox>(R.id.checkBoxSaveReceiver).isChecked,
                        "",
                        "",
                        requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).text.toString()
                            .replace(
                                " ",
                                ""
                            ),
                        "TYPEPAN",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )

                )
            )
        )
        // The bundle passes KEY_IS_P2P as true to the loading destination; null NavOptions keeps
        // the navigation graph's default behaviour.
        findNavController().navigate(
            R.id.loadingFragment,
            bundleOf(
                "KEY_IS_P2P" to true
            ),
            null
        )
    }

}
