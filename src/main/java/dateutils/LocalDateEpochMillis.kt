package dateutils

import app.format.DateUtils
import java.time.LocalDate

/** The start of this day in epoch milliseconds (UTC), as the date pickers take their selection. */
val LocalDate.localDateToEpochMillis: Long
    get() = DateUtils.localDateToEpochMillis(this)
