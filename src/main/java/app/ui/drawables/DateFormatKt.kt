/*
 * Formats a time given in seconds since the epoch as day, full month name and year through a
 * string resource.
 */
package app.ui.drawables

import android.content.Context
import kz.belmevo.android.app.R
import java.util.Calendar

internal val calendarThreadLocal = CalendarThreadLocal()

const val ZERO = 0

internal fun Context.formatDayMonthYear(timeInSeconds: Int): String {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)

    val resources = resources

    // Converted to Long before multiplying, since 1,700,000,000 s times 1,000 overflows Int.
    calendar.timeInMillis = timeInSeconds.toLong() * 1_000L

    val dateYear = calendar.get(Calendar.YEAR)

    return resources.getString(
        R.string.date_format_day_month_year,
        calendar.get(Calendar.DAY_OF_MONTH),
        resources.getStringArray(R.array.vk_months_full)[minOf(calendar.get(Calendar.MONTH), 11)],
        dateYear
    )
}
