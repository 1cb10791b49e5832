/*
 * Formats seconds as zero-padded hours:minutes:seconds, e.g. 3725 gives "01:02:05"; hours are not
 * wrapped, so 90000 gives "25:00:00".
 */
package bday

object DurationFormatter {

    fun formatDuration(seconds: Long): String {
        (seconds / 3600).let { hours ->
            (seconds % 3600 / 60).let { minutes ->
                return String.format(
                    format = "%02d:%02d:%02d",
                    hours,
                    minutes,
                    seconds % 60
                )
            }
        }
    }

}
