/*
 * Builds display strings for tracker values by combining number formatting helpers with string and
 * plural resources read through the Context. Calories, distance, duration and steps take flags
 * that add or shorten a unit label. formatMinutes delegates long spans to formatDays.
 */
package tracker

import android.content.Context

import app.format.RuIntegerFormat.formatIntegerRu
import format.number.createFormatSymbols
import format.number.formatFloat
import format.number.formatLong

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kz.belmevo.android.app.R

public class TrackerTextFormatter(
    val context: Context
) {
    fun formatCalories(value: Float, withName: Boolean, short: Boolean): String =
        buildString {
            // toInt truncates toward zero, so 152.9 shows as 152.
            append(formatIntegerRu(value.toInt()))

            if (withName) {
                append(" ")
                append(
                    context.getString(
                        if (short)
                            R.string.tracker_challenge_data_type_ccal
                        else
                            R.string.tracker_statistic_data_type_calories
                    )
                )
            }
        }

    /** A height in centimetres, one decimal at most ("175 cm", "175.5 cm"). */
    fun formatHeight(value: Float): String =
        context.getString(R.string.tracker_settings_height_value, app.format.FloatFormat.formatOneDecimalTrimmed(value))

    /** A weight in kilograms, one decimal at most. */
    fun formatWeight(value: Float): String =
        context.getString(R.string.tracker_settings_weight_value, app.format.FloatFormat.formatOneDecimalTrimmed(value))

    /** A shoe size, one decimal at most. */
    fun formatShoeSize(value: Float): String = app.format.FloatFormat.formatOneDecimalTrimmed(value)

    /**
     * The plural form is chosen from the same count. A whole-number input never shows a fraction
     * digit, so 1500 prints as 1,500 using the grouping symbol from createFormatSymbols.
     */
    fun formatDays(days: Int): String {
        val decimalFormatSymbols: DecimalFormatSymbols = createFormatSymbols()
        val daysFormat: DecimalFormat = DecimalFormat("###,###.#", decimalFormatSymbols)
        daysFormat.roundingMode = RoundingMode.CEILING
        return daysFormat.format(days.toFloat()) + " " + context.resources.getQuantityString(R.plurals.tracker_days_plurals, days)
    }

    fun formatDistance(withName: Boolean, value: Float): String =
        buildString {
            // Kilometres are written through BigDecimal to avoid exponent notation. Infinite and
            // NaN values keep their plain text.
            val kilometers = (value / 1000).let { if (it.isFinite()) it.toBigDecimal().toPlainString() else it.toString() }
            val dot = kilometers.indexOf('.')
            // The value is cut to one decimal, not rounded: 1289 m gives "1.289", which becomes
            // "1.2". A value with no dot, such as a very large or non-finite one, is formatted
            // whole.
            if (dot != -1 && kilometers.length >= dot + 2) {
                append(
                    kilometers.substring(0, dot + 2).toFloat().formatFloat()
                )
            } else {
                append((value / 1000).formatFloat())
            }

            if (withName) {
                append(" ")
                append(context.getString(R.string.tracker_statistic_data_type_distance))
            }
        }

    /**
     * The quotient by 60 gets the hours label and the remainder the minutes label. So 125 gives 2
     * hours 5 minutes, 45 gives 45 minutes, and 0 gives 0 minutes.
     */
    fun formatDuration(seconds: Long, short: Boolean): String =
        buildString {
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60

            if (minutes == 0L) {
                append(remainingSeconds)
                append(" ")
                append(context.resources.getString(R.string.tracker_statistic_data_type_time_minutes))
            } else if (remainingSeconds == 0L) {
                append(minutes.formatLong())
                if (short) {
                    append(" ")
                    append(context.getString(R.string.tracker_statistic_data_type_time_hours))
                }
            } else {
                append(minutes.formatLong())
                append(" ")
                append(context.getString(R.string.tracker_statistic_data_type_time_hours))
                append(" ")
                append(remainingSeconds)
                append(" ")
                append(context.resources.getString(R.string.tracker_statistic_data_type_time_minutes))
            }
        }

    fun formatSteps(steps: Long, short: Boolean): String =
        buildString {
            append(steps.formatLong())

            if (short) {
                append(" ")
                // For the plural choice the count is converted to Int, so counts beyond the Int
                // range wrap.
                append(context.resources.getQuantityString(R.plurals.tracker_steps_plurals, steps.toInt()))
            }
        }

    /** A challenge's dates: "start – end", one of them when the other is missing, or empty. */
    fun formatDates(start: String?, end: String?): String = listOfNotNull(start, end).joinToString(" – ")

    /**
     * Zero gives an empty string. Up to 1440 gives clock form: 90 becomes "01:30" and 1440 becomes
     * "24:00". Above 1440, only whole days are shown, so 2000 becomes 1 day. A negative value goes
     * to the clock branch, and -90 prints as "-1:-30".
     */
    fun formatMinutes(totalMinutes: Int): String {
        return when {
            totalMinutes == 0 -> ""
            totalMinutes <= 1440 -> {
                val hours: Int = totalMinutes / 60
                val minutes: Int = totalMinutes % 60
                String.format("%02d:%02d", hours, minutes)
            }
            else -> formatDays(totalMinutes / 1440)
        }
    }


}
