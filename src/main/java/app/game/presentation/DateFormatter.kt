/*
 * Holds three date formatters with fixed day, month-name and year patterns, built once per
 * instance in the default locale of that moment. Only the date-only pattern is reached through
 * formatDate; the other two are public for callers to use directly.
 */
package app.game.presentation

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateFormatter(private val context: Context) {

    private val dateFormatter = DateTimeFormatter.ofPattern(
        "d MMMM yyyy",
        Locale.getDefault()
    )
    val dateTimeFormatter = DateTimeFormatter.ofPattern(
        "d MMMM yyyy HH:mm",
        Locale.getDefault()
    )
    val dayMonthFormatter = DateTimeFormatter.ofPattern(
        "d MMMM",
        Locale.getDefault()
    )

    fun formatDate(date: LocalDate): String = dateFormatter.format(date)

}
