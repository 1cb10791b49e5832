package bday.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the BDayOnBoardingFragment screen.
 *
 * @param isAtStartPage Optional argument, defaults to true
 */
data class BDayOnBoardingFragmentArgs(
    val isAtStartPage: Boolean = true
) : NavArgs {

    companion object {
        /**
         * Reads the arguments from [bundle], using the default for a missing value.
         */
    
        @JvmStatic
        fun fromBundle(bundle: Bundle): BDayOnBoardingFragmentArgs {
            bundle.setClassLoader(BDayOnBoardingFragmentArgs::class.java.classLoader)
            val __isAtStartPage : Boolean
            // A missing key falls back to true, matching the constructor default. Change both
            // together.
            if (bundle.containsKey("isAtStartPage")) {
                __isAtStartPage = bundle.getBoolean("isAtStartPage")
            } else {
                __isAtStartPage = true
            }
            return BDayOnBoardingFragmentArgs(__isAtStartPage)
        }
    }
}
