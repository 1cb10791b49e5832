package app.locale

import java.util.Locale

/**
 * Implementations define the default, the supported set, and an integer index and rank per locale.
 */
interface LocaleSettings {

    val defaultLocale: Locale

    val supportedLocales: List<Locale>

    val isSystemDefault: Boolean

    fun getLocaleIndex(locale: Locale): Int

    fun getLocaleRank(locale: Locale): Int
}
