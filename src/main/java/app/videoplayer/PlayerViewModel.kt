/*
 * Drives one ExoPlayer for a single video and reports its state through LiveData. loadVideo builds
 * a media source from the URI, prepares the player with autoplay, and publishes it; a player
 * listener then moves result from loading to success when the player is ready or to error on
 * failure, and sets ended when playback finishes. onDestroy stops playback while onCleared
 * releases the player, which cannot be reused after that.
 */
package app.videoplayer

import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class PlayerViewModel(
    val player: ExoPlayer,
    val mediaSourceUtil: MediaSourceUtil
) : BaseViewModel() {

    private val _result = MutableLiveData<Result<Unit>>()
    val result: MutableLiveData<Result<Unit>> = _result

    private val _playerLiveData = MutableLiveData<ExoPlayer>()
    val playerLiveData: MutableLiveData<ExoPlayer> = _playerLiveData

    private val _progress = MutableLiveData<Long>()
    val progress: MutableLiveData<Long> = _progress

    private val _ended = MutableLiveData<Boolean>()
    val ended: MutableLiveData<Boolean> = _ended

    fun loadVideo(uri: String) {

        // LiveData.setValue must run on the main thread, so loadVideo must be called there.
        _result.setValue(Result.loading(Unit))

        val mediaSource = mediaSourceUtil.createMediaSource(uri)

        // Configures the player with the new media source
        player.apply {
            // Repeat mode 0 turns looping off, so playback reaches the ended state once.
            repeatMode = 0
            setMediaSource(mediaSource)
            prepare()
            videoScalingMode = 1
            // Playback starts as soon as preparation finishes.
            playWhenReady = true
        }
        _playerLiveData.setValue(player)

        // The other callbacks keep Player.Listener's empty defaults.
        player.addListener(object : Player.Listener {
            // The only callback here that reports a failure.
            override fun onPlayerError(error: PlaybackException) {
                _result.setValue(Result.error(error))
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // ready
                    3 -> {
                        _result.setValue(Result.success(Unit))
                    }
                    // ended
                    4 -> {
                        _ended.setValue(true)
                    }
                }
            }
        })

        // Reset after the listener is attached, so observers see false for the new video until
        // state 4 arrives.
        _ended.setValue(false)
    }

    /** Stops playback when the screen's view goes; the player is released with the view model. */
    fun onDestroy() = player.stop()

    override fun onCleared() {
        // Releasing frees the player's resources before the base class clears the view model.
        player.release()
        super.onCleared()
    }
}
