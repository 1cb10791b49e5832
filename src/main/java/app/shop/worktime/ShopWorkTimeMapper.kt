/*
 * Turns a shop's week schedule and condition into a ShopSchedule with display text, a text color
 * and flags. The text comes from string resources resolved through the PhoneFormatter's context.
 * The color stays defaultTextColor except for closed shops, which get the theme's colorError.
 */
package app.shop.worktime

import app.models.ShopBase
import shop.schedule.ShopSchedule
import app.theme.getColorFromAttr
import java.time.LocalDate
import kz.belmevo.android.app.R
import phone.mapping.PhoneFormatter
import ru.belmevo.subfeaturebasestores.data.model.ShopCondition

object ShopWorkTimeMapper {

    fun mapShopWorkTime(
        shop: ShopBase,
        uiContextThemeWrapper: PhoneFormatter,
        defaultTextColor: Int
    ): ShopSchedule {
        val todaySchedule = shop.weekSchedule.firstOrNull {
            // Compares against ISO day numbers, Monday 1 to Sunday 7, taken from the device clock.
            it.dayIndex == LocalDate.now().dayOfWeek.value
        }
        // True only when every entry shares one workTime; an empty schedule has size 0, so this is
        // false.
        val isWeekly = shop.weekSchedule.distinctBy { it.workTime }.size == 1
        val isShopCondition = shop.shopCondition == ShopCondition.SHOP_CLOSED
        var openColor = defaultTextColor
        var text = when {
            isShopCondition -> {
                openColor = getColorFromAttr(R.attr.colorError, uiContextThemeWrapper.context)
                uiContextThemeWrapper.context.getString(R.string.store_work_time_closed)
            }
            shop.isConvenience -> uiContextThemeWrapper.context.getString(R.string.store_work_time_convenience)
            // Reached when today has no entry or no hours, so the branches after it know
            // todaySchedule is non-null.
            todaySchedule?.workTime == null -> uiContextThemeWrapper.context.getString(R.string.store_work_time_day_off)
            isWeekly -> uiContextThemeWrapper.context.getString(
                R.string.store_work_time_everyday,
                todaySchedule.workTime?.workStartTime,
                todaySchedule.workTime?.workEndTime
            )
            else -> uiContextThemeWrapper.context.getString(
                R.string.store_work_time_today,
                todaySchedule.workTime?.workStartTime,
                todaySchedule.workTime?.workEndTime
            )
        }
        // && binds tighter than ||, so a closed shop is always flagged, and otherwise only a
        // non-convenience shop whose hours vary is flagged. index carries the chosen color.
        return ShopSchedule(
            shopNumber = shop.shopNumber,
            workTimeFormatted = text,
            index = openColor,
            flagged = !shop.isConvenience && !isWeekly || isShopCondition,
            condition = shop.shopCondition,
            available = shop.isConvenience,
            weekSchedule = shop.weekSchedule
        )
    }
}
