package catalog.product.ui

import app.binding4.VideoPlayerBinding
import app.result.Result2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.v_2
import com.google.android.exoplayer2.w_2
import i8.c_2
import ru.belmevo.catalog.presentation.product.views.ProductVideoView
import s8.t_2
import ui.actions.q_2

/**
 * Only G and i0 act. Every other callback of the player interface is an empty override.
 */
class VideoPlayerListener(
    private val view: ProductVideoView,
    private val binding: VideoPlayerBinding
) : w_2.c_2 {
    /**
     * An error is shown in the state flipper as a failure result, with false passed as the second
     * argument.
     */
    override fun G(error: ExoPlaybackException) {
        val stateFlipper = binding.stateViewFlipper
        val result = Result2.failure(error)
        stateFlipper.showResult(result, false)
    }

    override fun i0(playbackState: Int, playWhenReady: Boolean) {
        // State 3 shows success and lets touch hide the controller. State 4 calls g with f() and
        // stops touch from hiding the controller. Any other state changes nothing.
        if (playbackState != 3) {
            if (playbackState == 4) {
                val playerView = binding.playerView
                playerView.g(playerView.f())
                binding.playerView.setControllerHideOnTouch(false)
            }
        } else {
            // This goes through the outer view's binding, not the binding passed to this listener.
            view.binding.playerView.b()
            val stateFlipper = binding.stateViewFlipper
            val result = Result2.success(Unit)
            stateFlipper.showResult(result, false)
            binding.playerView.setControllerHideOnTouch(true)
        }
    }

    override fun K(p0: w_2.a_2?) {}

    override fun V(p0: r_2?) {}

    override fun M(p0: Int, p1: Boolean) {}

    override fun I(p0: Boolean) {}

    override fun N(p0: Float) {}

    override fun H(p0: f0_2?) {}

    override fun Y(p0: w_2.b_2?) {}

    override fun b(p0: q_2?) {}

    override fun f(p0: c_2?) {}

    /**
     * j0 also receives an ExoPlaybackException but ignores it, so errors reach the UI only through
     * G.
     */
    override fun j0(p0: ExoPlaybackException?) {}

    override fun q() {}

    override fun e0(p0: Int) {}

    override fun g() {}

    override fun X(p0: t_2?) {}

    override fun z(p0: Int) {}

    override fun h0(p0: com.google.android.exoplayer2.q_2?, p1: Int) {}

    override fun t(p0: List<*>?) {}

    override fun O(p0: Int) {}

    override fun S(p0: com.google.android.exoplayer2.i_2?) {}

    override fun w() {}

    override fun b0(p0: Int, p1: Boolean) {}

    override fun q0(p0: Boolean) {}

    override fun g0(p0: Int) {}

    override fun T(p0: Int, p1: w_2.d_2?, p2: w_2.d_2?) {}

    override fun k(p0: Metadata?) {}

    override fun W(p0: Boolean) {}

    override fun l0(p0: Int, p1: Int) {}

    override fun m0(p0: v_2?) {}

    override fun r(p0: Boolean) {}

    override fun o() {}
}
