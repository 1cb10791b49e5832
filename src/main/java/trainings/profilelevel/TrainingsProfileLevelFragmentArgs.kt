/*
 * Navigation arguments for the profile level screen, carrying only the isEditMode flag, which is
 * false by default.
 */
package trainings.profilelevel

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TrainingsProfileLevelFragmentArgs(public val isEditMode: Boolean = false) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TrainingsProfileLevelFragmentArgs {
            bundle.setClassLoader(TrainingsProfileLevelFragmentArgs::class.java.getClassLoader())
            var isEditMode: Boolean = false
            // An absent key leaves false, the same as the constructor default, so an empty bundle
            // yields isEditMode false.
            if (bundle.containsKey("isEditMode")) {
                isEditMode = bundle.getBoolean("isEditMode")
            }
            return TrainingsProfileLevelFragmentArgs(isEditMode)
        }
    }
}
