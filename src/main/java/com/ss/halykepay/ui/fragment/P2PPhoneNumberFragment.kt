/*
 * Collects a sender card and a receiver phone number for a phone-to-phone transfer, then submits
 * it. It themes the screen from colors held by the activity-scoped EpayViewModel, then attaches
 * input handling to each field. Text watchers on the card number, month, year and CVV fields trim
 * and format the input, move focus forward when a field is complete, and call checkCardDetails to
 * tint invalid fields red. The pay button runs the same checks again before execute builds a
 * RequestP2PPhone, passes it to the view model and navigates to the loading screen. Contact
 * picking and card scanning come back through onActivityResult and fill the phone and card number
 * fields.
 */
package com.ss.halykepay.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.welrerio.formatwatcher.FormatWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ss.halykepay.R
import com.ss.halykepay.data.model.P2PPhoneCard
import com.ss.halykepay.data.model.P2PPhoneExpire
import com.ss.halykepay.data.model.P2PPhoneOrder
import com.ss.halykepay.data.model.P2PPhoneReceiver
import com.ss.halykepay.data.model.P2PPhoneSender
import com.ss.halykepay.data.model.RequestP2PPhone
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.io.IOException
import java.util.Calendar
import kotlin.math.max

class P2PPhoneNumberFragment : Fragment(R.layout.fragment_p2p_phone) {

    /**
     * Comes from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity. It is assigned at the start of onViewCreated, and every handler below reads
     * it.
     */
    internal lateinit var viewModel: EpayViewModel

