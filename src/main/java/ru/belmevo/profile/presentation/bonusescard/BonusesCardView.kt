/*
 * Provides a flat, rounded MaterialCardView that inflates the bonuses card layout into itself and
 * sends taps on its clickable area to an optional BonusCardListener. setup must supply the date
 * formatter before dateFormatter is read.
 */
package ru.belmevo.profile.presentation.bonusescard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.theme.getDrawable
import app.theme.resolveAttributeResourceId
import app.ui.bonuses.BonusCardListener
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.profile.databinding.ViewBonusesCardBinding
import ru.belmevo.profile.presentation.views.QrRefreshView

class BonusesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {

    /**
     * A read before setup throws UninitializedPropertyAccessException.
     */
    lateinit var dateFormatter: ProfileDateFormatter
    var listener: BonusCardListener? = null

    /**
     * Declared before init, so the inflated children already exist when the click listener is
     * attached below.
     */
    val binding: ViewBonusesCardBinding = ViewBonusesCardBinding
        .inflate(LayoutInflater.from(this.context), this)

    val qrRefreshView: QrRefreshView
        get() = binding.qrRefreshView

    init {
        // The theme's selectable background, set as the foreground, gives touch feedback over the
        // card content.
        foreground = getDrawable(resolveAttributeResourceId(android.R.attr.selectableItemBackground, this.context), this.context)
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.bonus_card_corner_radius)
        // The listener is read at click time, so a listener assigned later still takes effect, and
        // while it is null taps do nothing.
        binding.viewClickableArea.setOnClickListener { listener?.handleClick(this@BonusesCardView) }
    }

    fun setup(dateFormatter: ProfileDateFormatter) {
        this.dateFormatter = dateFormatter
    }
}
