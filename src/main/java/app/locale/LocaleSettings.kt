/*
 * Describes the app's locale options: a default locale, the supported locales, whether the system
 * default is used, and index and rank lookups for a locale.
 */
package app.locale

import java.util.Locale

interface LocaleSettings {

    fun getDefaultLocale(): Locale

    fun getSupportedLocales(): List<Locale>

    fun isSystemDefault(): Boolean

    fun getLocaleIndex(locale: Locale): Int

    fun getLocaleRank(locale: Locale): Int
}
