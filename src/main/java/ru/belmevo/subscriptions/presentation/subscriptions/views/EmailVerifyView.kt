/*
 * A flat, rounded card that inflates the email-verify layout into itself and passes taps on its
 * info icon and confirm button to two callbacks.
 */
package ru.belmevo.subscriptions.presentation.subscriptions.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import databinding.EmailVerifyBinding
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr

class EmailVerifyView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    val binding = EmailVerifyBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both callbacks start as no-ops and are read only when a tap happens, so they can be assigned
     * at any time after construction.
     */
    var onRepeatConfirmClick: () -> Unit = {}
    var onInfoClick: () -> Unit = {}

    init {
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.email_verify_corner_radius)
        getColorFromAttr(R.attr.smUiColorInputBackgroundSecondary, context).also(::setCardBackgroundColor)

        binding.imageViewConfirmEmailInfo.setOnClickListener { onInfoClick.invoke() }
        binding.buttonConfirmEmail.setOnClickListener { onRepeatConfirmClick.invoke() }
    }
}
