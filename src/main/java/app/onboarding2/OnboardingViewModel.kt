package app.onboarding2

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.domain.SetOnboardingShownUseCase

/**
 * Holds the exit destinations and the use case that marks onboarding shown.
 */
public class OnboardingViewModel(
    val onboardingOutDestinations: OnboardingDestinations,
    val setOnboardingShownUseCase: SetOnboardingShownUseCase
) : BaseViewModel()
