package datetime

import app.format.DateUtils
import java.time.LocalDateTime

/** Milliseconds since the epoch, reading the time as UTC (see DateUtils). */
fun LocalDateTime.localDateTimeToEpochMillis(): Long = DateUtils.localDateTimeToEpochMillis(this)
