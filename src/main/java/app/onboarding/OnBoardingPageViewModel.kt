/*
 * View model that holds an analytics tracker and a presenter provider, adding no behaviour beyond
 * BaseViewModel.
 */
package app.onboarding

import app.analytics6.ViewActionBatch
import app.game.onboarding.BasePresenterProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class OnBoardingPageViewModel(
    val analyticTracker: ViewActionBatch,
    val outDestinations: BasePresenterProvider
) : BaseViewModel(){

}
