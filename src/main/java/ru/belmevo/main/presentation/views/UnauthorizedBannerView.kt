/*
 * Material card that inflates its layout, checks that four children exist and keeps only the auth
 * button and the description text in its binding. bindAuthHelper fills the description from a
 * string resource formatted with a styled, pluralised bonus amount, and it routes button clicks to
 * the supplied callback. Corner radius and elevation come from dimension resources set at
 * construction.
 */
package ru.belmevo.main.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.text.scale
import app.binding5.ButtonTextLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import androidx.core.content.res.ResourcesCompat
import kz.belmevo.android.app.R
import app.theme.formatSpannable
import app.theme.getColorFromAttr
import viewlookup.ViewLookup
import app.slider.TypefaceSpan

class UnauthorizedBannerView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    val binding: ButtonTextLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.view_unauthorized_banner, this)
        // A required child missing from the inflated layout is a hard error
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        val buttonAuth = ViewLookup.findChildViewById(R.id.buttonAuth, this) as MaterialButton?
            ?: throw missingView(R.id.buttonAuth)
        // The background image and the title are only checked for presence. Their references are
        // discarded, so the binding gives no access to them.
        ViewLookup.findChildViewById(R.id.imageViewBackgroundImage, this) as ImageView?
            ?: throw missingView(R.id.imageViewBackgroundImage)
        val textViewDescription = ViewLookup.findChildViewById(R.id.textViewDescription, this) as TextView?
            ?: throw missingView(R.id.textViewDescription)
        ViewLookup.findChildViewById(R.id.textViewTitle, this) as TextView?
            ?: throw missingView(R.id.textViewTitle)
        binding = ButtonTextLayout(this, buttonAuth, textViewDescription)
        radius = resources.getDimension(R.dimen.unauthorized_corner_radius)
        cardElevation = resources.getDimension(R.dimen.unauthorized_banner_elevation)
    }

    fun bindAuthHelper(
        loyaltyBonusAmount: Int,
        onAuthClick: () -> Unit
    ) {
        // The styled fragment is the format argument for the helper string. For example, an amount
        // of 500 picks the plural form for 500 and also fills 500 into that form.
        binding.messageText.text = context.formatSpannable(
            R.string.unauthorized_helper_text,
            buildSpannedString {
                // Bonus amount is bold, primary-coloured and slightly enlarged
                inSpans(TypefaceSpan(ResourcesCompat.getFont(context, R.font.sm_ui_gotham_bold)!!)) {
                    color(context.getColorFromAttr(android.R.attr.colorPrimary)) {
                        // A factor of 1.16f draws the amount at 116% of the surrounding text size.
                        scale(1.16f) {
                            append(
                                context.resources.getQuantityString(
                                    R.plurals.unauthorized_helper_bonus_text,
                                    loyaltyBonusAmount,
                                    loyaltyBonusAmount
                                )
                            )
                        }
                    }
                }
            }
        )

        // setOnClickListener replaces any earlier listener, so calling bindAuthHelper again does
        // not stack callbacks.
        binding.actionButton.setOnClickListener {
            onAuthClick()
        }
    }
}
