/*
 * Navigation arguments for the gender profile screen, carrying one edit-mode flag that defaults to
 * false.
 */
package trainings.profile.args

import android.os.Bundle
import app.adapters.DrmHelpers
import androidx.navigation.NavArgs

data class TrainingsProfileGenderFragmentArgs(val isEditMode: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsProfileGenderFragmentArgs {
            // Reads isEditMode only when the DrmHelpers.hasBundleKey check passes. Otherwise it
            // falls back to false, the same as the constructor default.
            val isEditMode = if (DrmHelpers.hasBundleKey(bundle, "bundle", TrainingsProfileGenderFragmentArgs::class.java, "isEditMode")) bundle.getBoolean("isEditMode") else false
            return TrainingsProfileGenderFragmentArgs(isEditMode)
        }
    }
}
