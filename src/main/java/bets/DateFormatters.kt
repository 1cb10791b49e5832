/*
 * Formats LocalDateTime with the "d MMMM" day-month pattern, using the default locale read at
 * construction.
 */
package bets

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateFormatters {
    val dayMonthFormatter = DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())
    /**
     * Not used by formatDate.
     */
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

    fun formatDate(date: LocalDateTime): String {
        return dayMonthFormatter.format(date)
    }
}
