package app.format

import java.time.LocalDate
import java.time.LocalDateTime

/** Start of the day in UTC, in epoch millis (see DateUtils). */
fun LocalDate.toEpochMillis(): Long = DateUtils.localDateToEpochMillis(this)

/** The date-time as epoch millis (see DateUtils). */
fun LocalDateTime.toEpochMillis(): Long = DateUtils.localDateTimeToEpochMillis(this)

/** The UTC date of the epoch millis (see DateUtils). */
fun Long.epochMillisToLocalDate(): LocalDate = DateUtils.epochMillisToLocalDate(this)
