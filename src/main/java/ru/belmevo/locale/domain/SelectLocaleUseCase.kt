/*
 * Saves a newly chosen locale and returns whether anything changed; a change of country also runs
 * the logout task first.
 */
package ru.belmevo.locale.domain

import java.util.Locale
import app.locale2.LocaleManager
import app.coroutines.UnitTask
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SelectLocaleUseCase(
    private val globalLocalLogoutUseCase: UnitTask,
    private val localeManager: LocaleManager
) : UseCaseUnary<SelectLocaleUseCase.Params, Boolean>() {

    override suspend fun execute(params: Params): Boolean {
        return when {
            // If the locale is the same, nothing is saved and false is returned.
            params.newLocale == localeManager.currentLocale -> false

            // If the country differs, as from en_US to en_GB, the logout task runs before the new
            // locale is saved.
            params.newLocale.country != localeManager.currentLocale.country -> {
                globalLocalLogoutUseCase.run()
                localeManager.saveLocale(params.newLocale)
                true
            }

            else -> {
                // If only the language differs, as from en_US to ru_US, the locale is saved
                // without logging out.
                localeManager.saveLocale(params.newLocale)
                true
            }
        }
    }

    data class Params(
        val newLocale: Locale
    )
}
