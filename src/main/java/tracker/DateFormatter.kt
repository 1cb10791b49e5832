/*
 * Formats dates for tracker screens, using java.time patterns and standalone month names from
 * SimpleDateFormat. All formatters are built once with the default locale at construction, so a
 * later locale change does not reach them.
 */
package tracker

import app.format.toEpochMillis
import extensions.capitalizeFirstLetter as capitalizeFirst

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

public class DateFormatter {

    val shortDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yy", Locale.getDefault())

    val fullDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())

    val longDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())

    val dateTimeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

    val rangeDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())

    val isoDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())

    val dayOfMonthFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("d", Locale.getDefault())

    val dayOfWeekFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EE", Locale.getDefault())

    /**
     * "LLLL" gives the standalone month form, unlike the TextStyle.FULL form used by the
     * day-and-month methods. Shared SimpleDateFormat instances must not be used from several
     * threads at once.
     */
    val monthNameFormatter: SimpleDateFormat =
        SimpleDateFormat("LLLL", Locale.getDefault())

    val shortMonthFormatter: SimpleDateFormat =
        SimpleDateFormat("LLL", Locale.getDefault())

    val monthYearFormatter: SimpleDateFormat =
        SimpleDateFormat("LLLL yyyy", Locale.getDefault())

    /**
     * The date is converted to epoch millis because SimpleDateFormat cannot take a LocalDate; only
     * the first letter is capitalized.
     */
    public fun formatMonthName(date: LocalDate): String =
        monthNameFormatter.format(date.toEpochMillis()).capitalizeFirst(Locale.getDefault())

    /**
     * Uses the date's own local date, and the result stays uncapitalized.
     */
    public fun formatMonthYear(date: OffsetDateTime): String =
        monthYearFormatter.format(date.toLocalDate().toEpochMillis())

    /**
     * Abbreviations such as "dec." become "Dec": capitalized, dots removed, then cut to three
     * characters. Any abbreviation shorter than three characters after removing dots makes
     * substring throw.
     */
    public fun formatShortMonth(date: LocalDate): String =
        shortMonthFormatter
            .format(date.toEpochMillis())
            .capitalizeFirst(Locale.getDefault())
            .replace(".", "")
            .substring(0, 3)

    /** A calendar day's number ("7"). */
    public fun formatDayOfMonth(date: LocalDate): String = dayOfMonthFormatter.format(date)

    /** A weekday's short name ("mon"). */
    public fun formatDayOfWeek(date: LocalDate): String = dayOfWeekFormatter.format(date)

    /** A bonus day's date, the day and the month ("5 December"). */
    public fun getFullMonthNoFullYear(date: LocalDate): String =
        date.dayOfMonth.toString() + " " + date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())

    /**
     * Same output as getFullMonthNoFullYear, but the day and month are taken in the value's own
     * offset, not converted to another zone.
     */
    public fun formatDayAndMonth(date: OffsetDateTime): String =
        date.dayOfMonth.toString() + " " + date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())

}
