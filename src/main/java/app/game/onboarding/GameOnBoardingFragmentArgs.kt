/*
 * Navigation arguments for the game onboarding screen, carrying whether it opens at the start
 * page.
 */
package app.game.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class GameOnBoardingFragmentArgs(val isAtStartPage: Boolean = true) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GameOnBoardingFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = GameOnBoardingFragmentArgs::class.java.classLoader
            // A missing key falls back to true, matching the constructor default.
            val __isAtStartPage: Boolean = if (bundle.containsKey("isAtStartPage")) {
                bundle.getBoolean("isAtStartPage")
            } else {
                true
            }
            return GameOnBoardingFragmentArgs(__isAtStartPage)
        }
    }
}
