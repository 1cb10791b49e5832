/*
 * Converts between epoch milliseconds and java.time dates, always using UTC rather than the device
 * zone, so a value and its converted form describe the same UTC instant or day.
 */
package app.format

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

object DateUtils {
    @JvmStatic
    fun epochMillisToLocalDate(value: Long): LocalDate =
        Instant.ofEpochMilli(value).atZone(ZoneOffset.UTC).toLocalDate()

    @JvmStatic
    fun localDateToEpochMillis(date: LocalDate): Long =
        date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    @JvmStatic
    fun localDateTimeToEpochMillis(time: LocalDateTime): Long =
        time.toInstant(ZoneOffset.UTC).toEpochMilli()
}
