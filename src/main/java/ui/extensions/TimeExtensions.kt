/*
 * Converts a LocalDateTime to Unix epoch seconds, always reading it as UTC wall-clock time
 * whatever the device's zone.
 */
package ui.extensions

import java.time.LocalDateTime
import java.time.ZoneOffset

fun LocalDateTime.toEpochSeconds(): Long {
    return toEpochSecond(ZoneOffset.UTC)
}
