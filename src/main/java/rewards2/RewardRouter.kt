package rewards2

import app.deeplink2.ScreenFactory
import di.providers.ScreenNavigator
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.RewardContent

/**
 * The not-available reward sheet: the about-rewards page through the navigator, the reward's link through the
 * screen factory.
 */
class RewardRouter constructor(
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val outDestinations: ScreenNavigator,
) : BaseViewModel() {

    /** Opens the page that tells how rewards are earned. */
    fun navigateToReward(aboutRewards: String) {
        navigate(outDestinations.navigateTo(aboutRewards))
    }

    /** Opens the reward's link (a deep link of the app). */
    fun navigateToUrl(content: RewardContent) {
        content.link?.let(innerDeepLinkNavigationManager::create)?.let(this::navigate)
    }
}
