/*
 * Reads the onboarding screen's argument back from a navigation Bundle.
 */
package betsonboarding

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.bets.data.model.BetsOnboardingData

/** The onboarding screen's argument (bets_graph): the onboarding the start flow loaded. */
data class BetsOnboardingArgs(val onboardingData: BetsOnboardingData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BetsOnboardingArgs {
            // Set first, so the parcelable's class can be found when it is read.
            bundle.setClassLoader(BetsOnboardingArgs::class.java.classLoader)
            // A missing key or null value throws IllegalArgumentException.
            val data = bundle.getParcelable<BetsOnboardingData>("onboardingData")
                ?: throw IllegalArgumentException("Required argument \"onboardingData\" is missing")
            return BetsOnboardingArgs(data)
        }
    }
}
