/*
 * Builds the onboarding page arguments from a navigation Bundle, reading the required pageInfo
 * entry and throwing when it is missing, null or of an unsupported kind.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.game.data.model.OnBoardingPageArgs

data class OnBoardingPageFragmentArgs(
    val pageInfo: OnBoardingPageArgs,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingPageFragmentArgs {
            // Set first so Parcelable app classes can be unmarshalled from the bundle.
            bundle.classLoader = OnBoardingPageFragmentArgs::class.java.classLoader
            val __pageInfo : OnBoardingPageArgs?
            if (bundle.containsKey("pageInfo")) {
                // The check is on the type, not the value, so the else branch runs only if
                // OnBoardingPageArgs is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingPageArgs::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        OnBoardingPageArgs::class.java)) {
                    __pageInfo = bundle.get("pageInfo") as OnBoardingPageArgs?
                } else {
                    throw UnsupportedOperationException(OnBoardingPageArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                
                // A key that is present but holds null is rejected too.
                if (__pageInfo == null) {
                    throw IllegalArgumentException("Argument \"pageInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageInfo\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingPageFragmentArgs(__pageInfo)
        }
    }
}
