/*
 * Persists a true "locale_select_locale_on_start" flag in the locale manager's preferences,
 * ignoring the params.
 */
package locale2

import app.locale2.LocaleManager
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class MarkLocaleSelectOnStartUseCase(private val localeManager: LocaleManager) :
    UseCaseUnary<EmptyParams, Unit>() {

    override suspend fun execute(params: EmptyParams) {
        // apply() commits in the background, so the call returns before the value reaches disk.
        localeManager.preferencesStorage.localePreferences.value
            .edit().putBoolean("locale_select_locale_on_start", true).apply()
    }
}
