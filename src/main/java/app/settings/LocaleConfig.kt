/*
 * Settings for two locales, kk-KZ and ru-KZ, with kk-KZ as the default. The two lookup methods map
 * a locale to resource ids by language.
 */
package app.settings

import app.locale.LocaleSettings
import java.util.Locale
import kz.belmevo.android.app.R

class LocaleConfig : LocaleSettings {

    /**
     * One shared instance, so the default locale and the first supported locale are the same
     * object.
     */
    private val kazakhLocale = Locale("kk", "KZ")

    override fun isSystemDefault(): Boolean = true

    override fun getDefaultLocale(): Locale =
        kazakhLocale

    override fun getSupportedLocales(): List<Locale> =
        listOf(
            kazakhLocale,
            Locale("ru", "KZ")
        )

    /**
     * Matches only the language, so Locale("ru", "RU") gives the same result as ru-KZ. Any
     * unmatched language returns 0.
     */
    override fun getLocaleIndex(locale: Locale): Int {
        return when (locale.language) {
            "ru" -> R.drawable.ic_country_ru
            "kk" -> 2131231448
            else -> 0
        }
    }

    /**
     * Returns a string resource id for each known language and 0 for any other.
     */
    override fun getLocaleRank(locale: Locale): Int {
        return when (locale.language) {
            "ru" -> R.string.locale_name_ru
            "kk" -> R.string.locale_name_kz
            else -> 0
        }
    }
}
