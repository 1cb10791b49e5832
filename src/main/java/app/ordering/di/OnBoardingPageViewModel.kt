/*
 * View model for an onboarding page that holds an analytics tracker and out destinations and adds
 * no logic beyond BaseViewModel.
 */
package app.ordering.di

import app.analytics6.ViewActionBatch as ActionsAnalyticsTracker
import app.game.onboarding.BasePresenterProvider as OnBoardingOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class OnBoardingPageViewModel (
    val analyticTracker: ActionsAnalyticsTracker,
    val outDestinations: OnBoardingOutDestinations
) : BaseViewModel()
