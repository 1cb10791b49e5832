package app.format

import java.time.LocalDate

/** Start of the day in UTC, in epoch millis (see DateUtils). */
fun LocalDate.toEpochMillis(): Long = DateUtils.localDateToEpochMillis(this)

/** The UTC date of the epoch millis (see DateUtils). */
fun Long.epochMillisToLocalDate(): LocalDate = DateUtils.epochMillisToLocalDate(this)
