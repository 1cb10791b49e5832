/*
 * Pairs an optional start time with an optional length, and either one may be null.
 */
package app.statistic.model

import java.time.Duration
import java.time.LocalDateTime

data class DurationInfo(
    val start: LocalDateTime?,
    val duration: Duration?,
) {
    override fun toString(): String = "Duration(start=$start, duration=$duration)"
}
