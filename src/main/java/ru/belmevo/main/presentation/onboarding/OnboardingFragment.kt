/*
 * Hosts the onboarding pager and steers the video pages inside it. The fragment wires the pager,
 * its page indicator and a page-change listener, then advances pages on the next button and
 * finishes onboarding from the toolbar. When the listener or other callers report a page,
 * updateVideoPlayback looks up that page's child fragment and shows its placeholder, pauses it or
 * restarts it based on its view model's error flag. Finishing navigates to the view model's out
 * destinations.
 */
package ru.belmevo.main.presentation.onboarding

import android.os.Bundle
import androidx.core.view.isVisible
import app.onboarding2.OnboardingNavigation
import app.onboarding2.OnboardingPageListener
import app.onboarding2.OnboardingPagerAdapter
import app.onboarding2.OnboardingViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.main.databinding.FragmentOnboardingBinding
import ru.belmevo.main.presentation.onboardingpages.videoscreen.OnboardingVideoFragment
import by.kirich1409.viewbindingdelegate.viewBinding

internal class OnboardingFragment :
    BaseFragment(R.layout.fragment_onboarding),
    OnboardingNavigation {

    private val binding by viewBinding(FragmentOnboardingBinding::bind)
    private val viewModel by appViewModels<OnboardingViewModel>()

    val toolbarVisible: Boolean = true
    override val isPluginsEnabled: Boolean = false

    override fun onViewReady() {
        viewModel.setScreenShown()
    }

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(bundle: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        with(binding) {
            viewPager.apply {
                adapter = OnboardingPagerAdapter(this@OnboardingFragment)
                // Keeps one page on each side alive, so neighbouring page fragments still exist
                // when updateVideoPlayback looks them up.
                offscreenPageLimit = 1
                // The listener gets the binding and this fragment, so page changes can call back
                // into updateVideoPlayback and onOnboardingFinished.
                registerOnPageChangeCallback(OnboardingPageListener(this@with, this@OnboardingFragment))
            }
            pageIndicator.setupWithViewPager(viewPager)
        }
        binding.toolbar.setNavigationOnClickListener {
            onOnboardingFinished()
        }
        binding.fabNext.setOnClickListener {
            // Moves forward by exactly one page, for example from 2 to 3.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    /**
     * With no position given, it acts on the current page.
     */
    internal fun updateVideoPlayback(currentPosition: Int? = null, isViewedByUser: Boolean = false) {
        val viewPager = binding.viewPager
        val fragmentPosition = currentPosition ?: viewPager.currentItem
        // Expects each page fragment to carry the tag "f" followed by its position, for example
        // page 2 is "f2"; if no fragment matches, nothing happens.
        val fragment = childFragmentManager.findFragmentByTag("f$fragmentPosition")
            ?: return

        (fragment as? OnboardingVideoFragment)?.let { videoFragment ->
            when {
                // A failed video only forces the placeholder visible and never touches the player.
                videoFragment.viewModel.hasError && !videoFragment.getImageViewPlaceholder().isVisible -> {
                    videoFragment.getImageViewPlaceholder().isVisible = true
                }
                // Acts only when placeholder visibility differs from isViewedByUser: hidden with
                // true pauses at 10 ms, visible with false restarts from 0 and plays; when they
                // match, the player is left alone.
                !videoFragment.viewModel.hasError && videoFragment.getImageViewPlaceholder().isVisible != isViewedByUser -> {
                    if (isViewedByUser) {
                        val player = videoFragment.viewModel.player
                        player.seekTo(10L)
                        player.playWhenReady = false
                    } else {
                        val player = videoFragment.viewModel.player
                        player.seekTo(0L)
                        player.playWhenReady = true
                    }
                }
            }
        }
    }

    override fun onOnboardingFinished() {
        viewModel.navigate(viewModel.onboardingOutDestinations.destinations)
    }

    override fun onDestroyView() {
        // Detaches the adapter while the binding is still reachable, before the base class tears
        // the view down.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }
}
