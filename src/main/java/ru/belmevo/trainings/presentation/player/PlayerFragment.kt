package ru.belmevo.trainings.presentation.player

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.result.Result2
import app.trainings.player.PlayerFragmentArgs
import app.trainings.player.PlayerViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import kz.belmevo.android.app.R
import ru.belmevo.trainings.databinding.FragmentPlayerBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import screen.tracking.ScreenInfo

/**
 * Plays a training's video (its HLS link) from where the user stopped; each pause sends the watched part to the
 * backend (the progress, and the end of the video completes the training).
 */
class PlayerFragment : BaseTrainingsFragment(R.layout.fragment_player) {

    internal val binding by viewBinding(FragmentPlayerBinding::bind)

    internal val viewModel by viewModels<PlayerViewModel> { viewModelFactory }

    private val args by navArgs<PlayerFragmentArgs>()

    /** The player of the shown video, from the training's load until the view goes. */
    internal var player: ExoPlayer? = null

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "shopapp://trainings/player")
    }

    override fun onViewReady() {
        viewModel.loadTraining(args.trainingId)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            stateViewFlipper.run {
                hideAnimation()
                setRetryMethod { viewModel.loadTraining(args.trainingId) }
            }
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.trainingData) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is Result2.Success && player == null) {
                val video = result.value.details.video
                binding.toolbar.title = result.value.training.name
                player = ExoPlayer.Builder(requireContext()).build().also {
                    binding.playerView.player = it
                    it.setMediaItem(MediaItem.fromUri(video.hlsLink), (video.currentTime ?: 0) * 1000L)
                    it.prepare()
                    it.playWhenReady = viewModel.isFirstLaunch
                }
                viewModel.isFirstLaunch = false
            }
        }
    }

    override fun onPause() {
        player?.let {
            it.pause()
            viewModel.updateTrainingProgress(args.trainingId, it.currentPosition, it.isPlaying, args.sessionId)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        binding.playerView.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }
}
