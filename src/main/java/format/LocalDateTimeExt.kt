package format

import java.time.LocalDateTime
import java.time.ZoneId

/** Epoch milliseconds of this local date-time in the device's time zone. */
fun LocalDateTime.localDateTimeToEpochMillis(): Long =
    atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
