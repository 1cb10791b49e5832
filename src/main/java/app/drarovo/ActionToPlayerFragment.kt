package app.drarovo

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections as l_2

/**
 * shouldStartPlayback defaults to true. a() packs both values under their property names, and b()
 * returns actionId.
 */
data class ActionRenlatraDashboardFragmentToRenlatraPlayerFragment(
    val trackId: String,
    val shouldStartPlayback: Boolean = true
) : l_2 {

    val actionId: Int = R.id.action_renlatraDashboardFragment_to_renlatraPlayerFragment

    override fun a() = Bundle().apply {
        putString("trackId", trackId)
        putBoolean("shouldStartPlayback", shouldStartPlayback)
    }

    override fun b() = actionId
}
