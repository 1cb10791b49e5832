/*
 * Base for onboarding pages that play a raw-resource video through a shared PlayerViewModel.
 * Subclasses supply the views; this class attaches the model's player, shows the placeholder until
 * playback is ready, and pauses or restarts the video with the fragment lifecycle.
 */
package ru.belmevo.main.presentation.onboardingpages.videoscreen

import android.opengl.GLSurfaceView
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.player2.PlayerViewModel

abstract class OnboardingVideoFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    open val viewModel: PlayerViewModel by appViewModels()

    override val isCustomBackEnabled: Boolean = true

    abstract fun getPlayerView(): PlayerView?
    abstract fun getImageViewPlaceholder(): ImageView

    override fun onBindViewModel() {
        navigate(viewModel)
        with(viewModel) {
            // Reattaches on every emitted player; a null player view leaves nothing attached.
            observe(playerLiveData) {
                getPlayerView()?.player = it
            }
            observe(readyState) {
                // The placeholder is hidden exactly when readyState is true.
                getImageViewPlaceholder().isVisible = it.not()
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Turns off the player's built-in playback controls.
        getPlayerView()?.useController = false
    }

    // Opens the raw resource and hands the opened data source to the view model for playback
    fun playRawResource(@RawRes rawRes: Int) {
        RawResourceDataSource(requireContext()).apply {
            // The source is opened here, before the view model gets it, so an unreadable resource
            // makes this call throw.
            open(DataSpec(RawResourceDataSource.buildRawResourceUri(rawRes)))
        }.let { viewModel.playWithText(it) }
    }

    override fun onDestroyView() {
        // Detaching first stops the view model's player from keeping a reference to the destroyed
        // view.
        getPlayerView()?.player = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Skipped when the view model reports an error; the safe cast only pauses the surface when
        // it is a GLSurfaceView.
        if (viewModel.hasError.not()) {
            (getPlayerView()?.videoSurfaceView as? GLSurfaceView)?.onPause()
            with(viewModel.player) {
                seekTo(10L)
                playWhenReady = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.hasError.not()) {
            (getPlayerView()?.videoSurfaceView as? GLSurfaceView)?.onResume()
            with(viewModel.player) {
                // Each resume restarts the video from the beginning.
                seekTo(0L)
                playWhenReady = true
            }
        }
    }
}
