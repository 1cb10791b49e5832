/*
 * Shows a bottom sheet telling the user that the account for a phone number is unavailable, with
 * the number picked out in the primary text color inside the message. One DeferredActionRunner,
 * built from this modal and a PhoneAuthPresenter for the same phone, is passed both to the
 * try-another-phone setting and to the support action. The builder is configured step by step, and
 * the close listener then dismisses the sheet that the final call returns.
 */
package com.vk.auth.unavailable

import app.callbacks9.DeferredActionRunner
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import app.callbacks6.ScreenVisibilityTracker
import com.vk.core.extensions.h
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import icons.createTintedDrawable
import kz.belmevo.android.app.R
import app.auth.phone.PhoneAuthPresenter
import app.util.applyAccentTheme

class UnavailableAccountModal(
    @JvmField val phone: String,
    @JvmField val callback: ScreenVisibilityTracker?
) {

    fun show(context: FragmentActivity) {
        val presenter = PhoneAuthPresenter(phone)

        val phoneIcon = createTintedDrawable(
            context, R.drawable.vk_icon_phone_outline_56, R.attr.vk_landing_primary_button_background
        )
        val closeIcon = createTintedDrawable(
            context, R.drawable.vk_icon_cancel_20, R.attr.vk_icon_secondary
        )

        val fullPhone = context.getString(R.string.vk_auth_sign_up_account_unavailable_message, phone)
        val highlightColor = h(R.attr.vk_text_primary, context)
        val phoneIndex = fullPhone.indexOf(phone)
        // The span covers exactly the phone inside the formatted message: if the message puts a
        // 10-character phone at index 12, characters 12 up to 22 (exclusive) are colored.
        val highlightedPhone = SpannableString(fullPhone).apply {
            setSpan(
                ForegroundColorSpan(highlightColor), phoneIndex, phoneIndex + phone.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val phoneRetryCallback = DeferredActionRunner(this@UnavailableAccountModal, presenter)
        // Set once the sheet is built; the close listener dismisses it.
        var bottomSheet: ModalBottomSheet? = null
        val builder = ModalBottomSheet.b_2(context, callback)
        builder.applyAccentTheme()
        val titledBuilder = builder
            .i(phoneIcon)
            .x(R.string.vk_auth_sign_up_account_unavailable_title)
        val tryAnotherPhone = titledBuilder.b.getString(R.string.vk_auth_sign_up_account_unavailable_try_another_phone)
        val params = titledBuilder.c
        params.F = tryAnotherPhone
        params.G = phoneRetryCallback
        ModalBottomSheet.a_2.k(titledBuilder, highlightedPhone)
        val supportBuilder = titledBuilder
            .u(R.string.vk_auth_sign_up_account_unavailable_go_to_support, phoneRetryCallback)
        ModalBottomSheet.a_2.g(supportBuilder, closeIcon)

        // The lambda reads bottomSheet when the close fires, not when the lambda is built, so it
        // sees the value assigned here.
        bottomSheet = supportBuilder
            .q {
                bottomSheet?.dismiss()
            }
            .A("UnavailableAccount")
    }
}
