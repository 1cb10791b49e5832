/*
 * Plays a bundled splash video over a placeholder image, hides the placeholder once the first
 * frame renders, and sends button taps, back navigation and sign-in results to the view model. The
 * player is built lazily once per fragment instance and outlives view recreation. Its media item
 * is set only when it has none, while the listener and the player view are attached for each view
 * and detached in onDestroyView. Playback follows onStart and onStop, and the player is released
 * in onDestroy.
 */
package ru.belmevo.trainings.presentation.splash

import android.net.Uri
import android.os.Bundle
import androidx.core.view.isGone
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import app.auth.SignInResult
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.databinding.FragmentTrainingsSplashBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import screen.tracking.ScreenInfo
import trainings.splash.SplashViewModel2 as TrainingsSplashViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingsSplashFragment : BaseTrainingsFragment(R.layout.fragment_trainings_splash) {

    @Inject
    lateinit var signInResult: SignInResult

    override fun onViewReady() {
        // Runs in the view lifecycle scope, so the call is cancelled if the view is destroyed
        // first, and it runs again for each new view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.setSplashShown() }
    }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "VideoTraining", deepLink = "demoapp://trainings/onboarding")
    }

    override fun setupViews() {
        observeFragmentNavigation(viewModel)
    }

    private val binding by viewBinding(FragmentTrainingsSplashBinding::bind)

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.toolbar.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        binding.buttonStart.setOnClickListener { viewModel.navigateNext(true) }
        binding.imageViewPlaceholder.setImageResource(R.drawable.splash_first_frame)
        val uri: Uri = RawResourceDataSource.buildRawResourceUri(R.raw.splash_video)
        player.apply {
            // A view recreated from the back stack reuses the already prepared player, so this
            // check keeps playback from being reset.
            if (mediaItemCount == 0) {
                setMediaItem(MediaItem.fromUri(uri))
                prepare()
            }
            playerListener = PlayerEventListener(binding).also { addListener(it) }
        }.also { binding.playerView.player = it }

        // A returned sign-in result navigates on with false, while the start button passes true.
        setFragmentResultListener("success_sign_in_request_code", (signInResult as SignInResultImpl).createSignInResultListener {
            viewModel.navigateNext(false)
        })
    }

    private var playerListener: Player.Listener? = null

    override fun onDestroyView() {
        // The listener holds the old binding, so leaving it attached would let a later first-frame
        // callback touch a destroyed view.
        playerListener?.let { player.removeListener(it) }
        playerListener = null
        binding.playerView.player = null
        super.onDestroyView()
    }

    private class PlayerEventListener(private val binding: FragmentTrainingsSplashBinding) :
        Player.Listener {
        override fun onRenderedFirstFrame() {
            binding.imageViewPlaceholder.isGone = true
        }
    }

    private val viewModel: TrainingsSplashViewModel by createViewModelLazy(
        TrainingsSplashViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val player: ExoPlayer by lazy {
        ExoPlayer
            .Builder(requireContext())
            .build()
    }

    override fun onStart() {
        super.onStart()
        player.run { playWhenReady = true }
    }

    override fun onStop() {
        player.run { playWhenReady = false }
        super.onStop()
    }

    override fun onDestroy() {
        // The release belongs here rather than in onDestroyView because the player is meant to
        // survive view recreation.
        player.release()
        super.onDestroy()
    }
}
