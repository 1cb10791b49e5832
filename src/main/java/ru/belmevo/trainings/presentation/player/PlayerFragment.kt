/*
 * Runs one training's video in an ExoPlayer held in a single field that the menu, the
 * fragment-result listener, onPause and onDestroyView all read. Loading begins in onViewReady; the
 * first successful result builds the player at the stored start position. Menu items open a
 * selection screen whose answer comes back as a fragment result and changes the player's track
 * limits or speed. The back arrow and the video's end both route through openFinished, and
 * teardown releases the player with the view.
 */
package ru.belmevo.trainings.presentation.player

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import app.trainings.player.ActionPlayerFragmentToPlayerParamSelectionFragment
import app.trainings.player.ActionPlayerFragmentToFinishedTrainingFragment
import com.google.android.exoplayer2.Player
import ru.belmevo.trainings.data.model.TrainingProgressTime
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackParameters
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.data.model.PlayerParam
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.result.Result2
import app.trainings.player.PlayerFragmentArgs
import app.trainings.player.PlayerViewModel
import app.trainings.player.PlayerControlsVisibilityListener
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

    /**
     * Loading starts here and again on each retry from the state flipper; the player is built only
     * when a success reaches onBindViewModel.
     */
    override fun onViewReady() {
        viewModel.loadTraining(args.trainingId)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The back arrow does not simply pop the screen: it goes through openFinished, so
            // leaving early still passes on the watched seconds.
            toolbar.setNavigationOnClickListener { openFinished() }
            toolbar.inflateMenu(R.menu.menu_trainings_player)
            // Only itemPlayerQuality opens the video choice; every other menu item opens the speed
            // choice, and returning true marks the click handled.
            toolbar.setOnMenuItemClickListener { item ->
                openParamSelection(if (item.itemId == R.id.itemPlayerQuality) PlayerParamType.VIDEO else PlayerParamType.AUDIO)
                true
            }
            // the toolbar shows and hides with the player's controls
            playerView.setControllerVisibilityListener(PlayerControlsVisibilityListener(this@PlayerFragment))
            stateViewFlipper.run {
                hideAnimation()
                setRetryMethod { viewModel.loadTraining(args.trainingId) }
            }
        }
    }

    /** The chosen param of [openParamSelection]: a video quality (its height, 0 for auto) or a playback speed. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, independent of the view, so an answer arriving while the view is
        // rebuilt still finds a listener; a result without a param, or with no player yet, is
        // dropped.
        setFragmentResultListener("selection_result_request_code") { _, result ->
            val param = result.getParcelable<PlayerParam>("selection_result_key") ?: return@setFragmentResultListener
            val player = player ?: return@setFragmentResultListener
            when (result.getParcelable<PlayerParamType>("selection_param_type_key")) {
                // Auto (index 0) clears the size limits; any other index is a height used as both
                // minimum and maximum with width unbounded, so choosing 720 leaves only
                // 720-pixel-high tracks eligible.
                PlayerParamType.VIDEO -> player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                    .apply { if (param.index == 0) clearVideoSizeConstraints() else setMaxVideoSize(Int.MAX_VALUE, param.index).setMinVideoSize(0, param.index) }
                    .build()
                // For speed the index counts into SPEEDS, so index 4 sets 1.5x; it must stay
                // within the list's six entries.
                PlayerParamType.AUDIO -> player.playbackParameters = PlaybackParameters(SPEEDS[param.index])
                null -> Unit
            }
        }
    }

    /** The training's result: when its video ends, or when the user leaves it (with the part watched so far). */
    private fun openFinished() {
        // Without a loaded training there is nothing to pass on, so the screen just goes back.
        val trainingData = viewModel.trainingData.value?.valueOrNull() ?: return viewModel.navigateBack()
        // currentPosition is in milliseconds; integer division keeps whole seconds, so 125400 ms
        // becomes 125.
        val watched = ((player?.currentPosition ?: 0L) / 1000).toInt()
        // The first value is the start position loaded with the training (0 if none), the second
        // is where playback stands now.
        val time = TrainingProgressTime(trainingData.details.video.currentTime ?: 0, watched)
        viewModel.navigate(NavigationCommand.To(ActionPlayerFragmentToFinishedTrainingFragment(args.trainingId, trainingData, time, args.sessionId)))
    }

    /** Opens the choice of the video quality (the heights of the video's tracks, or auto) or of the playback speed. */
    fun openParamSelection(paramType: PlayerParamType) {
        val player = player ?: return
        val params = when (paramType) {
            PlayerParamType.VIDEO -> {
                // An unconstrained player reports Int.MAX_VALUE as its max height, which maps to 0
                // so Auto is marked; after choosing 720 the 720p entry is marked.
                val chosen = player.trackSelectionParameters.maxVideoHeight.takeIf { it != Int.MAX_VALUE } ?: 0
                // All video tracks' heights are gathered, non-positive ones dropped and duplicates
                // removed; tracks of 1080, 720, 720 and 480 yield Auto, 1080p, 720p, 480p.
                val heights = player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }
                    .flatMap { group -> (0 until group.length).map { group.getTrackFormat(it).height } }
                    .filter { it > 0 }.distinct().sortedDescending()
                listOf(PlayerParam(getString(R.string.trainings_player_quality_auto), 0, chosen == 0)) +
                    heights.map { PlayerParam("${it}p", it, chosen == it) }
            }
            // Speed entries carry their index rather than the speed, which the result listener
            // maps back; the current entry is found by exact float match against SPEEDS values.
            PlayerParamType.AUDIO -> SPEEDS.mapIndexed { index, speed ->
                PlayerParam("${speed}x", index, player.playbackParameters.speed == speed)
            }
        }
        viewModel.navigate(NavigationCommand.To(ActionPlayerFragmentToPlayerParamSelectionFragment(params.toTypedArray(), paramType)))
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Every emission updates the state flipper; the player is built only for a success while
        // none exists, so repeated successes leave playback untouched.
        observeLiveData(viewModel.trainingData) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is Result2.Success && player == null) {
                val video = result.value.details.video
                binding.toolbar.title = result.value.training.name
                player = ExoPlayer.Builder(requireContext()).build().also {
                    binding.playerView.player = it
                    // The stored position is in seconds and ExoPlayer expects milliseconds, so 90
                    // becomes 90000.
                    it.setMediaItem(MediaItem.fromUri(video.hlsLink), (video.currentTime ?: 0) * 1000L)
                    it.prepare()
                    // Only the first player of this view model starts on its own; the flag is then
                    // cleared, so a player rebuilt for a new view waits for the user.
                    it.playWhenReady = viewModel.isFirstLaunch
                    it.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // Reaching the end leads to the finished screen just as the back arrow
                            // does.
                            if (playbackState == Player.STATE_ENDED) openFinished()
                        }
                    })
                }
                viewModel.isFirstLaunch = false
            }
        }
    }

    private companion object {
        /**
         * This order fixes the indices used by openParamSelection and the result listener.
         */
        val SPEEDS = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
    }

    override fun onPause() {
        player?.let {
            it.pause()
            // The report carries the position in milliseconds, the raw player value, unlike the
            // seconds openFinished passes on.
            viewModel.updateTrainingProgress(args.trainingId, it.currentPosition, it.isPlaying, args.sessionId)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // The view lets go of the player before release, and clearing the field makes the next
        // view's first success build a fresh one.
        binding.playerView.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }
}
