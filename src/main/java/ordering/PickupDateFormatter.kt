package ordering

import android.content.Context
import app.format.TextUtils2
import kz.belmevo.android.app.R
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class PickupDateFormatter(val context: Context) {

    companion object {
        private fun createFormatter(pattern: String): DateTimeFormatter {
            // The default locale is read when the formatter is built, so a later locale change
            // does not alter month or weekday names.
            return DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        }

        /**
         * Appends other after ", " only when it is not blank. For example,
         * "Mon".joinNonBlank("10:00") gives "Mon, 10:00", and joinNonBlank(" ") gives "Mon".
         */
        fun String.joinNonBlank(other: String?): String {
            return other?.takeIf { it.isNotBlank() }?.let { this + ", " + it } ?: this
        }
    }

    private val timeFormatter = createFormatter("HH:mm")
    private val dateFormatter = createFormatter("dd.MM.yyyy")
    val dayMonthFormatter = createFormatter("d MMMM")
    private val shortDayMonthFormatter = createFormatter("d MMM")
    private val weekdayFormatter = createFormatter("EEE")
    private val weekdayDayMonthFormatter = createFormatter("EEE, d MMMM")

    fun formatDayMonth(date: LocalDate): String = dayMonthFormatter.format(date)

    fun formatWeekdayDayMonth(date: LocalDate): String {
        // Capitalised because some locales give weekday names in lowercase.
        return TextUtils2.capitalizeFirst(weekdayDayMonthFormatter.format(date), Locale.getDefault())
    }

    fun formatWeekday(date: LocalDate): String {
        return TextUtils2.capitalizeFirst(weekdayFormatter.format(date), Locale.getDefault())
    }

    /**
     * A null earliest date always falls through to the dated label.
     */
    fun availabilityLabel(today: LocalDate, earliest: LocalDate?): String = when {
        earliest?.let { today.isEqual(it) } == true -> context.getString(R.string.pickup_availability_today)
        earliest?.let { today.isEqual(it.plusDays(1)) } == true -> context.getString(R.string.pickup_availability_tomorrow)
        else -> context.getString(R.string.pickup_availability_date, formatDayMonth(today))
    }

    /** "Today" when [date] is the territory's today, else "From" its day and month; empty without a date. */
    fun formatPickupDateTitle(date: LocalDate?, territoryDate: LocalDate?): String = when {
        date == null -> ""
        date.isEqual(territoryDate ?: LocalDate.now()) -> context.getString(R.string.pickup_availability_today)
        else -> context.getString(R.string.pickup_availability_date, formatDayMonth(date))
    }

    fun formatDotted(date: LocalDate): String = dateFormatter.format(date)
    /**
     * Keeps only hour and minute; the date and offset are dropped.
     */
    fun formatDateTime(dateTime: OffsetDateTime): String = timeFormatter.format(dateTime)

    val dayMonthTimeFormatter = createFormatter("d MMMM, HH:mm")
    private val dayDotMonthFormatter = createFormatter("d.MM")

    /**
     * Today and tomorrow get words. Any other date, or a null today, shows day and month, for
     * example "5 March" in English.
     */
    fun shortAvailabilityText(date: LocalDate, today: LocalDate?): String = when {
        today != null && date.isEqual(today) -> context.getString(R.string.pickup_availability_today)
        today != null && date.isEqual(today.plusDays(1)) -> context.getString(R.string.pickup_availability_tomorrow)
        else -> formatDayMonth(date)
    }

    /**
     * When a store pickup is ready, against the territory's [today]: "Today", "Tomorrow" or the day and month, with
     * the time after a comma when [withTime] (the remote config's pickup availability time).
     */
    fun formatShopDate(dateTime: OffsetDateTime, today: LocalDate?, withTime: Boolean): String =
        shortAvailabilityText(dateTime.toLocalDate(), today).joinNonBlank(formatDateTime(dateTime).takeIf { withTime })

    /** When a pickup point's parcel arrives, in parts: "Today", "Tomorrow" or the day and month; then its weekday. */
    fun formatExtPickupDate(date: LocalDate, today: LocalDate?): List<String> =
        listOf(shortAvailabilityText(date, today), formatWeekday(date))
}
