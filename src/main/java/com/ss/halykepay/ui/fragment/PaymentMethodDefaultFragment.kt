/*
 * Shows a card payment form, checks and formats each field as it is typed, and starts a payment
 * through the EpayViewModel shared with the host activity. onViewCreated obtains the view model,
 * loads the BIN list from assets, registers two LiveData observers, wires click listeners and text
 * watchers, and colours the views from view-model settings. Each field watcher cleans its own
 * text, may move focus, then calls checkCardDetails, which can ask checkGoBonuses to request a
 * bonus; the reply comes back through goBonusObserver, which shows the card/bonus split.
 * MasterPass card data arrives through onMasterPassCardDataObserver and prefills the form while
 * setting isMasterPass, which skips the checksum until the number is edited. The pay button checks
 * every field with visible errors, builds a PaymentInfo, calls makeMasterPassPayment or
 * makePayment, and navigates to the loading screen.
 */
package com.ss.halykepay.ui.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ss.halykepay.R
import com.ss.halykepay.data.model.BankBinModel
import com.ss.halykepay.data.model.MasterPassCardData
import com.ss.halykepay.data.model.PaymentInfo
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps no payment state of its own beyond the flags below; card values are read from the views
 * each time they are needed, so every method that uses them must run while the view exists.
 */
class PaymentMethodDefaultFragment : Fragment() {
    /**
     * Runs each time the view model publishes MasterPass card data, including null. It stores the
     * data on the invoice's masterPass entry, re-reads the profile flag, and prefills the form
     * only when that flag is on.
     */
    internal val onMasterPassCardDataObserver =
        Observer<MasterPassCardData?> {
            val masterPass = viewModel.invoice.masterPass

            // When the invoice has no masterPass entry, the safe call skips the store and
            // setupMasterPass then fills empty values.
            masterPass?.cardData = it
            // Caches the flag so later code can use it without walking the profile chain again.
            masterPassEnabled = isMasterPassEnabled()

            setupMasterPass(masterPassEnabled)
        }

