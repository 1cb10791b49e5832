package app.ordering.di

import analytics.ActionsAnalyticsTracker
import bday.onboarding.OnBoardingOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Holds the analytics tracker and out-destinations and adds no state of its own.
 */
class OnBoardingPageViewModel (
    val analyticTracker: ActionsAnalyticsTracker,
    val outDestinations: OnBoardingOutDestinations
) : BaseViewModel()
