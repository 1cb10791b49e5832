package profile.reward

import app.deeplink2.ScreenFactory
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.ActivateRewardUseCase

class ActivateRewardViewModel(
    private val activateRewardUseCase: ActivateRewardUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory
) : BaseViewModel() {

    /**
     * Activation outcome sent as an event. The Unit payload means only success or failure is
     * reported.
     */
    private val _activationState = MutableLiveEvent<Result2<Unit>>()
    val activationState = _activationState
}
