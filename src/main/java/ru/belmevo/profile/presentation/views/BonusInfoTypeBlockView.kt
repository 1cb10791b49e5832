/*
 * Flat card for one bonus type that shows a title, a formatted amount and, when given, a badge
 * about bonuses that expire on a date. Its layout is inflated into the card itself at
 * construction, and bindData fills the same views on every call, so one view can be rebound with
 * new values.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import com.google.android.material.card.MaterialCardView
import databinding.ViewBonusInfoTypeBlockBinding
import format.formatIntegerRu
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.profile.data.model.bonus.BonusAmountItem

class BonusInfoTypeBlockView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    val binding =
        ViewBonusInfoTypeBlockBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = 0F
    }

    fun bindData(
        titleRes: Int,
        amount: Int,
        item: BonusAmountItem?,
        dateFormatter: ProfileDateFormatter
    ) {
        with(binding) {
            textViewTitle.setText(context.getString(titleRes))
            // Uses the amount argument, while the badge below shows the item's own amount.
            textViewValue.setText(amount.formatIntegerRu())

            val expirationDate = item?.dateEnd

            // Both a non-null item and its end date are needed for the badge; otherwise it is
            // hidden, so rebinding clears a badge shown earlier.
            if (item != null && expirationDate != null) {
                badgeView.isGone = false
                badgeView.setBadgeText(context.getString(
                    R.string.bonus_debit_transaction_template,
                    item.amount.formatIntegerRu(),
                    dateFormatter.formatShortDate(expirationDate)
                ))
            } else {
                badgeView.isGone = true
            }
        }
    }
}
