package rewards2

import app.deeplink2.ScreenFactory
import di.providers.ScreenNavigator
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Stores a screen factory and a navigator; adds nothing to BaseViewModel.
 */
class RewardRouter constructor(
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val outDestinations: ScreenNavigator,
) : BaseViewModel()
