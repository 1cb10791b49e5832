/*
 * Shows the first onboarding page from a static layout. Once the view is ready, it reports the
 * start of the tutorial through the tracker on the shared onboarding view model, and it keeps no
 * state to restore.
 */
package ru.belmevo.main.presentation.onboardingpages.first

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.analytics.events5.TutorialBeginEvent
import kz.belmevo.android.app.R
import app.onboarding2.OnboardingViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import screen.tracking.ScreenInfo

class FirstOnboardingFragment : BaseFragment(R.layout.fragment_onboarding_first_page) {

    private val viewModel by viewModels<OnboardingViewModel> { viewModelFactory }

    override val screenInfo = ScreenInfo(pageType = "Other")

    val isBackButtonEnabled: Boolean
        get() = true

    override fun onViewReady() {
        viewModel.analyticTracker.track(TutorialBeginEvent())
    }

    override fun setupViews() {}

    override fun restoreState(bundle: Bundle?) {}
}
