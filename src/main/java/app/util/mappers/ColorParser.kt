/*
 * Turns a colour string into an Android colour int, or null after logging a parse failure.
 */
package app.util.mappers

import android.graphics.Color
import logging.Logger as Logger2

object ColorParser {

    fun parseColor(str: String?): Int? {
        return try {
            // A null input is parsed as an empty string, which ends in a catch branch.
            Color.parseColor(str.orEmpty())
        } catch (exception: IllegalArgumentException) {
            Logger2.e(exception)
            null
        } catch (exception: StringIndexOutOfBoundsException) {
            Logger2.e(exception)
            null
        }
    }
}
