/*
 * Title-cases only the first character by the default locale; empty input is returned as is.
 */
package app.util4

import java.util.Locale

fun String.capitalize(): String {
    if (isEmpty()) {
        return this
    }
    return this[0].titlecase(Locale.getDefault()) +
            substring(1)
}
