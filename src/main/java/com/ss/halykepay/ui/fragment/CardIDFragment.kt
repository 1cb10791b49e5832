/*
 * Runs one card-to-card transfer screen over the activity-scoped EpayViewModel, which supplies the
 * invoice, colours and view settings. onViewCreated styles the form and locks the invoice's card,
 * and clicks go through the companion's static handlers. Card.io scan results return to
 * onActivityResult and fill the field that matches the request code. pay checks the typed card,
 * posts the request and moves to the loading screen. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.ss.halykepay.R
import com.ss.halykepay.data.model.CardIDOrder
import com.ss.halykepay.data.model.CardIDReceiver
import com.ss.halykepay.data.model.CardIDSender
import com.ss.halykepay.data.model.CardId
import com.ss.halykepay.data.model.RequestCardID
import com.ss.halykepay.databinding.FragmentCardIdBinding
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

/**
 * Card-ID transfer form (epay_nav_graph cardIDFragment), opened by IntroFragment when the invoice's
 * cardId carries a sender or a receiver card. The card the invoice names is shown by its number and
 * sent by its cardCred as TYPECARDID; the other card is typed and sent as TYPEPAN with the typed
 * number as cardCred, as the P2P forms send theirs. Pay posts the transfer and opens the loading
 * screen, which goes on to the P2P success or error screen.
 */
class CardIDFragment : Fragment() {

    companion object {
        /**
         * Distinct request codes tell onActivityResult which number field a scan fills.
         */
        private const val MY_SCAN_SENDER_REQUEST_CODE = 6799
        private const val MY_SCAN_RECEIVER_REQUEST_CODE = 6800

        /**
         * Accepts a null fragment and then does nothing.
         */
        @JvmStatic
        fun onCvvInfoClicked(fragment: CardIDFragment?, view: View?) {
            fragment?.showCvvInfoDialog()
        }

        @JvmStatic
        fun onSenderScanClicked(fragment: CardIDFragment, view: View?) {
            fragment.openCardScanner(MY_SCAN_SENDER_REQUEST_CODE)
        }

        @JvmStatic
        fun onReceiverScanClicked(fragment: CardIDFragment, view: View?) {
            fragment.openCardScanner(MY_SCAN_RECEIVER_REQUEST_CODE)
        }

        @JvmStatic
        fun onPayButtonClicked(fragment: CardIDFragment, view: View?) {
            fragment.pay()
        }

        @JvmStatic
        fun onCancelClicked(fragment: CardIDFragment, view: View?) {
            // Finishes the host activity rather than popping this screen, leaving the whole
            // payment flow.
            fragment.activity?.finish()
        }
    }

    /**
     * Set in onViewCreated before any click handler is attached.
     */
    private lateinit var viewModel: EpayViewModel
    private var binding: FragmentCardIdBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored for the later handlers, and its root is returned unattached.
        return FragmentCardIdBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cleared so the binding does not outlive the view; pay and onActivityResult check it for
        // null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity scope gives this fragment the same instance that other fragments of this
        // activity get.
        viewModel = ViewModelProvider(requireActivity()).get(EpayViewModel::class.java)
        val b = binding ?: return

