/*
 * Holds three date formatters fixed to the default locale at construction: numeric day.month.year,
 * day with full month name and year, and standalone month with year.
 */
package app.trainings.deeplink

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateFormatters {
    val numericDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())

    val longDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())

    val monthYearFormat: SimpleDateFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
}
