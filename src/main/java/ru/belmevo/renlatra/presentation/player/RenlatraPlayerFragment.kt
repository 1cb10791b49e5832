/*
 * Shows an audio episode player screen that drives a background playback service through its
 * binder. The view model's episode result fills the texts, the amplitude view and the share card,
 * and hands the episode to the binder. It also starts a delay flow whose every result re-reads the
 * binder state, moves the amplitude position, replays fling inertia, updates the play, buffering
 * and rewind controls, and then requests the next delay. The service connection and media callback
 * are created in onSetupLayout, released in onDestroy and rebound on resume when the binder is
 * gone.
 */
package ru.belmevo.renlatra.presentation.player

import screen.tracking.ScreenInfo
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.theme.getDrawable
import kz.belmevo.android.app.R
import renlatra.player.RenlatraPlayerViewModel
import renlatra.player.PlayerFragmentArgs
import renlatra.player.PlayerMediaCallback
import renlatra.player.PlayerServiceConnection
import ui.events.ShareEventHandler
import app.result.Result2 as Result
import ru.belmevo.renlatra.databinding.RenlatraFragmentPlayerBinding
import ru.belmevo.renlatra.domain.PlayerDelayUseCase
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.doOnApplyWindowInsets
import ru.belmevo.commonui.extensions.setMargins
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.abs

internal class RenlatraPlayerFragment : BaseFragment(R.layout.renlatra_fragment_player) {

    private val binding by viewBinding(RenlatraFragmentPlayerBinding::bind)
    val viewModel by appViewModels<RenlatraPlayerViewModel>()
    val args by navArgs<PlayerFragmentArgs>()
    private val disposables = ShareEventHandler()
    /**
     * Auto-play flag passed to the service with the episode: seeded from the navigation args, then
     * overwritten in onPause with the service's playing state.
     */
    var wasPlayingBeforePause = false
    /**
     * Stays null until the service connection supplies it; every control call uses a safe call, so
     * taps made before binding do nothing.
     */
    var playerBinder: RenlatraPlayerService.PlayerServiceBinder? = null
    private var serviceConnection: PlayerServiceConnection? = null
    var mediaCallback: PlayerMediaCallback? = null
    var mediaController: MediaControllerCompat? = null

    override fun onViewReady() {
        wasPlayingBeforePause = args.shouldStartPlayback
    }

    override val isCustomBackEnabled: Boolean = true

