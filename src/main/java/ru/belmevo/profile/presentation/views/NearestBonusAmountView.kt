/*
 * Shows a badge with the summed bonus amount that expires soonest and its formatted expiry date,
 * and hides itself when no bonus detail has an end date.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.format.RuIntegerFormat
import app.format.toEpochMillis
import bonus.BonusShortInfo
import java.time.LocalDate
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.profile.data.model.bonus.BonusAmountItem

class NearestBonusAmountView(
    context: Context,
    attrs: AttributeSet?
) : BadgeView(context, attrs) {

    fun updateNearestBonus(
        bonusInfo: BonusShortInfo,
        dateFormatter: ProfileDateFormatter
    ) {

        // Details without an end date never count toward the nearest expiry.
        val allDetails: List<BonusAmountItem> =
            bonusInfo.details.filter { bonusItem -> bonusItem.dateEnd != null }

        val nearestDate: LocalDate? =
            allDetails.minByOrNull { bonusItem -> bonusItem.dateEnd?.toEpochMillis() ?: Long.MAX_VALUE }?.dateEnd

        val allNearestBonuses: List<BonusAmountItem> =
            allDetails.filter { bonusItem -> bonusItem.dateEnd == nearestDate }

        // All details sharing the earliest end date are summed: amounts 50 and 20 ending on the
        // same earliest day, plus 100 ending later, give 70.
        val nearestAmount: Int =
            allNearestBonuses.fold(0) { acc, bonusItem -> acc + bonusItem.amount }

        if (nearestDate != null) {
            val badgeText = context.getString(
                R.string.profile_nearest_bonus_detail,
                RuIntegerFormat.formatIntegerRu(nearestAmount),
                resources.getQuantityString(R.plurals.bonuses, nearestAmount),
                dateFormatter.formatFullDate(nearestDate),
            )
            setBadgeText(badgeText)
        }

        // INVISIBLE keeps the badge's layout space; with no dated details, badge text from an
        // earlier call is left unchanged.
        visibility = if (nearestDate != null) View.VISIBLE else View.INVISIBLE
    }
}
