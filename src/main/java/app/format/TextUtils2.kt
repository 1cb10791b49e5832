/*
 * String helpers: capitalising the first character with Unicode special cases, keeping only digits
 * and dots, and parsing HTML across Android API levels.
 */
package app.format

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale

object TextUtils2 {
    @JvmStatic
    fun capitalizeFirst(text: String, locale: Locale): String {
        // An empty string is returned as is, since there is no first character to change.
        if (text.isEmpty()) {
            return text
        }
        val prefix = buildString {
            val first = text[0]
            if (Character.isLowerCase(first)) {
                var replacement = first.toString().uppercase(locale)
                // Some characters upper-case to several characters; only the first stays upper
                // case and the rest are lower-cased.
                if (replacement.length > 1) {
                    // For this one character the multi-character upper case form is kept as is.
                    if (first != 'ŉ') {
                        replacement = replacement[0] +
                            replacement.substring(1).lowercase(Locale.ROOT)
                    }
                } else if (replacement == first.toString().uppercase(Locale.ROOT)) {
                    // Reached when the single-character upper case equals the root upper case;
                    // title case is used, so 'ǆ' becomes 'ǅ', not 'Ǆ'.
                    replacement = Character.toTitleCase(first).toString()
                }
                append(replacement)
            } else {
                append(first)
            }
        }
        return prefix + text.substring(1)
    }

    @JvmStatic
    fun stripNonNumeric(text: String): String =
        text.replace(Regex("[^\\d.]"), "")

    @JvmStatic
    fun fromHtmlCompat(text: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)!!
        }
}
