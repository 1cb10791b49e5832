/*
 * Third onboarding page: it plays a bundled raw video through the base class's shared player
 * setup, and gives that class the player view and placeholder image from its layout binding.
 */
package ru.belmevo.main.presentation.onboardingpages.third

import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.FragmentOnboardingThirdPageBinding
import ru.belmevo.main.presentation.onboardingpages.videoscreen.OnboardingVideoFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class ThirdOnboardingFragment : OnboardingVideoFragment(R.layout.fragment_onboarding_third_page) {

    private val binding by viewBinding(FragmentOnboardingThirdPageBinding::bind)

    override fun onViewReady() {
        playRawResource(R.raw.onboarding_third_screen)
    }

    /**
     * Both views are read through the view binding, so they are only valid while the fragment's
     * view exists.
     */
    override fun getPlayerView(): PlayerView = binding.playerView

    override fun getImageViewPlaceholder(): ImageView = binding.imageViewPlaceholder

    companion object
}
