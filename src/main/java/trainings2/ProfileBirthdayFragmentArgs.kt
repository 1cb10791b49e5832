/*
 * Holds the single isEditMode navigation argument for the birthday profile screen and rebuilds it
 * from a Bundle through fromBundle.
 */
package trainings2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileBirthdayFragmentArgs(
  val isEditMode: Boolean = false
) : NavArgs {

    override fun toString() =
        "TrainingsProfileBirthdayFragmentArgs(" +
            "isEditMode=${isEditMode}" +
        ")"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileBirthdayFragmentArgs {
            bundle.setClassLoader(ProfileBirthdayFragmentArgs::class.java.classLoader)
            // A missing key gives false, matching the constructor default; for example, an empty
            // Bundle yields isEditMode=false.
            val isEditMode = if (bundle.containsKey("isEditMode")) {
                bundle.getBoolean("isEditMode")
            } else {
              false 
            }

            return ProfileBirthdayFragmentArgs(isEditMode)
        }
    }
}
