/*
 * Copies the predictions profile and onboarding API payloads into their models field by field,
 * turning each missing text into an empty string and missing pages into an empty list.
 */
package bets.mapping

import bets.model.BetsProfile
import data.betting.ApiBetsOnboardingData
import data.betting.ApiBetsProfile
import ru.belmevo.bets.data.model.BetsOnboardingData
import ru.belmevo.bets.data.model.BetsOnboardingPage

/**
 * Maps the predictions profile and onboarding payloads; missing texts become empty.
 */
class OnboardingMapper {

    fun mapOnboardingStatus(profile: ApiBetsProfile): BetsProfile =
        BetsProfile(showOnboarding = profile.showOnboarding)

    /**
     * The participate button text goes into short, and each page's backgroundImage into imageUrl;
     * page order is kept.
     */
    fun mapOnboardingData(data: ApiBetsOnboardingData): BetsOnboardingData =
        BetsOnboardingData(
            rulesLink = data.rulesLink.orEmpty(),
            short = data.participateButtonText.orEmpty(),
            confirmationRulesError = data.confirmationRulesError.orEmpty(),
            pages = data.pages.orEmpty().map { page ->
                BetsOnboardingPage(
                    id = page.id.orEmpty(),
                    title = page.title.orEmpty(),
                    description = page.description.orEmpty(),
                    imageUrl = page.backgroundImage.orEmpty(),
                )
            }
        )
}
