package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ss.halykepay.R
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import com.github.welrerio.formatwatcher.FormatWatcher

/**
 * Subclasses only supply execute; field handling, validation and theming all live here, and every
 * view id looked up below must exist in fragment_base_p2p, because each findViewById result is
 * used directly without a null check.
 */
abstract class BaseP2PFragment : Fragment(R.layout.fragment_base_p2p) {

    /**
     * Obtained in onViewCreated from ViewModelProvider on the host activity, so it is shared with
     * that activity and must not be read before that call. It supplies the colors, logo, amount,
     * invoice email, profile settings and the mode flags.
     */
    internal lateinit var viewModel: EpayViewModel

    companion object {
        /**
         * The two request codes let onActivityResult tell whether a scan result belongs to the
         * sender or the receiver number field.
         */
        private const val MY_SCAN_SENDER_REQUEST_CODE = 6799
        private const val MY_SCAN_RECEIVER_REQUEST_CODE = 6800
    }

    /**
     * Copied from the profile's payerName setting in onViewCreated, defaulting to true. When
     * false, the holder-name field is hidden, the pay check skips the name, and the card-number
     * watcher no longer jumps focus to the month field.
     */
    private var payerName = true

    /**
     * Enabled from the start and registered while the fragment is resumed; a back press closes the
     * whole host activity instead of popping this fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * Receives results from the scanner started by openCardScanner. The result code is not
     * checked; only the request code and the presence of the scan-result extra decide whether a
     * field is filled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_SCAN_SENDER_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            // Extract the CreditCard object from the extras.
            val retCard = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (retCard != null) {
                // The raw scanned number goes through setText, which runs the card-number watcher,
                // so it is stripped to digits, capped, grouped with spaces and validated like
                // typed input.
                requireView().findViewById<EditText>(R.id.cardNumberEditText).setText(retCard.cardNumber)
            }

        }

        // Same handling for the receiver field; each result carries one request code, so at most
        // one of the two branches fills a field.
        if (requestCode == MY_SCAN_RECEIVER_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            // Extract the CreditCard object from the extras.
            val retCard = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (retCard != null) {
                requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).setText(retCard.cardNumber)
            }
        }
    }

    /**
     * Adds the back callback on each resume; onStop removes it again, so the back behavior applies
     * only while this fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as ComponentActivity?)?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
    }

    /**
     * Installs the text watchers, focus listeners and key listeners on every input, once, from
     * onViewCreated. Every watcher that rewrites its own text through setText is re-entered by
     * that call. It depends on the rewritten text already being in final form, so the nested pass
     * finds nothing to change and the recursion ends.
     */
    private fun setupCardInputBehavior() {
        // A null transformation method shows the characters as typed, without masking.
        requireView().findViewById<EditText>(R.id.cardNumberEditText).transformationMethod = null
        requireView().findViewById<EditText>(R.id.cardNumberEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Works on digits only, so spaces inserted by an earlier pass, and any pasted
                // separators, are dropped before the number is formatted again.
                val digits = editable.toString().filter { it.isDigit() }
                var cardNum = digits
                val possibleCardNumLength = cardNumMaxLength(digits)
                // The number and the CVV share a budget of 19 digits. A card starting with 4
                // allows 19 on its own, but once a 3-digit CVV is entered the cap becomes min(19,
                // 19 - 3) = 16.
                val maxLength = minOf(
                        possibleCardNumLength,
                        19 - requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString().length
                )
                // Highlights the card-type image from the untruncated digits before any trimming.
                validateSenderCardType(digits)
                // Truncation also removes rejected input. A cap of 0 (first digit outside 3–6)
                // empties the field, and a cap of 1 keeps only the first digit, so typing 5 and
                // then 9 leaves just 5.
                if (cardNum.length > maxLength) {
                    cardNum = cardNum.substring(0, maxLength)
                }

                // Spaces are inserted from the highest split point down, so the lower indices
                // still count digits only. A 15-digit cap groups 4-6-5: 371234567890123 becomes
                // 3712 345678 90123.
                if (maxLength == 15) {
                    if (cardNum.length > 10) cardNum = cardNum.substring(0, 10) + " " + cardNum.substring(10)
                    if (cardNum.length > 4) cardNum =
                        cardNum.substring(0, 4) + " " + cardNum.substring(4)
                } else if (maxLength > 15) {
                    // Caps above 15 group by fours: 4111111111111111 becomes 4111 1111 1111 1111,
                    // and any digits past the sixteenth stay in the last group.
                    if (cardNum.length > 12) cardNum = cardNum.substring(0, 12) + " " + cardNum.substring(12)
                    if (cardNum.length > 8) cardNum = cardNum.substring(0, 8) + " " + cardNum.substring(8)
                    if (cardNum.length > 4) cardNum =
                        cardNum.substring(0, 4) + " " + cardNum.substring(4)
                }

                // Rewrites only when formatting changed the text. The setText below re-enters this
                // method, where the text now matches, so the else branch runs in that nested pass.
                if (cardNum != editable.toString()) {
                    // Keeps the cursor beside the same digit by shifting it by the change in
                    // length. Typing a fifth digit gives 12345 with the cursor at 5; the result
                    // 1234 5 is one character longer, so the cursor moves to 6. The position is
                    // clamped at 0 when the text shrinks.
                    var position = requireView().findViewById<EditText>(R.id.cardNumberEditText).selectionEnd + (cardNum.length - editable.toString().length)
                    position = maxOf(0, position)

                    requireView().findViewById<EditText>(R.id.cardNumberEditText).setText(cardNum)
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).setSelection(position)
                } else {
                    // Advances to the month only when the digits exactly fill a cap above 1, which
                    // leaves out the 0 and 1 placeholder caps, and only when payerName is on.
                    if (payerName && maxLength > 1 && digits.length == maxLength) {
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).requestFocus()
                    }
                }
                // The number's tint is cleared first and checkCardDetails paints it again if the
                // number still fails. Because checkCardDetails tests every sender field, an empty
                // month, year, CVV or name is tinted too as soon as the number is edited.
                clearCardNumberError()
                checkCardDetails()

            }
        })

        requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).transformationMethod = null
        requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                var cardNum = editable.toString().filter { it.isDigit() }
                // The receiver cap comes from the card prefix alone. This card has no CVV, so
                // there is no shared 19-digit budget, and nothing moves focus forward when it is
                // full.
                val maxLength = cardNumMaxLength(cardNum)
                validateReceiverCardType(cardNum)
                if (cardNum.length > maxLength) {
                    cardNum = cardNum.substring(0, maxLength)
                }

                // Same 4-6-5 or 4-4-4-4 grouping as the sender field, for the same reasons.
                if (maxLength == 15) {
                    if (cardNum.length > 10) cardNum = cardNum.substring(0, 10) + " " + cardNum.substring(10)
                    if (cardNum.length > 4) cardNum =
                        cardNum.substring(0, 4) + " " + cardNum.substring(4)
                } else if (maxLength > 15) {
                    if (cardNum.length > 12) cardNum = cardNum.substring(0, 12) + " " + cardNum.substring(12)
                    if (cardNum.length > 8) cardNum = cardNum.substring(0, 8) + " " + cardNum.substring(8)
                    if (cardNum.length > 4) cardNum =
                        cardNum.substring(0, 4) + " " + cardNum.substring(4)
                }

                // Rewrites only on change; the nested watcher pass sees matching text and does not
                // rewrite again.
                if (cardNum != editable.toString()) {
                    var position = requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).selectionEnd + (cardNum.length - editable.toString().length)
                    position = maxOf(0, position)

                    requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).setText(cardNum)
                    requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).setSelection(position)

                }
                checkReceiverCardDetail()
                requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).background.clearColorFilter()

            }
        })
        // Month
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).transformationMethod = null
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val month = editable.toString()
                // Empty or non-numeric text counts as 0, which falls outside 1..12.
                val monthInt = month.toIntOrNull() ?: 0

                // The second digit decides. 05 or 12 jumps to the year field, while 13 or 00 is
                // cut back to its first digit with the cursor after it, so a valid second digit
                // can be typed.
                if (month.length == 2) {
                    if (monthInt in 1..12) {
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).requestFocus()
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setText(month.substring(0..0))
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setSelection(1)
                    }
                }
                // The error and tint are reset on every edit, and checkCardDetails puts the tint
                // back while the month is not two characters with a value in 1..12.
                requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).error = null
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).background.clearColorFilter()
                checkCardDetails()

            }
        })

        // On leaving the field a single digit is zero-padded: 7 becomes 07, and 0 is raised to 1
        // and becomes 01. That setText runs the month watcher, and because the padded month is
        // valid, the watcher also requests focus on the year field.
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
            .setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val month = requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString()
                    if (month.length == 1) {
                        var monthInt = month.toIntOrNull() ?: 0
                        monthInt = monthInt.coerceAtLeast(1)
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setText("0$monthInt")
                    }
                }

            }

        // Backspace on an already empty month field sends focus back to the end of the card
        // number. Returning false leaves the key event unconsumed, so normal key handling still
        // runs.
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).length() == 0) {
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).requestFocus()
                    requireView().findViewById<EditText>(R.id.cardNumberEditText).setSelection(requireView().findViewById<EditText>(R.id.cardNumberEditText).length())
                }
            }


            false
        }
        // Year

        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).transformationMethod = null
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val year = editable.toString()
                // Together these place a two-digit year in the current century: currentYear / 100
                // gives the century, and 100 times it plus yy gives a full year.
                val maxDigits = 100
                val initDigits = 100
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // A year that would fall before the current year is moved one century forward, so
                // the result is never in the past. If the current year ends in 95, typing 03
                // yields the next century's 03, eight years ahead.
                val yearInt: Int = ((year.toIntOrNull() ?: 0) + initDigits * (currentYear / maxDigits)).let { yearInt ->
                    if (yearInt < currentYear) return@let yearInt + maxDigits
                    yearInt
                }

                // Two-digit years more than 10 years ahead are cut back to their first digit. This
                // also catches any already-past yy, which the step above pushed almost a century
                // forward: with the current year ending in 30, 20 becomes 90 years ahead and is
                // trimmed to 2. The current year itself and up to 10 years after it move focus to
                // the CVV.
                if (year.length == 2) {
                    if (yearInt > currentYear + 10) {
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setText(year.substring(0..0))
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setSelection(1)
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
                    }
                }
                // Clears only the tint; checkCardDetails paints it again unless the year has
                // exactly two characters.
                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).background.clearColorFilter()

                checkCardDetails()
            }
        })

        // On focus loss a single year digit is completed to the nearest year, at or after the
        // current one, that ends in that digit.
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
            .setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val year = requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    // Despite its name this holds the current decade, currentYear / 10.
                    val currentCentury = currentYear / 10
                    if (year.length == 1) {
                        // With the current year ending in 27, digit 5 gives ...25, which is past,
                        // so 10 is added for ...35, shown as 35; digit 9 gives ...29, shown as 29.
                        // With the year ending in 95, digit 3 gives ...93, then the next century's
                        // 03.
                        var centuryYear = currentCentury * 10 + (year.toIntOrNull() ?: 0)
                        centuryYear = centuryYear.let { if (it < currentYear) it + 10 else it }
                        // Shows the last two digits, zero-padded. The setText runs the year
                        // watcher, which accepts the value because it is at most 9 years ahead and
                        // moves focus to the CVV.
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setText("${(centuryYear % 100).let { if (it < 10) "0${it}" else it.toString() }}")
                    }
                }

            }

        // Backspace on an empty year returns to the end of the month, with the same non-consuming
        // return.
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).length() == 0) {
                    requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).requestFocus()
                    requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setSelection(requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).length())
                }
            }

            false
        }


        // CVV

        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val cvv = editable.toString()
                val cardNum = requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString().filter { it.isDigit() }
                // The CVV length follows the sender card: 4 digits when the number's cap is 15,
                // otherwise 3. An empty number has cap 0, so 3 applies.
                val cvvMaxLength = if (cardNumMaxLength(cardNum) == 15) 4 else 3
                // The shared 19-digit budget applies here too: 16 card digits leave min(3, 19 -
                // 16) = 3, while a full 19-digit number leaves 0, and every CVV digit is removed.
                val maxLength = minOf(cvvMaxLength, 19 - cardNum.length)
                // Trims the text to the limit instead of rejecting the edit; pasting 12345 with a
                // limit of 3 keeps 123.
                var result = cvv.substring(0 until minOf(maxLength, cvv.length))
                if (result != cvv) {
                    // The cursor moves back by the number of characters cut and is clamped at 0.
                    // The setText then re-enters the watcher with text that already fits.
                    var position = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).selectionEnd + (result.length - cvv.length)
                    position = maxOf(0, position)
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setText(result)
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setSelection(position)
                } else {
                    // A CVV that exactly fills its limit moves focus on to the holder-name field.
                    if (cvv.length == maxLength) {
                        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).requestFocus()

                    }
                }
                requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).error = null
                requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).background.clearColorFilter()

                checkCardDetails()
            }
        })

        // Backspace on an empty CVV returns to the end of the year field.
        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).length() == 0) {
                    requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).requestFocus()
                    requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setSelection(requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).length())
                }
            }

            false
        }
        // Client name

        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {

                requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).error = null
                // checkCardDetails runs both before and after filtering, so the tints end up
                // matching the filtered text.
                checkCardDetails()
                // Upper-cases with the device locale, then keeps only characters the US-ASCII
                // encoder accepts. Typing abc é leaves ABC followed by the space.
                var text = requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString().uppercase(Locale.getDefault())
                // The encoder is asked about each character separately, so a character outside
                // ASCII is dropped rather than replaced.
                val encoder = Charsets.US_ASCII.newEncoder()
                var validString = ""
                text.forEach {
                    if (encoder.canEncode(it)) {
                        validString += it
                    }
                }
                // Rewrites only when upper-casing or filtering changed the text; the nested
                // watcher pass then finds ASCII upper-case text and leaves it alone.
                if (validString != requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString()) {
                    // The cursor shifts by the change in length, so one removed character moves it
                    // back by one; the result is clamped at 0.
                    val position = requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).selectionEnd + (validString.length - editable.toString().length)
                    requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setText(validString)
                    requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setSelection(maxOf(0, position))
                }
                requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).background.clearColorFilter()
                checkCardDetails()
            }
        })

        // Backspace on an empty name field returns to the end of the CVV.
        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).length() == 0) {
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setSelection(requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).length())
                }
            }
            false
        }

        //Email

        requireView().findViewById<TextInputEditText>(R.id.emailEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // The error is reset on every edit, and checkEmail sets it again at once if the
                // text is empty or fails the pattern, so the message follows the current text.
                requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = null
                checkEmail()
            }
        })

        // Backspace on an empty email field returns to the end of the holder name.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN && requireView().findViewById<TextInputEditText>(R.id.emailEditText).length() == 0) {
                    requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).requestFocus()
                    requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setSelection(requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).length())
                }
            }


            false
        }


    }



    // 0 rejects the input, 1 keeps only the first digit until the card type is known
    private fun cardNumMaxLength(cardNum: String) = if (cardNum.isEmpty()) {
        0
    } else if (cardNum.length == 1) {
        // A lone first digit of 3, 4, 5 or 6 is kept while the type is unknown; any other first
        // digit is rejected.
        if (cardNum in listOf("3", "4", "5", "6")) 1 else 0
    } else if (cardNum.slice(0..1) in listOf("32", "33", "39")) {
        1
    } else if (cardNum[0] == '3') {
        // Every other 3x prefix allows 15 digits. The watchers group these 4-6-5 and allow a
        // 4-digit CVV with them.
        15
    } else if (cardNum[0] == '4') {
        // Any prefix starting with 4 allows 19.
        19
    } else if (cardNum.slice(0..1) == "59") {
        1
    } else if (cardNum.slice(0..1) in listOf("51", "52", "53", "54", "55")) {
        // 51 through 55 allow exactly 16.
        16
    } else if (
        (cardNum.slice(0..1) in listOf("50", "56", "57", "58"))
        || (cardNum.slice(0..1) in listOf("60", "62", "63", "67"))
    ) {
        // 50, 56, 57, 58, 60, 62, 63 and 67 allow 19.
        19
    } else {
        // Any other prefix, such as 61 or 64, keeps only its first digit.
        1
    }

    /**
     * Removes the color filter from the sender number only; checkCardDetails is where that tint is
     * set.
     */
    private fun clearCardNumberError() {
        requireView().findViewById<EditText>(R.id.cardNumberEditText).background.clearColorFilter()
    }

    /**
     * Shows an information dialog with a single OK button; nothing is shown when the fragment has
     * no activity.
     */
    private fun showCvvInfoDialog() {

        val dialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setTitle(R.string.cvv_info_title)
            builder.setMessage(R.string.cvv_info_message)
            builder.create()
        }
        dialog?.show()
    }

    /**
     * Paints the error color over each sender field that fails its rule and never clears a tint.
     * Callers that want a field to return to normal must clear its filter before calling it, as
     * the watchers do.
     */
    private fun checkCardDetails() {
        val cardNumber = requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString().filter { it.isDigit() }
        val cvv = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()
        val month = requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().toIntOrNull() ?: 0
        val name = requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString()

        // The sender number must be exactly 16 digits and pass the checksum below.
        if (cardNumber.length != 16 || !isLunaCheckValid(cardNumber)) {
            requireView().findViewById<EditText>(R.id.cardNumberEditText).background.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)

        }

        // The month needs two characters and a value in 1..12, so 7 fails until focus loss pads it
        // to 07.
        if (requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().length != 2 || month !in 1..12) {
            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).background.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
        }

        // The year is checked for length only; its range is enforced while typing by the year
        // watcher.
        if (requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString().length != 2) {
            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).background.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
        }

        // The CVV must be exactly 3 characters here.
        if (cvv.length != 3) {
            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).background.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
        }

        // An empty name is tinted whether or not payerName shows the field.
        if (name.isEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).background.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Applies the same 16-digit and checksum rule to the receiver number and tints it on failure;
     * like checkCardDetails, it never clears the tint.
     */
    @Throws(IOException::class)
    private fun checkReceiverCardDetail() {
        val cardNumberReceiver = requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).text.toString().filter { it.isDigit() }
        if ((!isLunaCheckValid(cardNumberReceiver) || cardNumberReceiver.length != 16)) {
            requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).background.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
        }
    }


    /**
     * Luhn checksum: digits are read from the right, every second one is doubled and reduced by 9
     * when the double exceeds 9, and the total must be a multiple of 10. 79927398713 reversed
     * gives 3,1,7,8,9,3,7,2,9,9,7; the digits at positions 1,3,5,7,9 become 2,7,6,4,9, and the sum
     * is 70, so it passes. An empty string sums to 0 and passes, which is why callers also test
     * the length.
     */
    private fun isLunaCheckValid(value: String): Boolean {
        return value
            .trim()
            .reversed()
            .map { Character.getNumericValue(it) }
            .mapIndexed { index, digit ->
                if (index % 2 != 0) {
                    // Below 5 the double is at most 8. From 5 up the double is 10 to 18, and
                    // subtracting 9 equals adding its two digits: 7 doubles to 14, which gives 5.
                    if (digit < 5) digit * 2 else digit * 2 - 9
                } else {
                    digit
                }
            }
            .sum() % 10 == 0
    }

    /**
     * Keeps the image for the typed first digit (5, 4 or 6) at full opacity and dims the other two
     * to 0.3. With no digits all three stay fully visible, and any other first digit dims all
     * three.
     */
    private fun validateSenderCardType(cardNum: String) {
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeMC).alpha =
            if (cardNum.isEmpty() || cardNum.substring(0, 1) == "5") 1f else 0.3f
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeVisa).alpha =
            if (cardNum.isEmpty() || cardNum.substring(0, 1) == "4") 1f else 0.3f
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeUP).alpha =
            if (cardNum.isEmpty() || cardNum.substring(0, 1) == "6") 1f else 0.3f

    }

    /**
     * Same highlighting for the receiver card's images.
     */
    private fun validateReceiverCardType(cardNum: String) {
        requireView().findViewById<ImageView>(R.id.imageViewReceiverCardTypeMC).alpha =
            if (cardNum.isEmpty() || cardNum.substring(0, 1) == "5") 1f else 0.3f
        requireView().findViewById<ImageView>(R.id.imageViewReceiverCardTypeVisa).alpha =
            if (cardNum.isEmpty() || cardNum.substring(0, 1) == "4") 1f else 0.3f
        requireView().findViewById<ImageView>(R.id.imageViewReceiverCardTypeUP).alpha =
            if (cardNum.isEmpty() || cardNum.substring(0, 1) == "6") 1f else 0.3f

    }

    /** Pays, unless email notification is on and the email is empty or invalid: then the email is marked. */
    private fun executeOrMarkEmail(email: String) {
        // An email is required only when the profile turns on email notification; a missing
        // profile or setting falls through to execute().
        if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true && !(email.isNotEmpty() && isValidEmail(email))) {
            checkEmail()
        } else {
            execute()
        }
    }

    /**
     * Sets an error on the email layout: an empty string when there is no text, and the
     * invalid-email message when the text fails the pattern. A valid address leaves the error
     * unchanged; the email watcher has already reset it to null before calling this.
     */
    private fun checkEmail() {
        when {
            requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString().isEmpty() -> requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error =
                ""
            !isValidEmail(requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()) -> {
                requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error =
                    getString(R.string.invalid_email)
            }
        }
    }



    /**
     * True only for non-empty text that fully matches Android's Patterns.EMAIL_ADDRESS.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Performs the transfer. The pay button reaches it only through executeOrMarkEmail, after the
     * fields the current mode needs have passed.
     */
    abstract fun execute()

    /**
     * Starts the card scanner without asking for expiry, CVV, postal code or holder name, and with
     * manual entry suppressed, so only the number comes back. requestCode routes the result to the
     * sender or receiver field in onActivityResult.
     */
    private fun openCardScanner(requestCode: Int) {
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)

        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        startActivityForResult(scanIntent, requestCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below reads viewModel, so it is fetched first, from the host activity's
        // scope.
        activity?.let {
            viewModel = ViewModelProvider(it).get(EpayViewModel::class.java)
        }

        // A missing profile or setting counts as true, which shows and requires the holder name.
        payerName = viewModel.publicProfile?.assets?.payment_view_settings?.payerName ?: true

        // Each color string from the view model goes through Color.parseColor, which throws on
        // text it cannot parse, so every one must be a valid color string. The page background
        // runs from color2 to color1, top right to bottom left.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(
                Color.parseColor(viewModel.bgColors.color2),
                Color.parseColor(viewModel.bgColors.color1)
            )
        )

        requireView().findViewById<ConstraintLayout>(R.id.viewRoot).background = gradientDrawable

        Glide
            .with(this)
            .load(viewModel.logoUrl)
            .into(requireView().findViewById<ImageView>(R.id.imageViewLogo))

        requireView().findViewById<TextView>(R.id.textViewTitleFillCard).setTextColor(Color.parseColor(viewModel.textColor))


        // Both card backgrounds start from the same drawable resource.
        val drawable = (ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.hb_bg_card_gradient, null) as GradientDrawable)

        val color = intArrayOf(
            Color.parseColor(viewModel.cardColors.color1),
            Color.parseColor(viewModel.cardColors.color2)
        )

        // mutate() gives this instance its own state before its colors change, so the recoloring
        // does not carry over to other drawables loaded from the same resource.
        drawable.mutate()
        drawable.setGradientCenter(0.1f, 0.5f)
        drawable.orientation = GradientDrawable.Orientation.TR_BL
        drawable.colors = color
        requireView().findViewById<ConstraintLayout>(R.id.cardConstraintLayout).background = drawable

        // Text, hint and underline tint of the sender fields use cardTextColor so they read
        // against the card gradient.
        requireView().findViewById<EditText>(R.id.cardNumberEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(R.id.cardNumberEditText).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<EditText>(R.id.cardNumberEditText).backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout).defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        // With payerName off the name field is hidden, and the pay check then skips it.
        if (!payerName)
            requireView().findViewById<TextInputLayout>(R.id.cardClientNameInputLayout).visibility = View.GONE

        requireView().findViewById<CheckBox>(R.id.checkBoxSaveSender).setTextColor(Color.parseColor(viewModel.textColor))


        //Card 2
        val drawable2 = (ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.hb_bg_card_gradient, null) as GradientDrawable)

        // The receiver card gets its own mutated instance with the same colors and gradient
        // geometry.
        val color2 = intArrayOf(
            Color.parseColor(viewModel.cardColors.color1),
            Color.parseColor(viewModel.cardColors.color2)
        )

        drawable2.mutate()
        drawable2.setGradientCenter(0.1f, 0.5f)
        drawable2.orientation = GradientDrawable.Orientation.TR_BL
        drawable2.colors = color2
        requireView().findViewById<ConstraintLayout>(R.id.layoutSecond).background = drawable2


        //Card2
        requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor))

        //Email
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        // The invoice email is filled in before setupCardInputBehavior adds the email watcher, so
        // this initial text does not run checkEmail.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).setText(viewModel.invoice.email)

        //Phone
        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText).backgroundTintList = ColorStateList.valueOf(Color.parseColor(viewModel.textColor))

        //Payment button and cancel button
        requireView().findViewById<TextView>(R.id.payButtonTextView).customizePrimaryButton(Color.parseColor(viewModel.buttonColor))
        // The pay button's text uses the first background color.
        requireView().findViewById<TextView>(R.id.payButtonTextView).setTextColor(Color.parseColor(viewModel.bgColors.color1))


        // The secondary-button drawable is wrapped and tinted with the button color, then becomes
        // the cancel button's background.
        DrawableCompat.wrap(AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)!!).run {
            DrawableCompat.setTint(this, Color.parseColor(viewModel.buttonColor))
            requireView().findViewById<TextView>(R.id.cancelButtonTextView).background = this
        }

        requireView().findViewById<TextView>(R.id.cancelButtonTextView).setTextColor(Color.parseColor(viewModel.buttonColor))

        //checkbox
        requireView().findViewById<CheckBox>(R.id.checkBoxSaveReceiver).setTextColor(Color.parseColor(viewModel.textColor))

        //Amount
        requireView().findViewById<TextView>(R.id.textViewAmountTitle).setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewAmount).setTextColor(Color.parseColor(viewModel.textColor))
        // The amount container gets the same button-color tint.
        DrawableCompat.wrap(AppCompatResources.getDrawable(requireContext(), R.drawable.gb_bg_p2p_amount)!!).run {
            DrawableCompat.setTint(this, Color.parseColor(viewModel.buttonColor))
            requireView().findViewById<LinearLayout>(R.id.layoutAmount).background = this
        }


        requireView().findViewById<TextView>(R.id.cancelButtonTextView).setTextColor(Color.parseColor(viewModel.buttonColor))

        // Visibility setting client
        requireView().findViewById<CheckBox>(R.id.checkBoxSaveSender).visibility = if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardSender == true) View.VISIBLE else View.GONE
        // The save-card checkboxes and the email field appear only when the profile turns them on.
        // The phone field is always hidden, although it still gets a mask below.
        requireView().findViewById<CheckBox>(R.id.checkBoxSaveReceiver).visibility = if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardReceiver == true) View.VISIBLE else View.GONE
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).visibility = if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true) View.VISIBLE else View.GONE
        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout).visibility = View.GONE

        // FormatWatcher applies the pattern mask to the phone field as the user types.
        val phoneListener = FormatWatcher("8 ###-### ## ##")
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText).addTextChangedListener(phoneListener)

        // Shows the amount as formatted by formatAmount, followed by the currency.
        requireView().findViewById<TextView>(R.id.textViewAmount).text = "${viewModel.amount.formatAmount()} ${viewModel.currency}"

        //Button
        requireView().findViewById<TextView>(R.id.payButtonTextView).text = getString(R.string.transfer)

        //Click listeners
        requireView().findViewById<View>(R.id.cvvInfoView).setOnClickListener { showCvvInfoDialog() }
        // Each scanner button passes its own request code, so the scan fills the matching field.
        requireView().findViewById<ImageView>(R.id.cardScannerBtnImageView).setOnClickListener { openCardScanner(MY_SCAN_SENDER_REQUEST_CODE) }
        requireView().findViewById<ImageView>(R.id.cardScannerReceiverBtnImageView).setOnClickListener { openCardScanner(MY_SCAN_RECEIVER_REQUEST_CODE) }
        // Reads every field, runs both checks so failing fields are tinted, and calls
        // executeOrMarkEmail only when the fields the current mode uses pass.
        requireView().findViewById<TextView>(R.id.payButtonTextView).setOnClickListener {
            try {
                val cardNum = requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString().filter { it.isDigit() }
                val cvv = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()
                val month = requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().toIntOrNull() ?: 0
                val name = requireView().findViewById<TextInputEditText>(R.id.cardClientNameEditText).text.toString()
                val receiverCardNum = requireView().findViewById<EditText>(R.id.cardNumberReceiverEditText).text.toString().filter { it.isDigit() }
                val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
                // Both checks run in every mode, including for a card section that is hidden.
                checkCardDetails()
                checkReceiverCardDetail()

                if (viewModel.isP2P) {

                    // isP2P needs the full sender rule set (a 16-digit number that passes the
                    // checksum, a two-digit month in 1..12, a two-digit year, a 3-digit CVV, and a
                    // name unless payerName is off) plus a valid 16-digit receiver number.
                    if (cardNum.length == 16 && isLunaCheckValid(cardNum) && requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().length == 2 && month in 1..12 && requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString().length == 2 &&
                        cvv.length == 3 && (!payerName || name.isNotEmpty()) && isLunaCheckValid(receiverCardNum) && receiverCardNum.length == 16
                    ) {
                        executeOrMarkEmail(email)
                    }

                } else if (viewModel.isAFT) {

                    // isAFT checks only the sender card, with the same rules.
                    if (cardNum.length == 16 && isLunaCheckValid(cardNum) && requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().length == 2 && month in 1..12 && requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString().length == 2 &&
                        cvv.length == 3 && (!payerName || name.isNotEmpty())) {
                        executeOrMarkEmail(email)
                    }
                } else if (viewModel.isOCT) {
                    // isOCT checks only the receiver number; when no mode flag is set, the button
                    // does nothing.
                    if (isLunaCheckValid(receiverCardNum) && receiverCardNum.length == 16) {
                        executeOrMarkEmail(email)
                    }
                }
            } catch (e: IOException) {
                throw e
            }
        }
        // Cancel closes the host activity, like the back callback.
        requireView().findViewById<TextView>(R.id.cancelButtonTextView).setOnClickListener { activity?.finish() }

        // Watchers are attached after the initial setText calls above, so theming and prefilling
        // do not trigger error tints or messages.
        setupCardInputBehavior()


        //Section visibility base on P2P type
        if (viewModel.isP2P) {
            // isP2P shows both cards.
            requireView().findViewById<ConstraintLayout>(R.id.cardConstraintLayout).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.layoutSecond).visibility = View.VISIBLE
        } else if (viewModel.isAFT) {
            // isAFT shows only the sender card and hides the arrow between the cards and the
            // receiver's save checkbox, overriding the profile-based visibility set above.
            requireView().findViewById<ConstraintLayout>(R.id.cardConstraintLayout).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imageViewBottomArrow).visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.checkBoxSaveReceiver).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.layoutSecond).visibility = View.GONE
        } else if (viewModel.isOCT) {
            // isOCT shows only the receiver card and hides the sender's save checkbox and the
            // arrow.
            requireView().findViewById<ConstraintLayout>(R.id.cardConstraintLayout).visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.checkBoxSaveSender).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imageViewBottomArrow).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.layoutSecond).visibility = View.VISIBLE
        }

    }


}
