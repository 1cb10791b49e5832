/*
 * View model for the onboarding screen that holds its destinations and analytics tracker and
 * records through a use case that onboarding was shown.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import app.analytics6.ViewActionBatch
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.domain.SetOnboardingShownUseCase

public class OnboardingViewModel(
    val onboardingOutDestinations: OnboardingDestinations,
    val setOnboardingShownUseCase: SetOnboardingShownUseCase,
    val analyticTracker: ViewActionBatch
) : BaseViewModel() {

    /** Marks the onboarding shown (the pager screen calls this once it is shown). */
    fun setScreenShown() {
        // Running in viewModelScope cancels the use case if the view model is cleared before it
        // finishes; InstanceHolder is passed as its argument.
        viewModelScope.launch { setOnboardingShownUseCase.execute(InstanceHolder) }
    }
}