        // The colour strings must be in a form Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        b.viewRoot.background = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(Color.parseColor(viewModel.bgColors.color2), Color.parseColor(viewModel.bgColors.color1))
        )
        Glide.with(this).load(viewModel.logoUrl).into(b.imageViewLogo)
        b.textViewTitleFillCard.setTextColor(Color.parseColor(viewModel.textColor))
        b.textViewAmount.text = "${viewModel.amount.formatAmount()} ${viewModel.currency}"
        b.payButtonTextView.text = getString(R.string.transfer)
        b.payButtonTextView.customizePrimaryButton(Color.parseColor(viewModel.buttonColor))

        val settings = viewModel.publicProfile?.assets?.p2p_view_settings
        // Missing settings count as off, which hides the checkboxes and the email field.
        b.checkBoxSaveSender.visibility = if (settings?.checkboxSaveCardSender == true) View.VISIBLE else View.GONE
        b.checkBoxSaveReceiver.visibility = if (settings?.checkboxSaveCardReceiver == true) View.VISIBLE else View.GONE
        b.emailInputLayout.visibility = if (settings?.notificationByEmail == true) View.VISIBLE else View.GONE
        // The email field is prefilled from the invoice, and its text, edited or not, goes into
        // the order.
        b.emailEditText.setText(viewModel.invoice.email)
        b.phoneInputLayout.visibility = View.GONE
        // The card-ID request carries no expiry or CVV for either card (CardIDSender/CardIDReceiver).
        b.monthYearView.visibility = View.GONE
        b.cardMonthInputLayout.visibility = View.GONE
        b.cardYearInputLayout.visibility = View.GONE
        b.cardCvvInputLayout.visibility = View.GONE
        b.cvvInfoView.visibility = View.GONE

        // IntroFragment checks the sender first, so a sender card wins when both are given.
        val cardId = viewModel.invoice.cardId
        // The invoice's card is shown read-only with its scanner and save box hidden, since it is
        // sent as given; the other card stays editable.
        if (viewModel.isCardIDSender()) {
            b.cardNumberEditText.setText(cardId?.sender?.cardNumber)
            b.cardNumberEditText.isEnabled = false
            b.cardClientNameEditText.setText(cardId?.sender?.cardHolder)
            b.cardClientNameEditText.isEnabled = false
            b.cardScannerBtnImageView.visibility = View.GONE
            b.checkBoxSaveSender.visibility = View.GONE
        } else {
            b.cardNumberReceiverEditText.setText(cardId?.receiver?.cardNumber)
            b.cardNumberReceiverEditText.isEnabled = false
            b.cardScannerReceiverBtnImageView.visibility = View.GONE
            b.checkBoxSaveReceiver.visibility = View.GONE
        }

        b.cvvInfoView.setOnClickListener { onCvvInfoClicked(this, it) }
        b.cardScannerBtnImageView.setOnClickListener { onSenderScanClicked(this, it) }
        b.cardScannerReceiverBtnImageView.setOnClickListener { onReceiverScanClicked(this, it) }
        b.payButtonTextView.setOnClickListener { onPayButtonClicked(this, it) }
        b.cancelButtonTextView.setOnClickListener { onCancelClicked(this, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when the scanner gave no result, as on cancel.
        val card = data?.takeIf { it.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) }
            ?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT) ?: return
        // Other request codes are ignored.
        when (requestCode) {
            MY_SCAN_SENDER_REQUEST_CODE -> binding?.cardNumberEditText?.setText(card.cardNumber)
            MY_SCAN_RECEIVER_REQUEST_CODE -> binding?.cardNumberReceiverEditText?.setText(card.cardNumber)
        }
    }

    private fun pay() {
        val b = binding ?: return
        // Without a card-ID on the invoice nothing is sent.
        val cardId = viewModel.invoice.cardId ?: return
        val sender: CardIDSender
        val receiver: CardIDReceiver
        if (viewModel.isCardIDSender()) {
            // Spaces and other non-digits are dropped, so "4111 1111 1111 1111" counts as 16
            // digits.
            val number = b.cardNumberReceiverEditText.text.toString().filter { it.isDigit() }
            // Unless the number has exactly 16 digits and passes Luhn, pay returns with nothing
            // sent.
            if (number.length != 16 || !isLuhnValid(number)) return
            sender = cardId.sender!!
            receiver = CardIDReceiver(b.checkBoxSaveReceiver.isChecked, number, null, "TYPEPAN")
        } else {
            val number = b.cardNumberEditText.text.toString().filter { it.isDigit() }
            val name = b.cardClientNameEditText.text.toString()
            // A typed sender also needs a holder name.
            if (number.length != 16 || !isLuhnValid(number) || name.isEmpty()) return
            sender = CardIDSender(b.checkBoxSaveSender.isChecked, number, null, name, "TYPEPAN")
            receiver = cardId.receiver!!
        }
        // The order carries the view model's amount, currency, invoice and merchant ids, the email
        // field's text and the invoice's four return and post links.
        viewModel.cardIDTransfer(
            RequestCardID(
                CardIDOrder(
                    viewModel.amount,
                    viewModel.currency,
                    "Оплата в интернет магазине",
                    viewModel.invoiceId,
                    b.emailEditText.text.toString(),
                    false,
                    viewModel.merchantId,
                    viewModel.invoice.backLink,
                    viewModel.invoice.failureBackLink,
                    viewModel.invoice.postLink,
                    viewModel.invoice.failurePostLink
                ),
                CardId(sender, receiver)
            )
        )
        // Navigates right after handing the request to the view model, without waiting for its
        // result.
        findNavController().navigate(R.id.loadingFragment, bundleOf(LoadingFragment.KEY_IS_P2P to true))
    }

    /** The Luhn check the P2P forms apply to a typed card number. */
    private fun isLuhnValid(digits: String): Boolean =
        digits.reversed().mapIndexed { i, c ->
            val d = Character.getNumericValue(c)
            // Counting from the right, every second digit is doubled, and 9 is taken off when that
            // exceeds 9 (d*2-9 for d>=5). For 4111111111111111 the doubled places give 8 + 7×2 =
            // 22 and the others give 8, for a total of 30, so it passes.
            if (i % 2 != 0) (if (d < 5) d * 2 else d * 2 - 9) else d
        }.sum() % 10 == 0

    private fun showCvvInfoDialog() {
        // Without an attached activity no dialog is shown.
        val context = activity ?: return
        AlertDialog.Builder(context)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setTitle(R.string.cvv_info_title)
            .setMessage(R.string.cvv_info_message)
            .create()
            .show()
    }

    /**
     * The scanner asks only for the number and allows no manual entry; the result comes back
     * through onActivityResult with the given request code.
     */
    private fun openCardScanner(requestCode: Int) {
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
            .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        startActivityForResult(scanIntent, requestCode)
    }
}
