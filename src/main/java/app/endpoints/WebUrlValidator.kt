package app.endpoints

import android.util.Patterns
import app.filter.StringMatcher

/**
 * Валидатор ссылок.
 */
class WebUrlValidator : StringMatcher {

    /**
     * Возвращает true, если ссылка прошла валидацию.
     */
    override fun matches(link: String): Boolean = (link.startsWith("https") || link.startsWith("http"))
            && Patterns.WEB_URL.matcher(link).matches()
}
