/*
 * Builds the selectable language list in the order the locale manager's config reports supported
 * locales. Each item gets a resources label, an icon and a selected flag that is true only for the
 * manager's current locale.
 */
package locale2

import app.locale.LocaleSettings
import app.locale2.LocaleManager
import locale.LocaleItem
import usecase.EmptyParams
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetLocaleItemsUseCase(
    private val localeManager: LocaleManager,
    private val localeConfig: LocaleSettings,
    private val resourcesRepository: ResourcesRepository,
) : UseCaseUnary<EmptyParams, List<LocaleItem>>() {

    override suspend fun execute(params: EmptyParams): List<LocaleItem> {
        // This local shadows the injected LocaleSettings. The settings are reached below only
        // through this.localeConfig.
        val localeConfig = localeManager.localeConfig

        // The rank from the settings is passed to getString as the label's resource id.
        return localeConfig.getSupportedLocales().map { locale ->
            val localeRank = this.localeConfig.getLocaleRank(locale)

            LocaleItem(
                label = resourcesRepository.getString(localeRank),
                languageIconRes = this.localeConfig.getLocaleIndex(locale),
                locale = locale,
                selected = localeManager.currentLocale == locale,
            )
        }
    }
}
