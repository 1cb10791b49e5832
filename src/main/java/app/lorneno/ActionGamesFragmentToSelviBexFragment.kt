/*
 * Navigation directions from the games screen to the SelviBex fragment, which put the whole prize
 * array under "prizes" in a new Bundle on each read.
 */
package app.lorneno

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Prize

data class ActionGamesFragmentToSelviBexFragment(
    val prizes : Array<Prize>): NavDirections {

    override val actionId: Int = R.id.action_gamesFragment_to_selviBexFragment

    override val arguments: Bundle
        get() {
            val result = Bundle().apply {
                putParcelableArray("prizes", prizes)
            }
            return result
        }
}
