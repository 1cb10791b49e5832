package app.reward

import app.deeplink2.ScreenFactory
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * A BaseViewModel that holds only the injected ScreenFactory.
 */
class RewardPurchasedWithTextDialogFragment2(
    val innerDeepLinkNavigationManager: ScreenFactory
) : BaseViewModel()
