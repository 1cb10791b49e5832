package app.videoplayer

import androidx.lifecycle.MutableLiveData as f0_2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.v_2
import com.google.android.exoplayer2.w_2
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import s8.t_2
import ui.actions.q_2

internal class PlayerViewModel(
    val player: a0_2,
    val mediaSourceUtil: MediaSourceUtil
) : BaseViewModel() {

    private val _result = f0_2<Result<Unit>>()
    val result: f0_2<Result<Unit>> = _result

    private val _playerLiveData = f0_2<a0_2>()
    val playerLiveData: f0_2<a0_2> = _playerLiveData

    private val _progress = f0_2<Long>()
    val progress: f0_2<Long> = _progress

    private val _ended = f0_2<Boolean>()
    val ended: f0_2<Boolean> = _ended

    fun loadVideo(uri: String) {

        // Loading is posted before anything else, so observers see it before any success or error.
        _result.i(Result.loading(Unit))

        val mediaSource = mediaSourceUtil.createMediaSource(uri)

        // Configures the player with the new media source
        player.apply {
            e0(0)
            i0(mediaSource)
            j()
            A(1)
            y(true)
        }
        // Observers receive the same player instance that was configured above.
        _playerLiveData.i(player)

        player.D(object : w_2.c_2 {
            // The only callback here that reports a failure. The others with an error parameter
            // post nothing.
            override fun G(error: ExoPlaybackException) {
                _result.i(Result.error(error))
            }

            override fun H(value: com.google.android.exoplayer2.f0_2?) {}

            override fun I(flag: Boolean) {}

            override fun K(commands: w_2.a_2?) {}

            override fun M(value: Int, flag: Boolean) {}

            override fun N(value: Float) {}

            override fun O(value: Int) {}

            override fun S(value: i_2?) {}

            override fun T(reason: Int, oldPosition: w_2.d_2?, newPosition: w_2.d_2?) {}

            override fun V(value: r_2?) {}

            override fun W(flag: Boolean) {}

            override fun X(value: t_2?) {}

            override fun Y(events: w_2.b_2?) {}

            override fun b(value: q_2?) {}

            override fun b0(value: Int, flag: Boolean) {}

            override fun e0(value: Int) {}

            override fun f(value: i8.c_2?) {}

            override fun g() {}

            override fun g0(value: Int) {}

            override fun h0(mediaItem: MediaItem?, reason: Int) {}

            override fun i0(playbackState: Int, flag: Boolean) {
                // Only states 3 and 4 update LiveData. Every other state is ignored.
                when (playbackState) {
                    // ready
                    3 -> {
                        // Success is posted each time state 3 is reported, not just the first
                        // time.
                        _result.i(Result.success(Unit))
                    }
                    // ended
                    4 -> {
                        _ended.i(true)
                    }
                }
            }

            override fun j0(error: ExoPlaybackException?) {}

            override fun k(metadata: Metadata?) {}

            override fun l0(first: Int, second: Int) {}

            override fun m0(value: v_2?) {}

            override fun o() {}

            override fun q() {}

            override fun q0(flag: Boolean) {}

            override fun r(flag: Boolean) {}

            override fun t(list: List<Any?>?) {}

            override fun w() {}

            override fun z(value: Int) {}
        })

        _ended.i(true)
    }
}
