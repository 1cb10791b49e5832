package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding4.VideoPlayerBinding
import app.misc.AppBridge
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.j_2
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

    var actionListener: ProductRefreshListener = AppBridge()
    /**
     * Inflated with this view as parent, so the layout is attached here.
     */
    private val binding: VideoPlayerBinding = VideoPlayerBinding.inflate(LayoutInflater.from(getContext()), this)
    /**
     * Built on first access, then the same instance is reused by every bind and returned to
     * callers.
     */
    private val player: a0_2 by lazy { j_2.b_2(context).build() }

    init {
        // The lookup may return null, in which case no full-screen click handler is installed.
        binding.playerView.findViewById<ImageView>(R.id.imageViewIconFullScreen)?.apply {
            background = null
            setOnClickListener { actionListener.openVideoFullScreen() }
        }
        binding.stateViewFlipper.apply { hideAnimation() }
    }

    fun bind(mediaSourceUtil: MediaSourceUtil, videoMediaContent: MediaContentItem.Video, playWhenReady: Boolean): a0_2 {
        // Retry repeats startPlayback with the arguments of the latest bind call.
        binding.stateViewFlipper.setRetryMethod {
           startPlayback(mediaSourceUtil, videoMediaContent, playWhenReady)
        }
        return startPlayback(mediaSourceUtil, videoMediaContent, playWhenReady)
    }

    fun playFromStart() {
        // Playback state 4 means the video has ended, so it is rewound before playing again
        if (player.q() == 4) {
            player.w(0)
            player.y(true)
        } else {
            player.y(true)
        }
    }

    fun startPlayback(mediaSourceUtil: MediaSourceUtil, video: MediaContentItem.Video, playWhenReady: Boolean): a0_2 {
        // Loading is shown before every attempt, retries included.
        binding.stateViewFlipper.showResult(Result.Loading(Unit), false)
        val videoUrl = video.videoUrl
        with(player) {
            binding.playerView.apply {
                setPlayer(this@ProductVideoView.player)
                b()
                controllerHideOnTouch = false
            }
            e0(0)
            val videoUri = mediaSourceUtil.createMediaSource(videoUrl)
            i0(videoUri)
            j()
            A(0)
            y(playWhenReady)
            D(VideoPlayerListener(this@ProductVideoView, binding))
        }
        return player
    }

    fun pause() {
        if (player.H()) {
            player.y(false)
        }
    }

}
