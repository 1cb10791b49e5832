/*
 * Fifth onboarding page, built on the shared video page base but with no player view, so the base
 * only gets its placeholder image. The title and subtitle visibility follow one profile feature
 * toggle, the enter button sends a contacts event and each resume sends a tutorial event.
 */
package ru.belmevo.main.presentation.onboardingpages.fifth

import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isVisible
import app.deeplink10.MainFeatureToggle
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.main.databinding.FragmentOnboardingFifthPageBinding
import ru.belmevo.main.presentation.onboardingpages.videoscreen.OnboardingVideoFragment
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран 5 онбординга
 */
internal class FifthOnboardingFragment : OnboardingVideoFragment(
    layoutRes = R.layout.fragment_onboarding_fifth_page,
) {

    private val binding by viewBinding(FragmentOnboardingFifthPageBinding::bind)

    @Inject
    lateinit var mainFeatureToggle: MainFeatureToggle

    override val viewModel by appViewModels<FifthOnboardingViewModel>()

    /**
     * With a null player view, updateVideoPlayback in the host can still toggle the placeholder
     * returned below.
     */
    override fun getPlayerView(): PlayerView? = null

    override fun getImageViewPlaceholder(): ImageView = binding.imageViewPlaceholder

    override fun onViewReady() {
        // Not used
    }

    override fun restoreState(bundle: Bundle?) {
        // Base setup runs first, then this page's own views are configured.
        super.restoreState(bundle)

        with(binding) {
            buttonEnter.setOnClickListener {
                viewModel.addSentContactsEvent()
            }
            // If the profile toggle has a value, the referral title is shown and the subtitle is
            // visible; otherwise the plain title is shown and the subtitle is hidden.
            textViewTitle.setText(
                if (mainFeatureToggle.profileFeatureToggle.hasValue()) {
                    R.string.onboarding_fifth_page_title_referral
                } else {
                    R.string.onboarding_fifth_page_title
                }
            )
            textViewSubtitle.isVisible = mainFeatureToggle.profileFeatureToggle.hasValue()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tutorial event is sent again each time the page comes back
        // to the foreground.
        viewModel.addSentTutorialEvent()
    }

    companion object
}
