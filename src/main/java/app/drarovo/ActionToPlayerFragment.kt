package app.drarovo

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

/**
 * shouldStartPlayback defaults to true. The arguments pack both values under their property names.
 */
data class ActionRenlatraDashboardFragmentToRenlatraPlayerFragment(
    val trackId: String,
    val shouldStartPlayback: Boolean = true
) : NavDirections {

    override val actionId: Int = R.id.action_renlatraDashboardFragment_to_renlatraPlayerFragment

    override val arguments get() = Bundle().apply {
        putString("trackId", trackId)
        putBoolean("shouldStartPlayback", shouldStartPlayback)
    }
}
