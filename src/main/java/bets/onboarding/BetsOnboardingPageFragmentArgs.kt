/*
 * Rebuilds the onboarding page's navigation arguments from a Bundle. fromBundle reads the required
 * "pageInfo" entry and returns it wrapped in the args class. It throws instead of returning when
 * the entry cannot be used: a missing key or a null value gives IllegalArgumentException, and an
 * OnboardingPageArgs type that is neither Parcelable nor Serializable gives
 * UnsupportedOperationException.
 */
package bets.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.bets.data.model.OnboardingPageArgs

public data class BetsOnboardingPageFragmentArgs(
    public val pageInfo: OnboardingPageArgs
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BetsOnboardingPageFragmentArgs {
            // The loader is set first so that, when the Bundle is unparcelled, the stored
            // OnboardingPageArgs class can be found.
            bundle.setClassLoader(BetsOnboardingPageFragmentArgs::class.java.classLoader)
            val __pageInfo : OnboardingPageArgs?
            if (bundle.containsKey("pageInfo")) {
                if (Parcelable::class.java.isAssignableFrom(OnboardingPageArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingPageArgs::class.java)) {
                    __pageInfo = bundle.get("pageInfo") as OnboardingPageArgs?
                } else {
                    throw UnsupportedOperationException(OnboardingPageArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pageInfo == null) {
                    throw IllegalArgumentException(
                            "Argument \"pageInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageInfo\" is missing and does not have an android:defaultValue")
            }
            return BetsOnboardingPageFragmentArgs(__pageInfo)
        }
    }
}
