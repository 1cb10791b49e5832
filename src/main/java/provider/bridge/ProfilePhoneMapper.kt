/*
 * Turns possibly missing phone and text values into display strings, using "N/A" when absent.
 */
package provider.bridge

import app.phone.PhoneMaskFormatter
import ru.belmevo.commoncore.data.model.Phone

class ProfilePhoneMapper(
    private val phoneFormatter: PhoneMaskFormatter
) {

    /**
     * Null phone gives "N/A"; otherwise every whitespace character is stripped from the formatted
     * result.
     */
    fun toDigits(phone: Phone?): String {
        val formatted = phone?.let(phoneFormatter::formatPhone)
        val compact = formatted?.filterNot(Char::isWhitespace)
        return compact ?: "N/A"
    }

    fun valueOrNa(value: String?): String {
        // Empty strings are treated like null.
        return if (value.isNullOrEmpty()) "N/A" else value
    }
}
