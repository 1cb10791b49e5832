/*
 * Carries the single onboarding page argument as navigation args. It rebuilds that argument from a
 * bundle, which must hold a non-null pageInfo entry, and throws otherwise. toBundle writes the
 * value back under the same key.
 */
package app.ordering.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.bday.data.model.OnBoardingPageArgs

public data class OnBoardingPageFragmentArgs(
    public val pageInfo: OnBoardingPageArgs
) : NavArgs {
    /** The arguments as the page fragment's bundle (the onboarding's pages adapter hands them over so). */
    public fun toBundle(): Bundle = Bundle().apply { putParcelable("pageInfo", pageInfo) }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OnBoardingPageFragmentArgs {
            // Sets the class loader before reading, so the bundle unmarshals the parcelable with
            // this app's classes.
            bundle.setClassLoader(OnBoardingPageFragmentArgs::class.java.classLoader)
            val __pageInfo : OnBoardingPageArgs?
            if (bundle.containsKey("pageInfo")) {
              // This runtime check rejects an argument type that is neither Parcelable nor
              // Serializable with UnsupportedOperationException.
              if (Parcelable::class.java.isAssignableFrom(OnBoardingPageArgs::class.java) ||
                  Serializable::class.java.isAssignableFrom(OnBoardingPageArgs::class.java)) {
                __pageInfo = bundle.get("pageInfo") as OnBoardingPageArgs?
              } else {
                throw UnsupportedOperationException(OnBoardingPageArgs::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
              // Having the key is not enough: a stored null also fails, because pageInfo is
              // non-nullable.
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