    /**
     * Enabled from creation. Pressing back finishes the whole host activity instead of returning
     * to an earlier navigation destination.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * Registers the back callback each time the fragment resumes. It is paired with the removal in
     * onStop, so the callback only intercepts back while the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    /**
     * Unregisters the back callback so it no longer finishes the activity once this screen is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        onBackPressedCallback.remove()
    }

    companion object {
        /**
         * Request codes. onRequestPermissionsResult matches the first one. onActivityResult uses
         * the other two to tell a picked contact from a card scan.
         */
        private const val REQUEST_READ_CONTACTS_PERMISSION = 0
        private const val REQUEST_CONTACT = 1
        private const val MY_SCAN_SENDER_REQUEST_CODE = 6799
    }

    /**
     * Themes every view first, then sets field visibility from the profile flags, then wires the
     * click listeners, the card input watchers and the receiver phone mask.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize ViewModel
        activity?.let { act -> viewModel = ViewModelProvider(act).get(EpayViewModel::class.java) }

        // Setting UI
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(Color.parseColor(viewModel.bgColors.color2), Color.parseColor(viewModel.bgColors.color1))
        )
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every color
        // field read from the view model must hold a parseable color.
        requireView().findViewById<ConstraintLayout>(R.id.viewRoot).background = gd
        // Glide loads the logo URL asynchronously into the header image and ties the request to
        // this fragment's lifecycle.
        Glide.with(this).load(viewModel.logoUrl).into(requireView().findViewById<ImageView>(R.id.imageViewLogo))

        requireView().findViewById<TextView>(R.id.textViewTitleFillCard).setTextColor(Color.parseColor(viewModel.textColor))

        // Card layout colors
        val gradientBackground =
            ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.hb_bg_card_gradient, null) as GradientDrawable
        val colorsForCard = intArrayOf(Color.parseColor(viewModel.cardColors.color1), Color.parseColor(viewModel.cardColors.color2))
        // Drawables loaded from one resource share constant state. mutate() keeps the color and
        // center changes below from reaching other users of hb_bg_card_gradient.
        gradientBackground.mutate()
        // Moves the gradient center toward the left edge (x 0.1, vertically centered).
        gradientBackground.setGradientCenter(0.1f, 0.5f)
        gradientBackground.orientation = GradientDrawable.Orientation.TR_BL
        gradientBackground.colors = colorsForCard
        requireView().findViewById<ConstraintLayout>(R.id.cardConstraintLayout).background = gradientBackground

        // The card number, month, year and CVV fields all use cardTextColor, so they stay readable
        // on the card gradient.
        requireView().findViewById<EditText>(R.id.cardNumberEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(R.id.cardNumberEditText)
            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<EditText>(R.id.cardNumberEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        // Sets both the focused hint color and the default hint color. Without the default one,
        // the floating label would keep the theme color while the field is unfocused.
        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardYearInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))
        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<CheckBox>(R.id.checkBoxSaveSender)
            .setTextColor(Color.parseColor(viewModel.textColor))

        // Card layout colors
        val gradientBackgroundSecond =
            ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.hb_bg_card_gradient, null) as GradientDrawable
        val colorsForCardSecond = intArrayOf(Color.parseColor(viewModel.cardColors.color1), Color.parseColor(viewModel.cardColors.color2))
        // A second, separately mutated copy of the same gradient for the receiver block. Reusing
        // the first instance would make both layouts share one drawable.
        gradientBackgroundSecond.mutate()
        gradientBackgroundSecond.setGradientCenter(0.1f, 0.5f)
        gradientBackgroundSecond.orientation = GradientDrawable.Orientation.TR_BL
        gradientBackgroundSecond.colors = colorsForCardSecond
        requireView().findViewById<ConstraintLayout>(R.id.layoutSecond).background = gradientBackgroundSecond

        // The receiver phone and IIN fields sit on the second card gradient, so they also use
        // cardTextColor.
        requireView().findViewById<EditText>(R.id.phoneNumberEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(R.id.phoneNumberEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        requireView().findViewById<EditText>(R.id.iinEditText)
            .setTextColor(Color.parseColor(viewModel.cardTextColor))
        requireView().findViewById<EditText>(R.id.iinEditText)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.cardTextColor)))

        // The email and contact phone fields sit on the screen background, so they use textColor
        // instead of cardTextColor.
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.emailEditText)
            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))

        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout)
            .setHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputLayout>(R.id.phoneInputLayout)
            .setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText)
            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(viewModel.textColor)))

        // The pay button's text color is the first background color, which contrasts with the
        // button fill.
        requireView().findViewById<TextView>(R.id.payButtonTextView).customizePrimaryButton(
            Color.parseColor(viewModel.buttonColor)
        )

        requireView().findViewById<TextView>(R.id.payButtonTextView)
            .setTextColor(Color.parseColor(viewModel.bgColors.color1))

        // The secondary button drawable is wrapped so it can be tinted with the button color. The
        // !! throws if the resource cannot be loaded.
        val unwrappedDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.hb_bg_btn_secondary)
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.cancelButtonTextView).background = wrappedDrawable

        requireView().findViewById<TextView>(R.id.cancelButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonColor))

        requireView().findViewById<CheckBox>(R.id.checkBoxSaveReceiver)
            .setTextColor(Color.parseColor(viewModel.textColor))

        requireView().findViewById<TextView>(R.id.textViewAmountTitle)
            .setTextColor(Color.parseColor(viewModel.textColor))
        requireView().findViewById<TextView>(R.id.textViewAmount)
            .setTextColor(Color.parseColor(viewModel.textColor))
        // The amount pill uses the same wrap-and-tint approach as the cancel button.
        val unwrappedAmountDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.gb_bg_p2p_amount)
        val wrappedAmountDrawable = DrawableCompat.wrap(unwrappedAmountDrawable!!)
        DrawableCompat.setTint(wrappedAmountDrawable, Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<LinearLayout>(R.id.layoutAmount).background = wrappedAmountDrawable

        requireView().findViewById<TextView>(R.id.cancelButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonColor))

        val checkBoxSaveSender = requireView().findViewById<CheckBox>(R.id.checkBoxSaveSender)
        // A null anywhere in the publicProfile settings chain counts as false, so the checkbox is
        // hidden unless the flag is explicitly true.
        if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardSender == true) {
            checkBoxSaveSender.visibility = View.VISIBLE
        } else {
            checkBoxSaveSender.visibility = View.GONE
        }

        val checkBoxSaveReceiver = requireView().findViewById<CheckBox>(R.id.checkBoxSaveReceiver)
        if (viewModel.publicProfile?.assets?.p2p_view_settings?.checkboxSaveCardReceiver == true) {
            checkBoxSaveReceiver.visibility = View.VISIBLE
        } else {
            checkBoxSaveReceiver.visibility = View.GONE
        }

        val emailInputLayout = requireView().findViewById<TextInputLayout>(R.id.emailInputLayout)
        // The same flag later makes a valid email mandatory in the pay handler. The field is shown
        // only when it will be checked.
        if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true) {
            emailInputLayout.visibility = View.VISIBLE
        } else {
            emailInputLayout.visibility = View.GONE
        }

        // Phone number
        val fw = FormatWatcher("8 ###-### ## ##")
        // Attaches a format mask to the contact phone field. This field is not read by the pay
        // handler or by execute.
        requireView().findViewById<TextInputEditText>(R.id.phoneEditText).addTextChangedListener(fw)

        // Shows the amount text from formatAmount followed by a space and the currency code.
        val amountFormatted = viewModel.amount.formatAmount() + " " + viewModel.currency
        requireView().findViewById<TextView>(R.id.textViewAmount).text = amountFormatted

        requireView().findViewById<View>(R.id.cvvInfoView).setOnClickListener { showCvvInfoDialog() }

        // Start scanning card
        requireView().findViewById<ImageView>(R.id.cardScannerBtnImageView).setOnClickListener {
            // Starts the card scan. A successful scan is written into the card number field in
            // onActivityResult.
            openCardScanner(MY_SCAN_SENDER_REQUEST_CODE)
        }
        requireView().findViewById<TextView>(R.id.cancelButtonTextView).setOnClickListener {
            // Cancel finishes the host activity, just as the back callback does.
            activity?.finish()
        }

        // Contacts
        val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        // Opens the system picker over phone-number rows. The chosen row's URI comes back under
        // REQUEST_CONTACT.
        requireView().findViewById<ImageView>(R.id.contactImageView).setOnClickListener {
            startActivityForResult(pickContactIntent, REQUEST_CONTACT)
        }
        // Asks for the contacts permission every time the view is created, unless it is already
        // granted.
        requestContactsPermission()

        // Continue
        requireView().findViewById<TextView>(R.id.payButtonTextView).setOnClickListener {
            // Strips the mask spaces so the length check below counts characters only. For
            // example, "8 123 456 78 90" becomes "87012345678"-style text of 11 characters.
            val phone =
                requireView().findViewById<EditText>(R.id.phoneNumberEditText).text.toString().trim().replace(" ", "")
            // Keeps digits only, which drops the group spaces inserted by the card number watcher.
            val cardNumber = requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
                .filter { it.isDigit() }
            val cardCVV = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()
            // A month that does not parse becomes 0, which fails the 1..12 check below.
            val cardMonth = requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString()
                .toIntOrNull() ?: 0
            val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()

            // Requires a 16-digit Luhn-valid number, a two-digit month in 1..12, a two-digit year,
            // a three-digit CVV, an 11-character phone and a 12-character IIN. If any check fails,
            // the click does nothing; the red tints from checkCardDetails are the only feedback.
            if (cardNumber.length == 16 && isLunaCheckValid(cardNumber) &&
                requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().length == 2 &&
                cardMonth in 1..12 &&
                requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString().length == 2 &&
                cardCVV.length == 3 &&
                phone.length == 11 &&
                requireView().findViewById<EditText>(R.id.iinEditText).text.toString().trim().length == 12
            ) {
                // When email notification is enabled, an empty or malformed email blocks
                // submission and checkEmail shows the error instead.
                if (viewModel.publicProfile?.assets?.p2p_view_settings?.notificationByEmail == true) {
                    if (email.isNotEmpty() && isValidEmail(email)) {
                        execute()
                    } else {
                        checkEmail()
                    }
                } else {
                    execute()
                }
            }
        }

        // Card input
        setupCardInputBehavior()

        // Receiver phone number
        val fwContacts = FormatWatcher("8 ### ### ## ##")
        // Mask for the receiver phone field. A number picked from contacts is written into this
        // same field and passes through it too.
        requireView().findViewById<EditText>(R.id.phoneNumberEditText).addTextChangedListener(fwContacts)
    }

    /**
     * Null-free check: an empty value fails before the platform email regex is tried.
     */
    private fun isValidEmail(email: CharSequence): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Luhn check over a digits-only string. Index 0 is the rightmost digit, so odd indices are
     * every second digit from the right. Example: for 4111111111111111, the seven doubled 1s give
     * 14, the doubled leading 4 gives 8 and the eight undoubled 1s give 8, for a total of 30, so
     * it passes.
     */
    private fun isLunaCheckValid(cardNumber: String): Boolean {
        val digits = cardNumber.reversed().map { Character.getNumericValue(it) }
        // Luhn checksum: every second digit from the right is doubled
        val checksum = digits.mapIndexed { index, digit ->
            if (index % 2 != 0) {
                // Subtracting 9 from a doubled digit of 5 or more equals adding its two decimal
                // digits. For example, 7 doubles to 14, and 14 - 9 = 5 = 1 + 4.
                if (digit < 5) digit * 2 else digit * 2 - 9
            } else {
                digit
            }
        }.sum()
        // A number passes only when the weighted sum is a multiple of 10.
        return checksum % 10 == 0
    }

    /**
     * Installs the watchers and key listeners that link the card fields into one sequence: number,
     * month, year, CVV. Focus moves forward when a field fills, and back when delete is pressed in
     * an empty field. Every card watcher ends with checkCardDetails, so all four fields are
     * re-tinted on any edit. For example, the first digit typed into the number field already
     * tints the empty month, year and CVV fields red.
     */
    private fun setupCardInputBehavior() {
        requireView().findViewById<EditText>(R.id.cardNumberEditText).apply {
            // Clearing the transformation method makes the field show its text as typed.
            transformationMethod = null

            // Add a listener to control the text format
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Get the entered text
                    val text = s.toString().filter { it.isDigit() }

                    // The number and the CVV share a budget of 19 digits. A three-digit CVV caps
                    // the number at 16, and a four-digit CVV caps it at 15.
                    val cvvLength = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString().length
                    // Worked cases: "4" with an empty CVV allows min(19, 19) = 19; "7" allows 0,
                    // so the field is emptied; "59" allows 1, so only "5" is kept.
                    val allowed = minOf(cardNumMaxLength(text), 19 - cvvLength)
                    // Runs on the digits before trimming, so the brand logos react to the first
                    // digit even when the rest is cut.
                    validateCardType(text)

                    // Limit the length depending on the card type
                    val limitedText = if (text.length > allowed) text.take(allowed) else text

                    // Format the text into a card number
                    var formattedText = limitedText

                    // A 15-digit layout is grouped 4-6-5. The space at 10 is inserted before the
                    // one at 4, so the earlier index is not shifted. Example: 378282246310005
                    // becomes "3782 822463 10005".
                    if (allowed == 15) {
                        if (formattedText.length > 10) {
                            formattedText = formattedText.substring(0, 10) + " " + formattedText.substring(10)
                        }
                        if (formattedText.length > 4) {
                            formattedText = formattedText.substring(0, 4) + " " + formattedText.substring(4)
                        }
                        // For other card types, format as 4 digits
                    } else if (allowed > 15) {
                        // Groups of four, inserted from the right for the same reason. Example: 16
                        // ones become "1111 1111 1111 1111". When allowed is 0 or 1, no spaces are
                        // added.
                        if (formattedText.length > 12) {
                            formattedText = formattedText.substring(0, 12) + " " + formattedText.substring(12)
                        }
                        if (formattedText.length > 8) {
                            formattedText = formattedText.substring(0, 8) + " " + formattedText.substring(8)
                        }
                        if (formattedText.length > 4) {
                            formattedText = formattedText.substring(0, 4) + " " + formattedText.substring(4)
                        }
                    }
                    // Update the edit text only if the text has changed
                    if (formattedText != s.toString()) {
                        // Moves the cursor forward by the number of characters the reformat added.
                        // Example: typing the fifth digit into "1111" gives s "11115" with the
                        // cursor at 5 and formatted text "1111 5", so the cursor goes to 6.
                        val cursorPosition = selectionEnd
                        val newCursorPosition = max(0, cursorPosition + formattedText.length - s.toString().length)

                        // setText calls this watcher again. On that second pass the text already
                        // matches its formatted form, so it takes the else branch and does not
                        // loop.
                        setText(formattedText)
                        setSelection(newCursorPosition)
                    } else {
                        // Focus jumps to the month field only once the digit count reaches the
                        // brand's full allowed length. For example, a 16-digit MasterCard advances
                        // at 16, while a Visa with an empty CVV needs 19.
                        if (allowed > 1 && text.length == allowed) {
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).requestFocus()
                        }
                    }

                    // The error tint is cleared first, and checkCardDetails then re-applies it
                    // only if the number is still invalid, so the tint always matches the current
                    // text.
                    clearCardNumberError()

                    checkCardDetails()
                }
            })
        }

        // Month field: two digits are accepted only as 01–12. A single digit is zero-padded when
        // focus leaves.
        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).apply {
            transformationMethod = null
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    val month = text.toIntOrNull() ?: 0

                    // An out-of-range pair keeps only its first digit. For example, "13" becomes
                    // "1" and "00" becomes "0". The setText call re-enters this watcher with one
                    // character, which skips this block.
                    if (text.length == 2) {
                        if (month in 1..12) {
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).requestFocus()
                        } else {
                            // Keep only the first digit
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                                .setText(text.substring(0, 1))
                            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).setSelection(1)
                        }
                    }
                    // Clears both the layout error and the red tint before checkCardDetails
                    // decides again whether to tint.
                    requireView().findViewById<TextInputLayout>(R.id.cardMonthInputLayout).error = null
                    requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).background.clearColorFilter()
                    checkCardDetails()
                }
            })
            // Pads the month when focus leaves, so "5" is stored as "05".
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Add a leading zero for single-digit months
                    val month = requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString()
                    if (month.length == 1) {
                        // maxOf forces at least 1, so a lone "0" becomes "01". Text that does not
                        // parse also becomes "01".
                        val correctedMonth = maxOf(month.toIntOrNull() ?: 1, 1)
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                            .setText("0$correctedMonth")
                    }
                }
            }

            // Backspace in an empty month field moves focus to the end of the card number field.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (length() == 0) {
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).requestFocus()
                        requireView().findViewById<EditText>(R.id.cardNumberEditText)
                            .setSelection(requireView().findViewById<EditText>(R.id.cardNumberEditText).length())
                    }
                }
                // Returning false lets the delete key event continue to normal handling.
                false
            }
        }

        // Year field: the two digits are read as a year within the next ten years.
        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).apply {
            transformationMethod = null
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    val year = text.toIntOrNull() ?: 0
                    // Puts the two digits into the current century, then into the next century if
                    // that falls before the current year. Example, for a current year whose last
                    // two digits are 30: "35" stays in this century, "29" moves 100 years ahead.
                    var correctedYear = Calendar.getInstance().get(Calendar.YEAR)
                    correctedYear = correctedYear / 100 * 100 + year
                    if (correctedYear < Calendar.getInstance().get(Calendar.YEAR)) {
                        correctedYear += 100
                    }

                    // A full two-digit year more than ten years ahead keeps only its first digit.
                    // Continuing the example, "41" is cut to "4", and "29" (already 99 years
                    // ahead) is cut to "2". A year within range moves focus to the CVV field.
                    if (text.length == 2) {
                        if (correctedYear > Calendar.getInstance().get(Calendar.YEAR) + 10) {
                            // Keep only the first digit
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                                .setText(text.substring(0, 1))
                            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).setSelection(1)
                        } else {
                            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).requestFocus()
                        }
                    }
                    requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).background.clearColorFilter()
                    checkCardDetails()
                }
            })
            // When focus leaves with one digit, picks the year in the current decade ending in
            // that digit, or the next decade if that one has already passed.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val year = requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()

                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    // cen is the current year divided by 10, which is the decade. For a current
                    // year ending in 37, typing "5" gives the year ending 35. That is past, so 10
                    // is added and the field becomes "45". Typing "8" gives "38".
                    val cen = currentYear / 10
                    if (year.length == 1) {
                        var correctedYear = year.toIntOrNull() ?: 0
                        correctedYear += cen * 10
                        if (correctedYear < currentYear) {
                            correctedYear += 10
                        }
                        // Keeps the last two digits and zero-pads them. For example, a year ending
                        // in 07 is written as "07". This setText runs the year watcher again on
                        // two digits.
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                            .setText("${correctedYear % 100}".let { year -> if (year.toInt() < 10) "0$year" else year })
                    }
                }
            }

            // Backspace in an empty year field moves focus to the end of the month field.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (length() == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).requestFocus()
                        requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText)
                            .setSelection(requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).length())
                    }
                }
                false
            }
        }

        // CVV field: its length limit depends on the card number currently entered.
        requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    val cardNumber =
                        requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString().filter { it.isDigit() }
                    // A four-digit limit applies only when the number's prefix makes
                    // cardNumMaxLength return 15. Every other prefix, including an empty number,
                    // gets three.
                    val checkLenArr = if (cardNumMaxLength(cardNumber) == 15) {
                        4
                    } else {
                        3
                    }

                    // Shares the 19-digit budget with the card number. For example, 16 number
                    // digits leave min(3, 3) = 3, 15 leave min(4, 4) = 4, and 19 leave 0, which
                    // trims any CVV to empty.
                    val checkLenArray = minOf(checkLenArr, 19 - cardNumber.length)
                    val checkLen = minOf(checkLenArray, text.length)
                    val corrected = text.take(checkLen)

                    // Update the text only if the corrected value differs from the original
                    if (corrected != text) {
                        // The same cursor adjustment as in the card number watcher. Here the shift
                        // is negative, because characters were removed.
                        val cursorPosition = selectionEnd
                        val newCursorPosition = max(0, cursorPosition + corrected.length - text.length)
                        setText(corrected)
                        setSelection(newCursorPosition)
                    }

                    // Clears the CVV error state before checkCardDetails re-evaluates all card
                    // fields.
                    requireView().findViewById<TextInputLayout>(R.id.cardCvvInputLayout).error = null
                    requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).background.clearColorFilter()
                    checkCardDetails()
                }
            })
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (length() == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).requestFocus()
                        requireView().findViewById<TextInputEditText>(R.id.cardYearEditText)
                            .setSelection(requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).length())
                    }
                }
                false
            }
        }

        // Each email edit clears the error, then re-runs checkEmail so the message follows the
        // current text.
        requireView().findViewById<TextInputEditText>(R.id.emailEditText).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {

                    requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = null
                    checkEmail()
                }
            })
        }
    }


    /**
     * Maps the leading digits to the maximum number length. 0 means the prefix is rejected
     * outright. 1 means only the first digit is kept while more is undecided or not supported. 15,
     * 16 or 19 are full brand lengths.
     */
    private fun cardNumMaxLength(str: String): Int {
        if (str.isEmpty()) {
            return 0
        }
        // A lone first digit of 3–6 is allowed to stay, and anything else is cleared.
        if (str.length == 1) {
            if (str !in listOf("3", "4", "5", "6")) {
                return 0
            }
            return 1
        }
        // Prefixes 32, 33 and 39 are tested before the general '3' rule, so they are held to one
        // digit instead of 15.
        if (str.slice(0..1) in listOf("32", "33", "39")) {
            return 1
        }
        // American Express  ===  15
        if (str[0] == '3') {
            return 15
        }
        // Visa  ===  16, 13(устаревшие) или 19
        if (str[0] == '4') {
            return 19
        }
        // Prefix 59 is checked before the Maestro list and is also held to one digit.
        if (str.slice(0..1) == "59") {
            return 1
        }
        // MasterCard  ===  16
        if (str.slice(0..1) in listOf("51", "52", "53", "54", "55")) {
            return 16
        }
        // Maestro  ===  19 ?
        if (str.slice(0..1) in listOf("50", "56", "57", "58") || str.slice(0..1) in listOf(
                "60",
                "62",
                "63",
                "67"
            )
        ) {
            return 19
        }
        // Any two-digit prefix not listed above, such as 61, keeps only its first digit.
        return 1
    }

    /**
     * Builds the CVV help dialog only while attached to an activity, with one OK button that
     * dismisses it.
     */
    private fun showCvvInfoDialog() {
        val alertDialog: AlertDialog? = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setPositiveButton(
                    R.string.ok
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                setTitle(R.string.cvv_info_title)
                setMessage(R.string.cvv_info_message)
            }
            builder.create()
        }
        alertDialog?.show()
    }

    /**
     * Only removes the red filter. checkCardDetails is the only place that adds it back.
     */
    private fun clearCardNumberError() {
        requireView().findViewById<EditText>(R.id.cardNumberEditText).background.clearColorFilter()
    }

    /**
     * Tints each invalid card field red. It never clears a tint, so callers clear their own
     * field's tint first.
     */
    private fun checkCardDetails() {
        val cardNumber = requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString().filter { it.isDigit() }
        val cardCVV = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()
        val cardMonth = requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().toIntOrNull() ?: 0

        // Only a 16-digit Luhn-valid number counts as valid here. A number of 15 or 19 digits
        // stays tinted even if it is accepted as input.
        if (cardNumber.length != 16 || !isLunaCheckValid(cardNumber)) {
            requireView().findViewById<EditText>(R.id.cardNumberEditText).background.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
            )
        }
        if (requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().length != 2 || cardMonth !in 1..12) {
            requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).background.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
            )
        }
        // The year is checked only for length, and the expiry is not compared with the current
        // date.
        if (requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString().length != 2) {
            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).background.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
            )
        }
        if (cardCVV.length != 3) {
            requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).background.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.hbColorError), PorterDuff.Mode.SRC_ATOP)
            )
        }
    }

    /**
     * Sets the invalid-email message only for non-empty malformed text. Valid text leaves the
     * error that the caller cleared.
     */
    private fun checkEmail() {
        val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
        if (email.isEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).error = ""
        } else {
            if (email.isNotEmpty() && !isValidEmail(email)) {
                requireView().findViewById<TextInputLayout>(R.id.emailInputLayout)
                    .error = getString(R.string.invalid_email)
            }
        }
    }

    @Throws(IOException::class)
    private fun execute() {
        // Precondition: the pay handler calls this only after the field has 11 non-space
        // characters, so first() has a character to read. A leading 8 becomes 7 and any '+' is
        // removed.
        val phone: String = requireView().findViewById<EditText>(R.id.phoneNumberEditText).text.toString()
            .trim().replace("+", "").let {
                if (it.first() == '8') {
                    "7" + it.substring(1)
                } else {
                    it
                }
            }

        val cardNumber = requireView().findViewById<EditText>(R.id.cardNumberEditText).text.toString()
            .filter { it.isDigit() }
        val cardCVV = requireView().findViewById<TextInputEditText>(R.id.cardCvvEditText).text.toString()
        val cardMonth = requireView().findViewById<TextInputEditText>(R.id.cardMonthEditText).text.toString().toIntOrNull() ?: 0
        val email = requireView().findViewById<TextInputEditText>(R.id.emailEditText).text.toString()

        // Amount, currency, invoice, account, merchant and callback links come from the view
        // model. The email is passed as typed, even when the field is hidden.
        val order =
            P2PPhoneOrder(
                viewModel.amount,
                viewModel.currency,
                "Оплата в интернет магазине",
                viewModel.invoiceId,
                viewModel.invoice.accountID,
                email,
                false,
                viewModel.merchantId,
                viewModel.invoice.backLink,
                viewModel.invoice.failureBackLink,
                viewModel.invoice.postLink,
                viewModel.invoice.failurePostLink,
            )

        // The month passes through Int, so "05" is sent as "5", while the year is sent as its two
        // typed digits.
        val expire = P2PPhoneExpire(
            "$cardMonth",
            requireView().findViewById<TextInputEditText>(R.id.cardYearEditText).text.toString()
        )
        // The sender part carries the digits-only card number, the CVV and the expiry. The
        // receiver part carries the normalized phone and the IIN text.
        val card =
            P2PPhoneCard(
                P2PPhoneSender(
                    false,
                    "",
                    cardCVV,
                    "",
                    expire,
                    "",
                    cardNumber,
                    "TYPEPAN",
                ),
                P2PPhoneReceiver(
                    phone,
                    requireView().findViewById<EditText>(R.id.iinEditText).text.toString(),
                    "TYPEPHONE",
                ),
            )
        // The request is handed to the view model before navigating, so the loading screen starts
        // after the transfer call has been issued.
        viewModel.p2pPhoneTransfer(
            RequestP2PPhone(
                order, card
            )
        )
        // Moves to the loading destination with a flag marking this as the P2P flow.
        findNavController().navigate(R.id.loadingFragment, bundleOf("KEY_IS_P2P" to true))
    }

    /**
     * Shows the brand logo matching the first digit at full opacity and dims the others to 0.3.
     * For example, "5…" highlights MasterCard, while an empty field shows all three logos at full
     * opacity.
     */
    private fun validateCardType(text: String) {
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeMC).alpha = if (text.isNotEmpty()) {
            if (text.substring(0..0) == "5") 1f else 0.3f
        } else {
            1f
        }
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeVisa).alpha = if (text.isNotEmpty()) {
            if (text.substring(0..0) == "4") 1f else 0.3f
        } else {
            1f
        }
        requireView().findViewById<ImageView>(R.id.imageViewCardTypeUP).alpha = if (text.isNotEmpty()) {
            if (text.substring(0..0) == "6") 1f else 0.3f
        } else {
            1f
        }
    }

    /**
     * Configures the card.io scanner to capture only the number and to skip the manual entry
     * screen.
     */
    private fun openCardScanner(requestCode: Int) {
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)
        // Set params
        scanIntent.putExtra("io.card.payment.requireExpiry", false)
        scanIntent.putExtra("io.card.payment.requireCVV", false)
        scanIntent.putExtra("io.card.payment.requirePostalCode", false)
        scanIntent.putExtra("io.card.payment.requireCardholderName", false)
        scanIntent.putExtra("io.card.payment.hideLogo", true)
        scanIntent.putExtra("io.card.payment.suppressManual", true)

        // The result is routed back through onActivityResult under the given request code.
        startActivityForResult(scanIntent, requestCode)
    }

    /**
     * Dispatches on the request code only for RESULT_OK results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CONTACT -> {
                    var cursor: Cursor? = null
                    try {
                        val contactUri: Uri? = data?.data
                        // The !! on a missing URI, an empty cursor, or an empty number at first()
                        // all throw here, and the catch below absorbs them.
                        cursor = requireActivity().contentResolver.query(contactUri!!, null, null, null, null)
                        cursor?.moveToFirst()
                        val column: Int? = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        val number = cursor?.getString(column ?: 0)?.trim()?.replace(" ", "")
                        // Drops a leading 8; otherwise drops the first two characters. For
                        // example, "8123…" becomes "123…" and "+7123…" becomes "123…".
                        val resultNum = if (number?.first() == '8') {
                            number.substring(1)
                        } else {
                            number?.substring(2)
                        }
                        // Writing to the field triggers its receiver phone mask watcher.
                        requireView().findViewById<EditText>(R.id.phoneNumberEditText).setText(resultNum)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        cursor?.close()
                    }
                }

                MY_SCAN_SENDER_REQUEST_CODE -> {
                    if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                        val scanResult: CreditCard? = data.getParcelableExtra("io.card.payment.scanResult")
                        scanResult?.let {
                            // Setting the scanned number runs the card number watcher, which
                            // trims, groups and validates it exactly as if it had been typed.
                            requireView().findViewById<EditText>(R.id.cardNumberEditText).setText(
                                it.cardNumber
                            )
                        }
                    }
                }
            }
        } else {
            // Any non-OK result, from either request, only logs.
            Log.e("Failed", "Not able to pick contact")
        }
    }


    /**
     * Checks READ_CONTACTS against the fragment's context.
     */
    private fun hasContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the permission through the host activity with REQUEST_READ_CONTACTS_PERMISSION as
     * the code.
     */
    private fun requestContactsPermission() {
        if (!hasContactsPermission()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_CONTACTS),
                REQUEST_READ_CONTACTS_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_READ_CONTACTS_PERMISSION) {
            for (index in grantResults.indices) {
            }
        }
    }
}
