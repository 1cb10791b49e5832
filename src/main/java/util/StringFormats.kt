package util

import java.util.Locale

object StringFormats {
    /** Formats with the US locale, so numbers don't depend on the device language. */
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)
}
