/*
 * Navigation action from the game start screen to onboarding; it carries one flag under the key
 * "isAtStartPage", which defaults to true.
 */
package game.start

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class GameStartToOnBoardingAction(
    val isAtStartPage: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_GameStartFragment_to_OnBoardingFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The getter builds a new Bundle on every read.
                putBoolean("isAtStartPage", this@GameStartToOnBoardingAction.isAtStartPage)
            }
        }

    override fun toString(): String =
        "ActionGameStartFragmentToOnBoardingFragment(isAtStartPage=$isAtStartPage)"
}
