/*
 * Builds a day.month.two-digit-year formatter and a 24-hour time formatter once per instance, and
 * joins their output with a space to print a date and time.
 */
package app.injection.misc

import android.content.Context
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateTimeFormatters(
    private val context: Context
) {
    /**
     * Locale.getDefault is read once, when the instance is created.
     */
    @Suppress("unused")
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy", Locale.getDefault())

    @Suppress("unused")
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

    /** A date and time in full: "16.12.26 14:00". */
    fun formatDateTimeFull(dateTime: java.time.LocalDateTime): String =
        "${dateFormatter.format(dateTime)} ${timeFormatter.format(dateTime)}"
}
