/*
 * Plays a video from the URL in the navigation arguments through a player owned by
 * PlayerViewModel. On load it requests the video, then binds LiveData from the view model to the
 * player view, the toolbar and a state flipper with retry. Mute and unmute buttons inside the
 * player layout toggle the volume. Whether playback was running is captured in onPause, restored
 * in onResume and kept across recreation through the saved bundle. Every exit path, toolbar or
 * back press, goes through closeFragment, which returns the activity to portrait with system UI
 * before navigating back.
 */
package ru.belmevo.catalog.presentation.videoplayer

import screen.tracking.ScreenInfo
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.catalog.databinding.FragmentVideoPlayerBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.videoplayer.FullscreenHelper
import app.videoplayer.PlayerViewModel
import app.videoplayer.VideoPlayerFragmentArgs

internal class VideoPlayerFragment : BaseCatalogFragment(R.layout.fragment_video_player) {

    /**
     * One instance is kept, so screenInfo returns the same object on every read.
     */
    private val productScreenInfo = ScreenInfo(pageType = "Product")

    override val screenInfo: ScreenInfo get() = productScreenInfo
    private val binding by viewBinding(FragmentVideoPlayerBinding::bind)
    val viewModel by appViewModels<PlayerViewModel>()
    private val navArgs by navArgs<VideoPlayerFragmentArgs>()

    // Состояние воспроизведения
    private var wasPlayingBeforePause = false

    /**
     * Lazy, so requireActivity runs only on first use; the same helper is registered as a plugin
     * and reused by closeFragment.
     */
    private val orientationPlugin by lazy {
        FullscreenHelper(requireActivity())
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(orientationPlugin)
    }

    override fun onViewReady() {
        // The same URL is reused by the retry handler, so a retry repeats this exact request.
        viewModel.loadVideo(navArgs.videoUrl)
    }

    override fun setupViews() {
        initViewModelSubscribes()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Восстанавливаем состояние воспроизведения
        savedInstanceState?.let {
            val wasPlaying = it.getBoolean(IS_PLAYING_KEY)
            viewModel.player.playWhenReady = wasPlaying
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the flag captured in onPause rather than reading the player, whose playWhenReady
        // onPause has already cleared.
        outState.putBoolean(IS_PLAYING_KEY, wasPlayingBeforePause)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.frameLayoutVideoPlayer.fitTopInsetsWithPadding()

        // These views sit inside the player view's own layout; the safe casts give null if a view
        // is missing or of another type, and its listener is then skipped.
        val toolbarPlayerView = binding.playerView.findViewById<View>(R.id.toolbarPlayerView) as? MaterialToolbar
        val moreButton = binding.playerView.findViewById<View>(R.id.buttonVideoPlayerMute) as? ImageButton
        val closeButton = binding.playerView.findViewById<View>(R.id.buttonVideoPlayerUnmute) as? ImageButton
        toolbarPlayerView?.setNavigationOnClickListener { closeFragment() }
        // Muting sets volume 0 and swaps this button for the other one; the other button restores
        // volume 1 and swaps back.
        moreButton?.setOnClickListener {
            viewModel.player.volume = 0f
            moreButton.visibility=View.GONE
            closeButton?.visibility=View.VISIBLE
        }
        closeButton?.setOnClickListener {
            viewModel.player.volume = 1f
            moreButton?.visibility=View.VISIBLE
            closeButton.visibility=View.GONE

        }

        binding.toolbar.setNavigationOnClickListener { closeFragment() }
        // Bound to viewLifecycleOwner, so the callback is removed with the view, and back uses the
        // same orientation reset as the toolbars.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { closeFragment() }
        binding.stateViewFlipper.setRetryMethod { viewModel.loadVideo(navArgs.videoUrl) }
    }

    private fun initViewModelSubscribes() = with(viewModel) {
        navigate(viewModel)

        observe(result) { result ->
            val isToolbarVisible = result !is Result.Success<*>
            binding.toolbar.isVisible = isToolbarVisible

            renderLoadableResult(binding.stateViewFlipper, result, false)
        }

        observe(playerLiveData) { player ->
            binding.playerView.player = player
        }

        observe(progress) { progress ->
            binding.playerView.player?.seekTo(progress)
        }

        observe(ended) { ended ->
            if (ended) {
                binding.playerView.showController()
            } else {
                binding.playerView.hideController()
            }
        }
    }

    fun closeFragment() {
        // If the activity reference is gone, only the orientation change is skipped; system UI and
        // navigation still run.
        orientationPlugin.activityRef.get()?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        orientationPlugin.showSystemUi()

        viewModel.navigateBack()
    }

    override fun onDestroyView() {
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // Сохраняем состояние воспроизведения перед паузой
        wasPlayingBeforePause = binding.playerView.player?.isPlaying ?: false
        viewModel.player.playWhenReady = false
        viewModel.player.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Восстанавливаем воспроизведение при resume
        if (wasPlayingBeforePause) {
            viewModel.player.playWhenReady = true
            viewModel.player.playWhenReady = true
        }
    }

    private companion object {
        private const val IS_PLAYING_KEY = "is_playing"
    }
}
