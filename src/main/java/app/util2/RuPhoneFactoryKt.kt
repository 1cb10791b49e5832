/*
 * Builds a Phone with country code 7 and region "RU" from nullable text.
 */
package app.util2

import app.format.TextUtils2
import ru.belmevo.commoncore.data.model.Phone

fun String?.toRuPhone(): Phone {
    val strippedNumber = TextUtils2.stripNonNumeric(this.orEmpty())
    // Drops the first remaining character, e.g. "79123456789" becomes "9123456789".
    val phoneNumber = strippedNumber.drop(1)
    return Phone(7, phoneNumber, "RU")
}
