/*
 * Exposes the private locale preferences file as a Lazy, so the file is opened only when a caller
 * first reads its value.
 */
package ru.belmevo.locale.data.preferences

import android.content.Context
import android.content.SharedPreferences

internal class LocalePreferencesStorage(
    private val context: Context
) {

    val localePreferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            LOCALE_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
    }

    private companion object {
        private const val LOCALE_PREFERENCES_NAME = "locale_preferences"
    }
}
