/*
 * Backs the reward activation dialog. activate runs the activation use case for the reward's code
 * and feeds its loading and outcome into activationState. navigateToUrl turns a reward's link into
 * a screen through the ScreenFactory and navigates to it.
 */
package profile.reward

import app.deeplink2.ScreenFactory
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.Reward
import ru.belmevo.profile.data.model.RewardContent
import ru.belmevo.profile.domain.ActivateRewardUseCase

class ActivateRewardViewModel(
    private val activateRewardUseCase: ActivateRewardUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory
) : BaseViewModel() {

    private val _activationState = MutableLiveEvent<Result2<Unit>>()
    val activationState = _activationState

    /** Buys the reward with points (v1/rewards/{rewardCode}). */
    fun activate(reward: Reward) {
        _activationState.launchLoadData(
            activateRewardUseCase.executeFlow(ActivateRewardUseCase.Params(reward.rewardCode))
        )
    }

    /** Opens the reward's link (a deep link of the app). */
    fun navigateToUrl(content: RewardContent) {
        // When the content has no link, no screen is created and nothing navigates.
        content.link?.let(innerDeepLinkNavigationManager::create)?.let(this::navigate)
    }
}
