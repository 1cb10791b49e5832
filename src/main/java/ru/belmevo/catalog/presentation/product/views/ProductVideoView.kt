/*
 * Plays a product video in one ExoPlayer shown through the inflated VideoPlayerBinding. bind sets
 * the media, registers a retry action that reruns startPlayback with the same arguments, and
 * returns the player to the caller. playFromStart and pause then toggle playWhenReady on that same
 * player, and the full-screen icon forwards taps to actionListener.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding4.VideoPlayerBinding
import app.misc.AppBridge
import com.google.android.exoplayer2.ExoPlayer
import kz.belmevo.android.app.R
import catalog.product.ui.ProductRefreshListener
import catalog.product.ui.VideoPlayerListener
import app.result.Result2 as Result
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import app.videoplayer.MediaSourceUtil

class ProductVideoView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * The host replaces this to receive full-screen icon taps. The click lambda reads the field at
     * tap time, so a later assignment still takes effect.
     */
    var actionListener: ProductRefreshListener = AppBridge()
    val binding: VideoPlayerBinding = VideoPlayerBinding.inflate(LayoutInflater.from(getContext()), this)
    /**
     * The player is built on first access, so calling pause or playFromStart before bind creates a
     * player with no media set.
     */
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(context).build() }

    init {
        binding.playerView.findViewById<ImageView>(R.id.imageViewIconFullScreen)?.apply {
            background = null
            setOnClickListener { actionListener.onRefresh() }
        }
        binding.stateFlipper.apply { hideAnimation() }
    }

    fun bind(mediaSourceUtil: MediaSourceUtil, videoMediaContent: MediaContentItem.Video, playWhenReady: Boolean): ExoPlayer {
        binding.stateFlipper.setRetryMethod {
           startPlayback(mediaSourceUtil, videoMediaContent, playWhenReady)
        }
        return startPlayback(mediaSourceUtil, videoMediaContent, playWhenReady)
    }

    fun playFromStart() {
        // Playback state 4 means the video has ended, so it is rewound before playing again
        if (player.playbackState == 4) {
            player.seekTo(0)
            player.playWhenReady = true
        } else {
            player.playWhenReady = true
        }
    }

    /**
     * Shows the loading state and hides the controller, then prepares a new media source from the
     * video URL at the default position of the first item. Playback starts only when playWhenReady
     * is true.
     */
    fun startPlayback(mediaSourceUtil: MediaSourceUtil, video: MediaContentItem.Video, playWhenReady: Boolean): ExoPlayer {
        binding.stateFlipper.showResult(Result.Loading(Unit), false)
        val videoUrl = video.videoUrl
        with(player) {
            binding.playerView.apply {
                setPlayer(this@ProductVideoView.player)
                hideController()
                controllerHideOnTouch = false
            }
            repeatMode = 0
            val videoUri = mediaSourceUtil.createMediaSource(videoUrl)
            setMediaSource(videoUri)
            prepare()
            seekToDefaultPosition(0)
            this.playWhenReady = playWhenReady
            addListener(VideoPlayerListener(this@ProductVideoView, binding))
        }
        return player
    }

    fun pause() {
        if (player.isPlaying) {
            player.playWhenReady = false
        }
    }

}
