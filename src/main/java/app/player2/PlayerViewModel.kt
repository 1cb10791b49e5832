package app.player2

import androidx.lifecycle.MutableLiveData as f0_2
import com.google.android.exoplayer2.a0_2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

open class PlayerViewModel(
    val player: a0_2
) : BaseViewModel() {
    private val mutablePlayerLiveData: f0_2<a0_2> = f0_2()
    val playerLiveData: f0_2<a0_2> = mutablePlayerLiveData
    /**
     * PlayerEventListener writes isPlaying here. readyState refers to this same object.
     */
    val mutableReadyState = MutableLiveEvent<Boolean>()
    val readyState: MutableLiveEvent<Boolean> = mutableReadyState
    /**
     * Becomes true on a playback error and is never cleared by PlayerEventListener.
     */
    var hasError: Boolean = false
}