    /**
     * Lazy, so the args are read only when the screen info is first requested.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = "Renlatra",
            deepLink = "exampleapp://renlatra/track/${args.trackId}",
        )
    }

    override fun initPlugins() {
        super.initPlugins()
        // shareText runs through this handler, so it has to be registered here.
        addPlugin(disposables)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            // Routes the view model's navigation commands through the fragment; shareText depends
            // on this to start the chooser.
            this@RenlatraPlayerFragment.navigate(this)
            observeLiveData(audioEpisodeLiveDataView) { result ->
                binding.stateViewFlipperPlayer.showResult(result, false)
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Failure -> Unit
                    is Result.Success -> {
                        val audioEpisode = result.value
                        val shareLink = audioEpisode.shareLink
                        with(binding.cardViewShare) {
                            if (!shareLink.isNullOrBlank()) {
                                isVisible = true
                                setOnClickListener { shareText(shareLink) }
                            } else {
                                isVisible = false
                                setOnClickListener(null)
                            }
                        }
                        // The binder reports milliseconds while the episode stores seconds, so
                        // 65000 ms becomes 65; a null or zero binder time falls back to the
                        // episode's saved position. playbackStarted keeps the start event to one
                        // per view model.
                        val startTime = playerBinder?.getState()?.currentTime
                        if (!playbackStarted) {
                            val trackStartTime = if (startTime != null && startTime != 0L) (startTime / 1000).toInt() else audioEpisode.currentTime
                            analyticViewModel.trackPodcastStart(audioEpisode, trackStartTime)
                            playbackStarted = true
                        }
                        with(binding.contentPlayer) {
                            textViewEpisodeName.text = audioEpisode.episodeName
                            textViewAudioName.text = audioEpisode.name
                            dynamicAudioAmplitudeView.setAmplitudes(audioEpisode.audio.frequencies)
                            frameLayoutButtonWrapper.setOnClickListener { playerBinder?.togglePlayback() }
                            imageButtonRewindBack.setOnClickListener { playerBinder?.rewindBack() }
                            imageButtonRewindForward.setOnClickListener { playerBinder?.rewindForward() }
                            // Starts the tick loop; the first request uses the episode position
                            // times 1000, the same millisecond unit the loop passes on later.
                            launchLoadData(playerDelayLiveData, playerDelayUseCase.executeFlow(PlayerDelayUseCase.Params(audioEpisode.currentTime * 1000L), null))
                        }
                        // Skipped when the service is not bound yet; the binder is then asked
                        // again only through later results.
                        playerBinder?.setCurrentData(episode = audioEpisode, isPodcastStartAutoPlay = wasPlayingBeforePause)
                    }
                }
            }
            // Each success redraws from the binder's state and requests the next delay below, so
            // the loop runs until a result is not a Success.
            observeLiveData(playerDelayLiveDataView) { result ->
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Failure -> Unit
                    is Result.Success -> {
                        val delayTime = result.value
                        val playbackState = playerBinder?.getState()
                        with(binding.contentPlayer) {
                            with(dynamicAudioAmplitudeView) {
                                val currentPosition = playbackState?.currentTime ?: 0L
                                val rewindTime = playbackState?.rewindTime
                                // A pendingSeekTime of -1 means no fling is pending.
                                if (pendingSeekTime != -1L && rewindTime != null) {
                                    // fling inertia: shift by the pending offset and slow it down by a tenth each tick
                                    positionMs = (positionMs - pendingSeekTime).coerceIn(0L, maxTimeIndex * 1000L)
                                    val newPosition = positionMs
                                    val delta = pendingSeekTime
                                    // Integer decay per tick, e.g. 1000, 900, 810, 729.
                                    pendingSeekTime = delta - (delta / 10)
                                    onTimeFlinged(newPosition)
                                    // Ends the fling when under 50 ms remains, or when the
                                    // position is pinned at zero and a positive offset would only
                                    // push it further below zero.
                                    if (abs(pendingSeekTime) < 50L || positionMs <= 0L && pendingSeekTime > 0L) {
                                        pendingSeekTime = -1L
                                    }
                                } else {
                                    // A null or -1 rewindTime means no rewind is in progress, so
                                    // the playing position is shown.
                                    positionMs = rewindTime?.takeIf { it != -1L } ?: currentPosition
                                }
                                invalidate()
                            }
                            // With no state the service is unbound and the rewind buttons would do
                            // nothing, so they are hidden.
                            imageButtonRewindBack.isVisible = playbackState != null
                            imageButtonRewindForward.isVisible = playbackState != null // buttons for scrolling in audio player
                            // Passes the live position in milliseconds; with no state it restarts
                            // from zero.
                            launchLoadData(playerDelayLiveData, playerDelayUseCase.executeFlow(PlayerDelayUseCase.Params(playbackState?.currentTime ?: 0L), null))
                            val isPlaying = playbackState?.playbackState?.isPlaying ?: false
                            progressBarPlayerButton.isVisible = playbackState?.playbackState?.isBuffering ?: false
                            imageViewPlayPause.isVisible = playbackState?.playbackState?.isBuffering?.not() ?: true
                            // The pause icon shows only while playing without an error; buffering,
                            // stopped and error states show play.
                            imageViewPlayPause.setImageDrawable(
                                getDrawable(
                                    if (isPlaying && playbackState?.playbackState?.isError?.not() == true) R.drawable.renlatra_ic_pause else R.drawable.renlatra_ic_play,
                                    requireContext(),
                                ),
                            )
                            viewAnimation.setIsPlayingState(isPlaying)
                            val isRewinding = playbackState?.playbackState?.isRewinding ?: false
                            // Disabled during a rewind, so further taps are ignored until the
                            // current rewind ends.
                            imageButtonRewindBack.isEnabled = isRewinding.not()
                            imageButtonRewindForward.isEnabled = !isRewinding
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // Retry reloads the episode by the same track id.
            stateViewFlipperPlayer.setRetryMethod { viewModel.loadEpisodeData(args.trackId) }
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            content.background = ContextCompat.getDrawable(requireContext(), 2131230923)
            contentPlayer.viewAnimation.bindLifecycle(lifecycle)
            // The toolbar takes the top system bar inset as a margin, and the returned insets keep
            // only the left, right and bottom parts for the rest of the layout.
            root.doOnApplyWindowInsets { _, insets, _ ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar.setMargins(top = systemBars.top)
                // the top inset is consumed by the toolbar margin
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(systemBars.left, 0, systemBars.right, systemBars.bottom),
                    )
                    .build()
            }
        }
        // Drops any earlier controller and callback before creating new ones, so a recreated view
        // does not leave a callback registered twice.
        mediaController?.let { controller ->
            mediaCallback?.let(controller::unregisterCallback)
            mediaController = null
        }
        mediaCallback = PlayerMediaCallback(this)
        // Unbinds an earlier connection before replacing it, so only one connection stays bound.
        serviceConnection?.let { connection -> activity?.unbindService(connection) }
        serviceConnection = PlayerServiceConnection(this)
        bindPlaybackService()
        with(binding.contentPlayer.dynamicAudioAmplitudeView) {
            // Touches on the amplitude view are forwarded to the service as rewind calls.
            onRewindStarted = {
                playerBinder?.startRewind()
            }
            // A fling moves the service to the flung time and applies it at once.
            onTimeFlinged = { fastRewindMs ->
                playerBinder?.apply {
                    flingTo(fastRewindMs)
                    applyRewind()
                }
            }
            // Scrolling seeks the service to the scrolled time and applies it at once.
            onTimeScrolled = { currentTime ->
                playerBinder?.apply {
                    rewind(currentTime)
                    applyRewind()
                }
            }
        }
    }

    /**
     * Builds a plain-text send intent wrapped in a chooser without a title and starts it through
     * the view model's navigation.
     */
    private fun shareText(text: String) = disposables.shareOnce {
        viewModel.navigate(
            NavigationCommand.StartActivity(
                intent = Intent.createChooser(
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, text)
                        type = "text/plain"
                    },
                    null,
                ),
            ),
        )
    }

    private fun bindPlaybackService() {
        // startService keeps the service running after unbinding, and with flags 0 bindService
        // does not create the service itself, so both calls are needed. Nothing happens when no
        // connection exists.
        Intent(activity, RenlatraPlayerService::class.java).also {
            serviceConnection?.let { connection -> requireActivity().startService(it); requireActivity().bindService(it, connection, 0) }
        }
    }

    override fun onDestroy() {
        // Releases the connection, the binder and the media callback in the reverse of the setup
        // done in onSetupLayout.
        serviceConnection?.let { connection -> activity?.unbindService(connection) }
        serviceConnection = null
        playerBinder = null
        mediaController?.let {
            mediaCallback?.let(it::unregisterCallback)
            mediaController = null
        }
        mediaCallback = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Recorded so that the next setCurrentData call auto-plays only if playback was running
        // when the screen was left.
        wasPlayingBeforePause = playerBinder?.getState()?.playbackState?.isPlaying ?: false
    }

    override fun onResume() {
        super.onResume()
        // Rebinds when the binder is null or its process has died, which isBinderAlive reports as
        // false.
        playerBinder?.takeIf { it.isBinderAlive }
            ?: bindPlaybackService()
    }
}
