/*
 * Wraps an injected ExoPlayer for a view. playWithText loads a raw resource into the player,
 * starts playback and then publishes the player. A listener registered at construction writes
 * play-state changes and errors back into this object's fields, and onCleared releases the player.
 */
package app.player2

import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

open class PlayerViewModel(
    val player: ExoPlayer
) : BaseViewModel() {
    private val mutablePlayerLiveData: MutableLiveData<ExoPlayer> = MutableLiveData()
    val playerLiveData: MutableLiveData<ExoPlayer> = mutablePlayerLiveData
    val mutableReadyState = MutableLiveEvent<Boolean>()
    val readyState: MutableLiveEvent<Boolean> = mutableReadyState
    /**
     * Set to true by the listener on a playback error and not reset anywhere in this class.
     */
    var hasError: Boolean = false

    init {
        // Registered once per view model, so readyState and hasError follow this player for its
        // whole life.
        player.addListener(PlayerEventListener(this))
    }

    /** Plays the opened raw resource (an onboarding page's clip) from its start and hands the player to the view. */
    fun playWithText(dataSource: RawResourceDataSource) {
        // checkNotNull throws IllegalStateException when the data source has no uri.
        val mediaItem = MediaItem.fromUri(checkNotNull(dataSource.uri))
        // The factory hands back this same data source instance instead of building a new one.
        player.setMediaSource(ProgressiveMediaSource.Factory(RawDataSourceFactory(dataSource)).createMediaSource(mediaItem))
        player.prepare()
        player.playWhenReady = true
        mutablePlayerLiveData.value = player
    }

    override fun onCleared() {
        // Releases the player before the base cleanup, so the player cannot be used after this.
        player.release()
        super.onCleared()
    }
}
