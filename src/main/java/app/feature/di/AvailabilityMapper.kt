package app.feature.di

import android.content.Context
import app.ordering.model2.UiZenriDex
import app.theme.getColorFromAttr
import java.time.LocalDate
import kz.belmevo.android.app.R

/**
 * A pickup point's availability block, the same for own stores and partner points.
 */
class AvailabilityMapper {

    /**
     * Colour and icon tell whether every line is there; "today" when the date is the territory's day (or today).
     */
    fun map(date: LocalDate?, territoryDate: LocalDate?, dateFormatted: String, availableCount: Int, totalCount: Int, context: Context): UiZenriDex.AvailabilityInfo {
        val isFullyAvailable = availableCount == totalCount
        return UiZenriDex.AvailabilityInfo(
            isToday = date != null && date.isEqual(territoryDate ?: LocalDate.now()),
            dateFormatted = dateFormatted,
            availableCount = availableCount,
            totalCount = totalCount,
            color = getColorFromAttr(if (isFullyAvailable) R.attr.zenriDexFullAvailableColor else R.attr.zenriDexAverageAvailableColor, context),
            icon = if (isFullyAvailable) R.drawable.ic_self_point_availability_all else R.drawable.ic_self_point_availability_not_all,
        )
    }
}
