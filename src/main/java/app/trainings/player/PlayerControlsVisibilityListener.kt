/*
 * Shows the fragment's toolbar exactly when the player controls are visible. INVISIBLE and GONE
 * both count as hidden, and the update is skipped when the fragment has no view.
 */
package app.trainings.player

import android.view.View
import androidx.core.view.isGone
import com.google.android.exoplayer2.ui.PlayerControlView
import ru.belmevo.trainings.presentation.player.PlayerFragment

internal class PlayerControlsVisibilityListener(private val fragment: PlayerFragment) : PlayerControlView.VisibilityListener {

    override fun onVisibilityChange(visibility: Int) {
        val isVisible = visibility == View.VISIBLE
        with(fragment.binding) {
            if (fragment.view != null) {
                toolbar.isGone = !isVisible
            }
        }
    }
}
