package app.player2

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.v_2
import com.google.android.exoplayer2.w_2
import i8.c_2
import s8.t_2
import ui.actions.q_2

/**
 * Only two events reach the view model: isPlaying changes and playback errors. All other overrides
 * are empty.
 */
class PlayerEventListener(
    private val viewModel: PlayerViewModel
) : w_2.c_2 {
    override fun h0(mediaItem: com.google.android.exoplayer2.q_2?, reason: Int) {}
    override fun t(list: List<*>?) {}
    override fun I(isLoading: Boolean) {}
    /**
     * Each isPlaying change is published as a live event on mutableReadyState, both true and
     * false.
     */
    override fun q0(isPlaying: Boolean) { viewModel.mutableReadyState.setValue(isPlaying) }
    override fun O(playbackState: Int) {}
    override fun f(cueGroup: c_2?) {}
    override fun b(videoSize: q_2?) {}
    override fun g0(repeatMode: Int) {}
    override fun o() {}
    override fun l0(width: Int, height: Int) {}
    override fun Y(events: w_2.b_2?) {}
    override fun b0(reason: Int, isPlaying: Boolean) {}
    override fun g() {}
    override fun S(deviceInfo: i_2?) {}
    override fun i0(volume: Int, muted: Boolean) {}
    override fun e0(state: Int) {}
    override fun j0(error: ExoPlaybackException?) {}
    override fun m0(playbackParameters: v_2?) {}
    override fun z(reason: Int) {}
    override fun q() {}
    /**
     * Sets hasError to true. This listener never sets it back to false, even if playback later
     * resumes.
     */
    override fun G(error: ExoPlaybackException) {
        viewModel.hasError = true
    }
    override fun K(commands: w_2.a_2?) {}
    override fun T(reason: Int, oldPosition: w_2.d_2?, newPosition: w_2.d_2?) {}
    override fun N(volume: Float) {}
    override fun W(shuffleModeEnabled: Boolean) {}
    override fun r(enabled: Boolean) {}
    override fun X(parameters: t_2?) {}
    override fun M(reason: Int, playWhenReady: Boolean) {}
    override fun w() {}
    override fun H(tracks: f0_2?) {}
    override fun k(metadata: Metadata?) {}
    override fun V(mediaMetadata: r_2?) {}
}
