package rewardlink

import app.deeplink2.ScreenFactory
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.RewardButton
import ru.belmevo.profile.data.model.RewardContent

/** The bought link reward's sheet: its button's and "more" links through the screen factory, and closing. */
class RewardPurchasedWithLinkViewModel(
    private val innerDeepLinkNavigationManager: ScreenFactory,
) : BaseViewModel() {

    fun onActionButtonClick(button: RewardButton) {
        innerDeepLinkNavigationManager.create(button.url)?.let(this::navigate)
    }

    fun onMoreInfoClick(content: RewardContent) {
        content.moreInfo?.let(innerDeepLinkNavigationManager::create)?.let(this::navigate)
    }

    fun openBackDialog() = navigateBack()
}
