/*
 * Turns a count of seconds into localized text of hours, minutes and seconds, each followed by its
 * resource suffix, leaving out the parts that are zero.
 */
package app.trainings.deeplink

import android.content.Context
import text.util.formatInt
import kz.belmevo.android.app.R

class DurationFormatter(
    val context: Context
) {
    fun formatDuration(durationSeconds: Int): String {
        val hourSuffix = context.getString(R.string.training_data_type_hours)
        val minSuffix = context.resources.getString(R.string.training_data_type_minutes)
        val secSuffix = context.resources.getString(R.string.training_data_type_seconds)

        // Integer division and remainder split the input: 3725 gives totalMinutes 62, seconds 5,
        // hours 1 and minutes 2. A negative input keeps its sign in seconds, since Kotlin division
        // truncates toward zero.
        var totalMinutes = durationSeconds / 60
        val seconds = durationSeconds % 60
        var hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        return StringBuilder().apply {
            when {
                // Branch order matters: the first two branches cover every case with zero hours,
                // so the later ones only run with at least one hour. Only hours pass through
                // formatInt.
                hours == 0 && minutes != 0 -> {
                    append(minutes)
                    append(" ")
                    append(minSuffix)
                    if (seconds != 0) {
                        append(" ")
                        append(seconds)
                        append(" ")
                        append(secSuffix)
                    }
                }

                // Zero input lands here and still prints 0 with the seconds suffix.
                hours == 0 && minutes == 0 -> {
                    append(seconds)
                    append(" ")
                    append(secSuffix)
                }

                // Whole hours with no minutes: 3600 prints only the hours, and 3605 adds the
                // seconds.
                minutes == 0 -> {
                    append(formatInt(hours))
                    append(" ")
                    append(hourSuffix)
                    if (seconds != 0) {
                        append(" ")
                        append(seconds)
                        append(" ")
                        append(secSuffix)
                    }
                }

                seconds == 0 -> {
                    append(formatInt(hours))
                    append(" ")
                    append(hourSuffix)
                    append(" ")
                    append(minutes)
                    append(" ")
                    append(minSuffix)
                }

                else -> {
                    // All three parts are non-zero here: 3725 prints 1, 2 and 5, each with its
                    // suffix.
                    append(formatInt(hours))
                    append(" ")
                    append(hourSuffix)
                    append(" ")
                    append(minutes)
                    append(" ")
                    append(minSuffix)
                    append(" ")
                    append(seconds)
                    append(" ")
                    append(secSuffix)
                }
            }
        }.toString()
    }
}
