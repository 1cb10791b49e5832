/*
 * Second onboarding page: once the view is ready it plays a bundled raw video through the video
 * base class, which takes its player and placeholder image views from this page's binding.
 */
package ru.belmevo.main.presentation.onboardingpages.second

import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.FragmentOnboardingSecondPageBinding
import ru.belmevo.main.presentation.onboardingpages.videoscreen.OnboardingVideoFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class SecondOnboardingFragment
    : OnboardingVideoFragment(R.layout.fragment_onboarding_second_page) {

    private val binding by viewBinding(FragmentOnboardingSecondPageBinding::bind)

    // Reported to screen tracking with the generic "Other" page type.
    override val screenInfo = ScreenInfo(pageType = "Other")

    override fun onViewReady() {
        playRawResource(R.raw.onboarding_second_screen)
    }

    override fun getPlayerView(): PlayerView = binding.playerView

    override fun getImageViewPlaceholder(): ImageView = binding.imageViewPlaceholder

    companion object
}
