/*
 * Adapts the generic payment success screen to card transfer results. After the parent builds the
 * screen, it hides the payment method header and shows the card block. It picks which of the
 * sender and receiver rows are visible from the transfer kind flags in the view model. It tints
 * the card labels with the configured text colour and fills each row with the card's last four
 * digits and a brand icon from the latest payment status.
 */
package com.ss.halykepay.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.halykepay.R

class P2PPaymentSuccess : PaymentSuccessFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent's setup runs first, so the views exist before this class changes their
        // visibility and content.
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.paymentMethodHeaderLayout).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.cardBlock).visibility = View.VISIBLE

        // The flags are tested in order, so isP2P wins if several are set; if none is set, both
        // rows keep whatever visibility they already had.
        if (viewModel.isP2P) {
            requireView().findViewById<LinearLayout>(R.id.blockSender).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.blockReceiver).visibility =
                View.VISIBLE
        } else if (viewModel.isAFT) {
            requireView().findViewById<LinearLayout>(R.id.blockSender).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.blockReceiver).visibility = View.GONE
        } else if (viewModel.isOCT) {
            requireView().findViewById<LinearLayout>(R.id.blockSender).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.blockReceiver).visibility = View.VISIBLE
        }

        // Color.parseColor throws IllegalArgumentException when textColor is not a colour string
        // such as "#1A1A1A"; all four labels share the same colour.
        requireView().findViewById<TextView>(R.id.textViewLabelCardMaskSender)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewLabelCardMaskReceiver)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewCardMaskSender)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewCardMaskReceiver)
            .setTextColor(Color.parseColor(viewModel.textColor))

        // When no status data is present, no masks are written and both icons below fall back to
        // the Mastercard image.
        val statusData = viewModel.paymentStatusLiveData.value?.peekContent()?.data
        statusData?.let {
            statusData.senderCardPAN?.let {
                // Only the last four characters are shown, after a bullet: a PAN ending in 1234
                // displays as "• 1234".
                requireView().findViewById<TextView>(R.id.textViewCardMaskSender).text =
                    "\u2022 ${it.substring(it.length - 4)}"
            }
            statusData.receiverCardPAN?.let {
                requireView().findViewById<TextView>(R.id.textViewCardMaskReceiver).text =
                    "\u2022 ${it.substring(it.length - 4)}"
            }
        }
        // Only the exact string VISA selects the Visa icon; any other value, including null,
        // selects the Mastercard icon.
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeSender)
            .setImageResource(if (statusData?.senderCardType == "VISA") R.drawable.ic_visa else R.drawable.ic_mastercard)
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeReceiver)
            .setImageResource(if (statusData?.receiverCardType == "VISA") R.drawable.ic_visa else R.drawable.ic_mastercard)
    }
}
