package app.reward

import app.deeplink2.ScreenFactory
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.RewardContent

/**
 * The bought text reward's sheet: its "more" link through the screen factory, and closing.
 */
class RewardPurchasedWithTextDialogFragment2(
    val innerDeepLinkNavigationManager: ScreenFactory
) : BaseViewModel() {

    /** Opens the reward's "more" link (a deep link of the app). */
    fun onMoreInfoClick(content: RewardContent) {
        content.moreInfo?.let(innerDeepLinkNavigationManager::create)?.let(this::navigate)
    }

    fun openBackDialog() = navigateBack()
}
