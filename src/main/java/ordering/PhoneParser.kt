/*
 * Splits a phone string into a one-digit country code and the remaining digits. The ISO code is
 * always fixed to RU.
 */
package ordering

import app.format.TextUtils2
import ru.belmevo.commoncore.data.model.Phone

object PhoneParser {

    fun parsePhone(text: String): Phone {
        val strippedPhone = TextUtils2.stripNonNumeric(text)

        // Both branches take the first digit, so "79123456789" gives code 7 and national number
        // "9123456789". An empty result throws on first().
        val code = if (strippedPhone.startsWith("7")) {
            "7"
        } else {
            strippedPhone.first().toString()
        }.toInt()

        return Phone(
            countryCode = code,
            nationalNumber = strippedPhone.substring(1),
            isoCode = "RU",
        )
    }
}