    /**
     * Receives the bonus amount for the current card. A positive amount shows the bonus row with
     * the switch on and splits the invoice amount between card and bonuses; null, zero or a
     * negative amount hides the row and turns the switch off.
     */
    private val goBonusObserver =
        Observer<Double?> { goBonus ->
            val amount = viewModel.amount
            // amount is captured once here, so the switch listener below keeps using this value
            // even if the view model's amount changes later.
            if (goBonus != null && goBonus > 0) {
                requireView().findViewById<View>(R.id.bonusLayout).visibility = View.VISIBLE
                requireView().findViewById<Switch>(R.id.bonusSwitch).isChecked = true
                // Registered again on every positive bonus value, replacing the previous listener,
                // so the split it writes always uses the newest bonus.
                requireView().findViewById<Switch>(R.id.bonusSwitch).setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Example: amount 5000, bonus 1200 gives 3800 from the card and 1200 from
                        // bonuses; bonus 8000 gives 0 from the card and 5000 from bonuses. toInt
                        // drops any fraction, so 3800.7 shows as 3800.
                        requireView().findViewById<TextView>(
                            R.id.amountFromCardTextView,
                        ).text = max(amount - goBonus, 0.0).toInt().toString()
                        requireView().findViewById<TextView>(
                            R.id.amountFromBonusesTextView,
                        ).text = min(goBonus, amount).toInt().toString()
                    } else {
                        // With the switch off the whole amount is charged to the card and the
                        // bonus part shows zero.
                        requireView().findViewById<TextView>(R.id.amountFromCardTextView).text = amount.toInt().toString()
                        requireView().findViewById<TextView>(R.id.amountFromBonusesTextView).text = "0"
                    }
                }
                // Formats the bonus as a float through the bonuses_fmt string resource.
                requireView().findViewById<TextView>(R.id.bonusValueTextView).text =
                    getString(R.string.bonuses_fmt, goBonus.toFloat())
                // Sets the initial split, matching the checked state set above, because setting
                // isChecked before the listener existed did not run the listener.
                requireView().findViewById<TextView>(
                    R.id.amountFromCardTextView,
                ).text = max(amount - goBonus, 0.0).toInt().toString()
                requireView().findViewById<TextView>(
                    R.id.amountFromBonusesTextView,
                ).text = min(goBonus, amount).toInt().toString()
            } else {
                // Unchecking here means the pay click sends goBonus false whenever no bonus is
                // offered.
                requireView().findViewById<View>(R.id.bonusLayout).visibility = View.GONE
                requireView().findViewById<Switch>(R.id.bonusSwitch).isChecked = false
            }
        }

    /**
     * Last known value of the profile's byMasterPass flag, refreshed by the MasterPass observer.
     */
    private var masterPassEnabled: Boolean = false
    /**
     * Assigned in onViewCreated from the host activity; every method that touches it must run
     * after that.
     */
    private lateinit var viewModel: EpayViewModel
    /**
     * Stays null until loadAndParseBankBins succeeds; while null, getBankBin finds nothing and no
     * bonus is requested.
     */
    private var bankBins: List<BankBinModel>? = null
    /**
     * Profile setting read in onViewCreated, true by default. When false the name field is hidden
     * and the CVV watcher does not move focus to it.
     */
    private var payerName: Boolean = true
    /**
     * True while the form holds prefilled MasterPass data. It skips the checksum and the bonus
     * lookup and sends the pay request to makeMasterPassPayment. The card number watcher clears
     * it.
     */
    private var isMasterPass: Boolean = false

    companion object {
        /**
         * Passed to startActivityForResult and matched in onActivityResult to recognise the
         * scanner's reply.
         */
        private const val MY_SCAN_REQUEST_CODE = 678

        fun newInstance() = PaymentMethodDefaultFragment()
    }

    // Returns 0 when the first digit is not accepted and 1 while the card type is not yet known
    private fun cardNumMaxLength(cardNumber: String): Int {
        // The result caps how many digit or '*' characters the number field keeps. The card number
        // watcher takes the smaller of this and 19 minus the CVV length, and the CVV watcher asks
        // for 4 CVV digits only when this returns 15.
        if (cardNumber.isEmpty()) return 0
        if (cardNumber.length == 1) {
            if (listOf("3", "4", "5", "6").none { it == cardNumber }) return 0
            return 1
        }

        // These two-digit prefixes are checked before the rule for a leading 3, so "32", "33" and
        // "39" keep the limit at 1 while "34" or "37" get 15.
        if (listOf(
                "32",
                "33",
                "39",
            ).any {
                it == cardNumber.substring(
                    0,
                    2,
                )
            }
        ) {
            return 1
        }

        // Example: "37" returns 15 and "4" followed by any digit returns 19.
        if (cardNumber[0] == '3') return 15

        if (cardNumber[0] == '4') return 19

        // "59" is checked before the 5x lists, so it keeps the limit at 1.
        if (cardNumber.substring(0, 2) == "59") return 1

        // Example: "51" through "55" return 16, "50" and "56" to "58" return 19.
        if (listOf(
                "51",
                "52",
                "53",
                "54",
                "55",
            ).any {
                it == cardNumber.substring(
                    0,
                    2,
                )
            }
        ) {
            return 16
        }

        if (listOf(
                "50",
                "56",
                "57",
                "58",
            ).any {
                it == cardNumber.substring(
                    0,
                    2,
                )
            }
        ) {
            return 19
        }

        // The lists are tested in order and the first match wins. Any other two-digit start, such
        // as "61" or "64", falls through to 1.
        if (listOf(
                "60",
                "62",
                "63",
                "67",
            ).any {
                it == cardNumber.substring(
                    0,
                    2,
                )
            }
        ) {
            return 19
        }

        // A limit of 1 makes the watcher cut the field back to its first character until a
        // recognised prefix is typed.
        return 1
    }

    /**
     * Returns whether the number, CVV, month, year and, when shown, email are all acceptable.
     * checkForErrors marks failing fields in red or with an error; checkForGoBonuses starts or
     * resets the bonus lookup based on the card part only, before the email check. Watchers call
     * it quietly with (false, true) or (false, false); the pay button calls it with (true, false).
     */
    private fun checkCardDetails(
        checkForErrors: Boolean,
        checkForGoBonuses: Boolean,
    ): Boolean {
        var result = true

        val cardNumber =
            requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
        // Keeps '*' so a masked MasterPass number counts toward the length.
        val cleanCardNumber =
            cardNumber.filter {
                it.isDigit() || it == '*'
            }
        val cvv = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()

        // Passes when the number and CVV lengths add up to 19, such as 16 + 3 or 15 + 4, and the
        // checksum holds or MasterPass mode is on. With a 19-digit number the CVV watcher allows
        // no CVV digits, so 19 + 0 also passes.
        if (cleanCardNumber.length + cvv.length == 19 && (isMasterPass || isLunaCheckValid(cleanCardNumber))) {
            result = true
        } else {
            if (checkForErrors) {
                // Under 15 characters, or when the checksum fails, the number itself is marked.
                // Otherwise the CVV is blamed for the mismatch in the total.
                if (cleanCardNumber.length < 15 || !(isMasterPass || isLunaCheckValid(cleanCardNumber))) {
                    // SRC_ATOP tints the field's background with the error colour;
                    // clearCardNumberError removes it again on the next edit.
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).background.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.hbColorError,
                            ),
                            PorterDuff.Mode.SRC_ATOP,
                        ),
                    )
                } else {
                    // A single space sets the error state on the layout without showing message
                    // text.
                    requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).error = " "
                }
            }
            result = false
        }

        // Non-numeric text turns into 0, which fails the range test below.
        val validMonth =
            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().toIntOrNull() ?: 0

        // Requires exactly two characters in 01..12. A single "5" fails here until the month field
        // loses focus and is padded to "05".
        if (requireView().findViewById<TextInputEditText>(
                R.id.cardMonthEditText,
            ).text.toString().length != 2 ||
            validMonth < 1 ||
            validMonth > 12
        ) {
            result = false
            if (checkForErrors) {
                requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).error = " "
            }
        }

        // Only the length is checked here; the year watcher already refuses years more than ten
        // years ahead.
        if (requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString().length != 2) {
            result = false
            if (checkForErrors) {
                requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).error = " "
            }
        }

        // Runs before the email check, so a bonus can be requested while the email is still
        // missing or invalid.
        if (checkForGoBonuses) {
            if (result) {
                checkGoBonuses()
            } else {
                viewModel.resetGoBonus()
            }
        }

        // Email is validated only when the layout is visible, which onViewCreated decides from the
        // contact settings.
        if (requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).visibility == View.VISIBLE) {
            // An empty email sets a blank error; a non-empty but malformed one shows the
            // invalid_email message.
            if (requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString().isEmpty()) {
                result = false
                if (checkForErrors) {
                    requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = " "
                }
            } else if (!isValidEmail(
                    requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString(),
                )
            ) {
                result = false
                if (checkForErrors) {
                    requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error =
                        getString(R.string.invalid_email)
                }
            }
        }

        return result
    }

    /**
     * Asks the view model for a bonus only for a non-MasterPass number of at least six digits
     * whose BIN belongs to the entry with code "halykbank"; any other case resets the bonus.
     */
    private fun checkGoBonuses() {
        if (isMasterPass) return
        val cardNumber = requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
        val cleanCardNumber = cardNumber.filter { it.isDigit() }

        // Example: "4400 12" cleans to six digits and goes on to the BIN lookup; five digits or
        // fewer reset at once.
        if (cleanCardNumber.length < 6) {
            viewModel.resetGoBonus()
        } else {
            val bankBinModel = getBankBin(cleanCardNumber)

            // A null model, from no match or no loaded list, differs from "halykbank" and so also
            // resets.
            if (bankBinModel?.code != "halykbank") {
                viewModel.resetGoBonus()
            } else {
                // Request goBonus
                val cardNumber1 =
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                val cleanCardNumber1 = cardNumber1.filter { it.isDigit() }
                // Month and year are joined without a separator, so "07" and "27" become "0727".
                val cardExpiry =
                    requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString() +
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
                val cardholderName =
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()
                val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
                val payerName = requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).isChecked

                val paymentInfo =
                    PaymentInfo(
                        cleanCardNumber1,
                        cardExpiry,
                        cardholderName,
                        email,
                        "",
                        cardSave = payerName,
                    )
                // The result comes back through goBonusLiveData to goBonusObserver.
                viewModel.requestGoBonus(paymentInfo)
            }
        }
    }

    /**
     * Removes the red tint that checkCardDetails sets on the number field.
     */
    private fun clearCardNumberError() {
        requireView().findViewById<EditText>(R.id.cardNumberEditText).background.clearColorFilter()
    }

    /**
     * Requests the card data only when the profile allows MasterPass and the invoice has a
     * masterPass entry; the fill runs once now and again when the data arrives through the
     * observer.
     */
    private fun fillMasterPassData() {
        if (isMasterPassEnabled()) {
            // This first setupMasterPass call fills from whatever cardData the invoice holds
            // before the request returns, which can be empty.
            viewModel.invoice.masterPass?.let {
                viewModel.getMasterPassCardData()
                setupMasterPass(true)
            }
        }
    }

    /**
     * Matches the first six digits, read as a number, against each model's bins and returns the
     * first model in list order that contains it.
     */
    private fun getBankBin(cardNumber: String): BankBinModel? {
        if (bankBins != null && cardNumber.length >= 6) {
            val first6 = cardNumber.substring(0, 6)
            // Only digit-filtered input reaches this call from checkGoBonuses, so the six
            // characters parse as a Long.
            val numeric = first6.toLong()
            for (bankBin in bankBins!!) {
                if (bankBin.bins.contains(numeric)) {
                    return bankBin
                }
            }
        }
        return null
    }

    /**
     * Example: "1234567890123456" becomes "123456******3456". The middle is always six stars
     * whatever the length, and anything shorter than ten characters gives an empty string.
     */
    private fun getMaskedPan(pan: String): String {
        if (pan.length < 10) return ""
        val leftHalf = pan.substring(0, 6)
        val rightHalf = pan.substring(pan.length - 4, pan.length)
        return "$leftHalf******$rightHalf"
    }

    /**
     * Checks a card number checksum: walking from the last digit, every second digit is doubled
     * and 9 is subtracted when the double exceeds 9, and the total must be divisible by 10.
     */
    private fun isLunaCheckValid(cardNumber: String): Boolean {
        return cardNumber.reversed()
            .map { Character.getNumericValue(it) }
            .mapIndexed { i: Int, j: Int ->
                if (i % 2 != 0) {
                    // Example: digit 7 at an odd index from the right becomes 14 − 9 = 5; digit 3
                    // becomes 6.
                    if (j < 5) j * 2 else (j * 2) - 9
                } else {
                    j
                }
            }
            .sum() % 10 == 0
    }

    /**
     * Missing profile, assets or settings count as disabled.
     */
    private fun isMasterPassEnabled(): Boolean {
        return viewModel.publicProfile?.assets?.payment_view_settings?.byMasterPass ?: false
    }

    /**
     * Uses the platform email pattern and fails on empty text before matching.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Reads bins.json from the app assets and parses it with Gson into the BIN list. The early
     * return covers a fragment that is no longer attached.
     */
    private fun loadAndParseBankBins() {
        if (context == null) return

        try {
            val `is`: InputStream = requireContext().assets.open("bins.json")
            // available() sizes the buffer and a single read fills it, so the whole file is
            // expected in one read.
            val buffer = ByteArray(`is`.available())
            `is`.read(buffer)
            `is`.close()
            val json = String(buffer, Charsets.UTF_8)
            // The array class is passed so Gson knows the element type.
            val bankBinsList = Gson().fromJson<Array<BankBinModel>>(json, Array<BankBinModel>::class.java)

            // A null parse result, such as from an empty file, leaves bankBins unchanged.
            bankBinsList?.toList()?.let { bankBins = it }
        } catch (ex: IOException) {
            // An I/O failure is only printed; bankBins stays null and bonus lookups then always
            // reset.
            ex.printStackTrace()
        }
    }

    /**
     * Runs the full check with error marking and does nothing more if any field fails, so no
     * payment starts and no navigation happens.
     */
    private val onPayButtonClick =
        View.OnClickListener {
            if (checkCardDetails(true, false)) {
                // Filtering to digits drops the spaces added by the watcher and any '*' from a
                // masked MasterPass number.
                val cardNumber =
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).text
                        .toString()
                        .filter { it.isDigit() }
                val cardExpiry =
                    requireView().findViewById<TextInputEditText>(
                        R.id.cardMonthEditText,
                    ).text.toString() + requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
                val cardholderName =
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()
                val email =
                    requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
                // Trimmed so leading or trailing spaces are not sent.
                val payerName =
                    requireView().findViewById<TextInputEditText>(
                        R.id.cardClientNameEditText,
                    ).text
                        .toString()
                        .trim()
                val goBonus = requireView().findViewById<Switch>(R.id.bonusSwitch).isChecked
                // Uses the checkbox only when the invoice has a masterPass entry, since
                // setupMasterPass is the code that makes the box visible; otherwise the invoice's
                // own cardSave setting, false when absent, is sent.
                val saveCard =
                    if (viewModel.invoice?.masterPass != null) {
                        requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).isChecked
                    } else {
                        viewModel.invoice?.cardSave ?: false
                    }

                val paymentInfo =
                    PaymentInfo(
                        cardNumber,
                        cardExpiry,
                        cardholderName,
                        email,
                        payerName,
                        goBonus,
                        saveCard,
                    )

                // MasterPass payments blank hpan and pass the email separately, read again from
                // the email field.
                if (isMasterPass) {
                    paymentInfo.hpan = ""

                    viewModel.makeMasterPassPayment(paymentInfo, requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString())
                } else {
                    viewModel.makePayment(paymentInfo)
                }

                // Navigation follows the payment call at once; the outcome is handled outside this
                // fragment.
                findNavController().navigate(R.id.action_epayFragment_to_loadingFragment)
            }
        }

    /**
     * Closes the CVV info dialog.
     */
    private val onCvvInfoDialogOkClick = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }

    /**
     * Attached to the month/year picker so focus lands on the CVV field however the dialog closes.
     */
    private val onMonthYearPickerDismiss =
        DialogInterface.OnDismissListener {
            // set focus on CVV on dismiss
            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
        }

    /**
     * Opens the card.io scanner asking only for the number: expiry, CVV, postal code and name
     * prompts are off, its logo is hidden and manual entry is suppressed.
     */
    private fun openCardScanner() {
        val intent =
            Intent(requireContext(), CardIOActivity::class.java).apply {
                putExtra(
                    CardIOActivity.EXTRA_REQUIRE_EXPIRY,
                    false,
                )
                putExtra(
                    CardIOActivity.EXTRA_REQUIRE_CVV,
                    false,
                )
                putExtra(
                    CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE,
                    false,
                )
                putExtra(
                    CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME,
                    false,
                )
                putExtra(
                    CardIOActivity.EXTRA_HIDE_CARDIO_LOGO,
                    true,
                )
                putExtra(
                    CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY,
                    true,
                )
            }

        // The result arrives in onActivityResult with this request code.
        startActivityForResult(intent, MY_SCAN_REQUEST_CODE)
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    private val onBackButtonClick = View.OnClickListener { activity?.finish() }

    /**
     * Inflates the layout only; all setup waits for onViewCreated, where requireView is available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.hb_fragment_payment_method_default, container, false)
    }

    /**
     * Attaches a watcher and a delete-key handler to each field. Watchers clean their text, move
     * focus forward when a field is complete, clear that field's error and re-run the quiet check;
     * the key handlers move focus back.
     */
    private fun setupCardInputBehavior() {
        // Removing the transformation shows the text as typed.
        requireView().findViewById<EditText>(R.id.cardNumberEditText).transformationMethod = null
        requireView().findViewById<EditText>(R.id.cardNumberEditText).addTextChangedListener(
            object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Spaces and any other characters are dropped before the length rules apply;
                    // '*' is kept for masked numbers.
                    val rawCardNumInput =
                        s.toString().filter { it.isDigit() || Character.valueOf('*') == it }

                    // Example: a 19-digit prefix with a 3-digit CVV already entered caps the
                    // number at 16 characters.
                    val expectedCardNumLength =
                        Math.min(
                            cardNumMaxLength(rawCardNumInput),
                            19 - requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString().length,
                        )

                    // Runs on the raw text, so the brand icons update on every change.
                    validateCardType(rawCardNumInput)

                    // Cutting a prefilled masked number down to six or fewer characters, or
                    // replacing it with a number without '*', leaves MasterPass mode, so the
                    // checksum applies again.
                    if (rawCardNumInput.length <= 6 || !rawCardNumInput.contains('*')) isMasterPass = false

                    // A limit of 0 empties the field and a limit of 1 keeps one character.
                    var newText =
                        if (rawCardNumInput.length > expectedCardNumLength) {
                            rawCardNumInput.substring(
                                0,
                                expectedCardNumLength,
                            )
                        } else {
                            rawCardNumInput
                        }

                    // A limit of 15 groups as 4-6-5, for example "3714 496353 98431". Limits above
                    // 15 group by four with a space after the 4th, 8th and 12th characters, so a
                    // 19-digit number reads "1234 5678 9012 3456789". Limits of 0 and 1 get no
                    // spaces.
                    when (expectedCardNumLength) {
                        // The later split point is cut first so the earlier index still points at
                        // the same character.
                        15 -> {
                            newText =
                                if (newText.length > 10) {
                                    newText.substring(
                                        0,
                                        10,
                                    ) + " " + newText.substring(10)
                                } else {
                                    newText
                                }
                            newText =
                                if (newText.length > 4) {
                                    newText.substring(
                                        0,
                                        4,
                                    ) + " " + newText.substring(4)
                                } else {
                                    newText
                                }
                        }
                        else -> {
                            if (expectedCardNumLength > 15) {
                                newText =
                                    if (newText.length > 12) {
                                        newText.substring(
                                            0,
                                            12,
                                        ) + " " + newText.substring(12)
                                    } else {
                                        newText
                                    }
                                newText =
                                    if (newText.length > 8) {
                                        newText.substring(
                                            0,
                                            8,
                                        ) + " " + newText.substring(8)
                                    } else {
                                        newText
                                    }

                                newText =
                                    if (newText.length > 4) {
                                        newText.substring(
                                            0,
                                            4,
                                        ) + " " + newText.substring(4)
                                    } else {
                                        newText
                                    }
                            }
                        }
                    }

                    // Rewriting the text runs this watcher again; that second pass produces the
                    // same text and stops, so the loop ends after one rewrite.
                    if (newText != s.toString()) {
                        // Keeps the cursor the same distance from the end. Example: typing the
                        // fifth digit of "41111" with the cursor at 5 gives "4111 1", length 6, so
                        // the cursor goes to 5 + 6 − 5 = 6.
                        val selection =
                            max(
                                0,
                                newText.length + requireView().findViewById<EditText>(R.id.cardNumberEditText).selectionEnd -
                                    s.toString().length,
                            )
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).setText(newText)
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).setSelection(selection)
                    } else if (expectedCardNumLength > 1) {
                        // Jumps to the month field only on a pass that left the text unchanged and
                        // only when the number reaches its full limit.
                        if (rawCardNumInput.length == expectedCardNumLength) {
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).requestFocus()
                        }
                    }

                    // The red tint goes on every change, then the quiet check may start or reset
                    // the bonus lookup.
                    clearCardNumberError()
                    checkCardDetails(false, true)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            },
        )

        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).transformationMethod = null
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).addTextChangedListener(
            object :
                TextWatcher {
                // A complete valid month moves focus to the year field; a two-character value
                // outside 1..12 is cut back to its first character.
                override fun afterTextChanged(s: Editable?) {
                    val rawMonthInput = s.toString()
                    val validMonth = rawMonthInput.toIntOrNull() ?: 0

                    if (rawMonthInput.length == 2) {
                        if (validMonth in 1..12) {
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).requestFocus()
                        } else {
                            // Example: "13" becomes "1" and "00" becomes "0"; the next digit typed
                            // is checked again.
                            requireView().findViewById<TextInputEditText>(
                                R.id.cardMonthEditText,
                            ).setText(rawMonthInput.substring(0, 1))
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setSelection(1)
                        }
                    }

                    // Clears the error left by a failed pay attempt once the user edits the month.
                    requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).error = null
                    checkCardDetails(false, true)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            },
        )

        requireView()
            .findViewById<TextInputEditText>(
                R.id.cardMonthEditText,
            ).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val rawMonthInput =
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString()

                    // On leaving the field a single digit is padded: "5" becomes "05", and "0" or
                    // a non-digit becomes "01" because of the max with 1.
                    if (rawMonthInput.length == 1) {
                        requireView().findViewById<TextInputEditText>(
                            R.id.cardMonthEditText,
                        ).setText("0${max(rawMonthInput.toIntOrNull() ?: 1, 1)}")
                    }
                }
            }

        // Delete on an empty month field moves focus to the card number with the cursor at its
        // end. Returning false lets the key event carry on to normal handling.
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_DEL) &&
                (event.action == KeyEvent.ACTION_DOWN) &&
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).length() == 0
            ) {
                requireView().findViewById<EditText>(R.id.cardNumberEditText).requestFocus()
                requireView().findViewById<EditText>(R.id.cardNumberEditText).setSelection(
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).length(),
                )
            }

            return@setOnKeyListener false
        }

        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).transformationMethod = null
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).addTextChangedListener(
            object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val rawInput = s.toString()
                    val date = Calendar.getInstance()
                    val currentYear = date[Calendar.YEAR]
                    // Maps the two digits to the first year in or after the current year that ends
                    // with them, adding a century when needed.
                    var inputYear =
                        currentYear / 100 * 100 + (rawInput.toIntOrNull() ?: 0)
                    if (inputYear < currentYear) {
                        inputYear += 100
                    }

                    if (rawInput.length == 2) {
                        // Years more than ten years ahead are cut back to the first digit.
                        // Example: the current year's own two digits are kept, while digits one
                        // less map a century ahead and are cut.
                        if (inputYear > currentYear + 10) {
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setText(
                                rawInput.substring(
                                    0,
                                    1,
                                ),
                            )
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setSelection(1)
                        } else {
                            // An accepted two-digit year moves focus to the CVV field.
                            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
                        }
                    }

                    requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).error = null
                    checkCardDetails(false, true)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            },
        )

        requireView()
            .findViewById<TextInputEditText>(
                R.id.cardYearEditText,
            ).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val rawInput =
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
                    val date = Calendar.getInstance()
                    val currentYear = date[Calendar.YEAR]
                    // On leaving with one digit, the digit is placed in the current decade and
                    // moved one decade ahead if that year is already past, then written as two
                    // digits.
                    val decade = currentYear / 10
                    if (rawInput.length == 1) {
                        var inputYear =
                            decade * 10 + (rawInput.toIntOrNull() ?: 0)
                        // Example: in a year ending in 7, typing 3 gives a year ending in 3 of the
                        // same decade, which is past, so the next decade's year ending in 3 is
                        // written as its last two digits.
                        if (inputYear < currentYear) {
                            inputYear += 10
                        }

                        // The ternary adds a leading zero for results below 10, so a year ending
                        // in 05 shows as "05".
                        requireView().findViewById<TextInputEditText>(
                            R.id.cardYearEditText,
                        ).setText("${if (inputYear % 100 < 10) 0 else ""}${inputYear % 100}")
                    }
                }
            }

        // Delete on an empty year field moves focus back to the month field with the cursor at its
        // end.
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_DEL) &&
                (event.action == KeyEvent.ACTION_DOWN) &&
                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).length() == 0
            ) {
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).requestFocus()
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setSelection(
                    requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).length(),
                )
            }

            return@setOnKeyListener false
        }

        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).addTextChangedListener(
            object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val rawCVVInput = s.toString()

                    val rawCardInput =
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString().filter { it.isDigit() }
                    // Four CVV digits are allowed only when the number's limit is 15, otherwise
                    // three, and never more than 19 minus the digits already typed. Example: 18
                    // digits leave room for one CVV digit.
                    val expectedCVVLength =
                        Math.min(
                            if (cardNumMaxLength(rawCardInput) == 15) 4 else 3,
                            19 - rawCardInput.length,
                        )
                    // The range form of substring cuts the text to the allowed length, or keeps it
                    // whole if it is shorter.
                    val newText =
                        rawCVVInput.substring(
                            0 until Math.min(expectedCVVLength, rawCVVInput.length),
                        )

                    // A rewrite here runs the watcher again, which then finds the text unchanged.
                    if (newText != rawCVVInput) {
                        val selection =
                            max(
                                0,
                                newText.length + requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).selectionEnd -
                                    rawCVVInput.length,
                            )
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setText(newText)
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setSelection(selection)
                    } else if (payerName) {
                        // Moves to the name field only when it is in use and the CVV is complete.
                        if (rawCVVInput.length == expectedCVVLength) {
                            requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).requestFocus()
                        }
                    }
                    // Edits to the CVV also affect the number-plus-CVV total, so the full quiet
                    // check runs again.
                    requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).error = null
                    checkCardDetails(false, true)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            },
        )

        // Delete on an empty CVV field moves focus back to the year field.
        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setOnKeyListener { _, keyCode, event ->

            if ((keyCode == KeyEvent.KEYCODE_DEL) &&
                (event.action == KeyEvent.ACTION_DOWN) &&
                requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).length() == 0
            ) {
                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).requestFocus()
                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setSelection(
                    requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).length(),
                )
            }

            return@setOnKeyListener false
        }

        // The name field is turned to upper case and stripped of characters that US-ASCII cannot
        // encode.
        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).addTextChangedListener(
            object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).error = null
                    // Runs before the rewrite below, and the rewrite runs this watcher again.
                    checkCardDetails(false, false)

                    var newCardholderName =
                        requireView().findViewById<TextInputEditText>(
                            R.id.cardClientNameEditText,
                        ).text.toString().uppercase(Locale.getDefault())

                    // Example: a name with an accented letter keeps only its ASCII letters.
                    val encoder = Charsets.US_ASCII.newEncoder()
                    newCardholderName =
                        newCardholderName.filter {
                            encoder.canEncode(it)
                        }

                    // The text is rewritten only when it changed, so the second pass of the
                    // watcher does nothing.
                    if (newCardholderName != requireView().findViewById<TextInputEditText>(
                            R.id.cardClientNameEditText,
                        ).text.toString()
                    ) {
                        // Same cursor rule as the number field: the cursor keeps its distance from
                        // the end of the text.
                        val selection =
                            max(
                                0,
                                newCardholderName.length + requireView().findViewById<TextInputEditText>(
                                    R.id.cardClientNameEditText,
                                ).selectionEnd - s.toString().length,
                            )
                        requireView().findViewById<TextInputEditText>(
                            R.id.cardClientNameEditText,
                        ).setText(newCardholderName)
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setSelection(selection)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            },
        )

        // Delete on an empty name field moves focus back to the CVV field.
        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_DEL) &&
                (event.action == KeyEvent.ACTION_DOWN) &&
                requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).length() == 0
            ) {
                requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
                requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setSelection(
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).length(),
                )
            }

            return@setOnKeyListener false
        }

        // Email changes clear the error and re-run the quiet check without a bonus lookup.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = null
                    checkCardDetails(false, false)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            },
        )

        // Delete on an empty email field moves focus to the name field, even when that field is
        // hidden.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_DEL) &&
                (event.action == KeyEvent.ACTION_DOWN) &&
                requireView().findViewById<TextInputEditText>(R.id.emailEditText).length() == 0
            ) {
                requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).requestFocus()
                requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setSelection(
                    requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).length(),
                )
            }

            return@setOnKeyListener false
        }
    }

    /**
     * The card scanner is reached only from its image button.
     */
    private fun setupListeners() {
        requireView().findViewById<View>(R.id.cvvInfoView).setOnClickListener { showCvvInfoDialog() }
        requireView().findViewById<TextView>(R.id.payButtonTextView).setOnClickListener(onPayButtonClick)
        requireView().findViewById<TextView>(R.id.cancelButtonTextView).setOnClickListener(onBackButtonClick)
        requireView().findViewById<ImageView>(R.id.cardScannerBtnImageView).setOnClickListener { openCardScanner() }
    }

    /**
     * With the flag on, it turns MasterPass mode on, shows or hides the save-card box from the
     * entry's isVisible, and fills expiry, masked number and holder name from cardData. With the
     * flag off it does nothing.
     */
    private fun setupMasterPass(masterPassEnabled: Boolean) {
        if (masterPassEnabled) {
            // Set before the number is filled, because the number watcher may turn it off again: a
            // masked PAN longer than six characters with '*' keeps it on, while a missing PAN
            // fills "" and turns it off.
            isMasterPass = true
            // INVISIBLE keeps the box's space in the layout, unlike GONE.
            if (viewModel.invoice.masterPass?.isVisible == true) {
                requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).visibility = View.VISIBLE
            } else {
                requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).visibility = View.INVISIBLE
            }

            // Each setText runs that field's watcher, so the prefilled values go through the same
            // trimming, focus moves and quiet checks as typed input.
            requireView().findViewById<TextInputEditText>(
                R.id.cardMonthEditText,
            ).setText(viewModel.invoice.masterPass?.cardData?.ExpMonth ?: "")
            requireView().findViewById<TextInputEditText>(
                R.id.cardYearEditText,
            ).setText(viewModel.invoice.masterPass?.cardData?.ExpYear ?: "")
            requireView().findViewById<EditText>(R.id.cardNumberEditText).setText(
                getMaskedPan(
                    viewModel.invoice.masterPass?.cardData?.PAN ?: "",
                ),
            )
            requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setText(
                viewModel.invoice.masterPass?.cardData?.CardHolder ?: "",
            )
        }
    }

    /**
     * Builds the dialog only when attached to an activity; otherwise nothing is shown.
     */
    private fun showCvvInfoDialog() {
        val builder: AlertDialog.Builder? =
            activity?.let {
                AlertDialog.Builder(it)
            }
        builder?.apply {
            setPositiveButton(R.string.ok, onCvvInfoDialogOkClick)
            setTitle(R.string.cvv_info_title)
            setMessage(R.string.cvv_info_message)
        }
        val dialog: AlertDialog? = builder?.create()
        dialog?.show()
    }

    /**
     * Opens a spinner date picker set to today and tries to hide the day spinner, so the user
     * chooses only month and year; choosing fills both fields and focuses the CVV.
     */
    private fun showMonthYearPicker() {
        // DatePicker months start at 0, so month + 1 is written with a leading zero, and
        // substring(2) keeps the last two digits of a four-digit year.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setText(
                    "${if (month + 1 < 10) 0 else ""}${month + 1}",
                )
                requireView().findViewById<TextInputEditText>(
                    R.id.cardYearEditText,
                ).setText(year.toString().substring(2))
                requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
            }

        val calendar = Calendar.getInstance()
        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                R.style.EpayMonthYearDialog,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
            )
        // Spinners are needed because the day-hiding below looks for spinner views.
        datePickerDialog.datePicker.calendarViewShown = false
        datePickerDialog.datePicker.spinnersShown = true
        datePickerDialog.setOnDismissListener(onMonthYearPickerDismiss)
        try {
            // Looks up platform view ids by name; a 0 id or a missing view skips that step, and
            // any exception is only printed so the dialog still opens.
            var dayId = Resources.getSystem().getIdentifier("day", "id", "android")
            if (dayId != 0) {
                val daySpinner = datePickerDialog.datePicker.findViewById<View>(dayId)
                daySpinner?.visibility = View.GONE
            }

            var monthId = Resources.getSystem().getIdentifier("month", "id", "android")
            if (monthId != 0) {
                val monthSpinner = datePickerDialog.datePicker.findViewById<View>(monthId)
                monthSpinner?.visibility = View.VISIBLE
            }

            var yearId = Resources.getSystem().getIdentifier("year", "id", "android")
            if (yearId != 0) {
                val yearSpinner = datePickerDialog.datePicker.findViewById<View>(yearId)
                yearSpinner?.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        datePickerDialog.show()
    }

    /**
     * With an empty number all three brand icons are fully opaque; otherwise only the icon
     * matching the first character ('5', '4' or '6') stays opaque and the rest drop to 0.3.
     */
    private fun validateCardType(rawCardInput: String) {
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeMC).alpha = if (rawCardInput.isEmpty() || rawCardInput.substring(
                0,
                1,
            ) == "5"
        ) {
                1f
            } else {
                0.3f
            }
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeVisa).alpha = if (rawCardInput.isEmpty() || rawCardInput.substring(
                0,
                1,
            ) == "4"
        ) {
                1f
            } else {
                0.3f
            }
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeUP).alpha = if (rawCardInput.isEmpty() || rawCardInput.substring(
                0,
                1,
            ) == "6"
        ) {
                1f
            } else {
                0.3f
            }
    }

    /**
     * Accepts only this fragment's scanner request with a scan result; the number set here passes
     * through the number watcher, which formats it and runs the checks.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if ((requestCode == MY_SCAN_REQUEST_CODE) && (data != null) && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult: CreditCard? = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            if (scanResult != null) {
                requireView().findViewById<EditText>(R.id.cardNumberEditText).setText(scanResult.cardNumber)
            }
        }
    }

    /**
     * Order matters: the view model is assigned first because every later step reads it, and the
     * watchers are attached before fillMasterPassData so prefilled values are formatted and
     * checked.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no activity here, viewModel stays unassigned and the next access to
        // it throws.
        activity?.let { viewModel = ViewModelProviders.of(it).get(EpayViewModel::class.java) }

        // Loaded before any watcher runs, so BIN lookups can succeed from the first edit.
        loadAndParseBankBins()

        // The amount and currency are bolded by the HTML tag in the button text.
        val buttonText = "${getString(R.string.pay)} <b>${viewModel.amount.formatAmount()} ${viewModel.currency}</b>"
        requireView().findViewById<TextView>(R.id.payButtonTextView).text =
            Html.fromHtml(
                buttonText,
            )

        // Both observers follow the view lifecycle, so they stop when the view is destroyed.
        viewModel.goBonusLiveData.observe(viewLifecycleOwner, goBonusObserver)
        viewModel.masterPassCardDataLiveData.observe(viewLifecycleOwner, onMasterPassCardDataObserver)

        setupListeners()
        setupCardInputBehavior()
        // Runs once quietly, without bonus lookup, before any data is filled.
        checkCardDetails(false, false)
        if (viewModel.invoice.masterPass != null) {
            fillMasterPassData()
        }

        // Read after the watchers are attached; the CVV watcher reads it at each edit, so the
        // current value is used.
        payerName =
            viewModel.publicProfile?.assets?.payment_view_settings?.payerName ?: true

        // Color.parseColor throws on a colour string it cannot parse, so each view-model colour
        // here must be in a form it accepts.
        requireView().findViewById<TextView>(R.id.payButtonTextView).customizePrimaryButton(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.payButtonTextView).setTextColor(Color.parseColor(viewModel.bgColors.color1))

        val unwrappedCancelButton =
            AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)
        // Wrapping lets the tint be applied through DrawableCompat.
        val drCancelButton = DrawableCompat.wrap(unwrappedCancelButton!!)

        DrawableCompat.setTint(drCancelButton, Color.parseColor(viewModel.buttonColor))

        requireView().findViewById<TextView>(R.id.cancelButtonTextView).background = drCancelButton
        requireView().findViewById<TextView>(R.id.cancelButtonTextView).setTextColor(
            Color.parseColor(viewModel.buttonColor),
        )

        // The cast assumes the card background resource is a GradientDrawable.
        ResourcesCompat.getDrawable(
            requireActivity().resources,
            R.drawable.hb_bg_card_gradient,
            null,
        ).let {
            it as GradientDrawable
            val colors =
                intArrayOf(
                    Color.parseColor(viewModel.cardColors.color1),
                    Color.parseColor(viewModel.cardColors.color2),
                )

            // mutate() keeps the gradient changes off other users of the same drawable resource.
            it.mutate()
            it.setGradientCenter(0.1f, 0.5f)
            it.orientation = GradientDrawable.Orientation.TR_BL
            it.colors = colors
            requireView().findViewById<ConstraintLayout>(
                R.id.cardConstraintLayout,
            ).background =
                it
        }

        // Every card field, its hint and its underline use the card text colour so they read
        // against the gradient.
        requireView().findViewById<EditText>(R.id.cardNumberEditText).setTextColor(
            Color.parseColor(viewModel.cardTextColor),
        )
        requireView().findViewById<EditText>(R.id.cardNumberEditText).setHintTextColor(
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            ),
        )
        requireView().findViewById<EditText>(R.id.cardNumberEditText).backgroundTintList =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            )
        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).hintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            )
        requireView().findViewById<TextInputEditText>(
            R.id.cardMonthEditText,
        ).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(
            R.id.cardMonthInputLayout,
        ).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            ),
        )
        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).hintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            )
        requireView().findViewById<TextInputEditText>(
            R.id.cardYearEditText,
        ).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            )
        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).hintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setTextColor(
            Color.parseColor(viewModel.cardTextColor),
        )
        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            )
        requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).hintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.cardTextColor),
            )
        requireView().findViewById<TextInputEditText>(
            R.id.cardClientNameEditText,
        ).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(
            R.id.cardClientNameInputLayout,
        ).defaultHintTextColor =
            ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        // GONE removes the name row from the layout; the CVV watcher then stops moving focus to
        // it.
        if (!payerName) {
            requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).visibility = View.GONE
        }

        requireView().findViewById<CheckBox>(R.id.checkBoxSaveCard).setTextColor(Color.parseColor(viewModel.textColor))

        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).hintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.textColor),
            )
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.textColor),
            )
        requireView().findViewById<TextInputEditText>(
            R.id.emailEditText,
        ).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(
            R.id.emailEditText,
        ).backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        // Setting the invoice email runs the email watcher, which re-runs the quiet check.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).setText(
            viewModel.invoice.email,
        )

        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).hintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.textColor),
            )
        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).defaultHintTextColor =
            ColorStateList.valueOf(
                Color.parseColor(viewModel.textColor),
            )
        requireView().findViewById<TextInputEditText>(
            R.id.phoneEditText,
        ).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(
            R.id.phoneEditText,
        ).backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))

        // Email is shown when either contact setting is on; the visibility also decides whether
        // checkCardDetails validates it.
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).visibility =
            if (viewModel.publicProfile?.assets?.payment_view_settings?.userContactsAll == true ||
                viewModel.publicProfile?.assets?.payment_view_settings?.userContactsByEmail == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The phone field appears only with userContactsAll, and no code in this fragment reads
        // its value.
        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).visibility =
            if (viewModel.publicProfile?.assets?.payment_view_settings?.userContactsAll == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
