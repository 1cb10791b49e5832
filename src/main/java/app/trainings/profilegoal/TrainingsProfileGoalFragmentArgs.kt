package app.trainings.profilegoal

import app.adapters.DrmHelpers
import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * isEditMode stays false unless the bundle supplies it.
 */
data class TrainingsProfileGoalFragmentArgs(
    val isEditMode: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsProfileGoalFragmentArgs =
            TrainingsProfileGoalFragmentArgs(
                isEditMode = if (DrmHelpers.hasBundleKey(bundle, "bundle", TrainingsProfileGoalFragmentArgs::class.java, "isEditMode")) {
                    bundle.getBoolean("isEditMode")
                } else {
                    // A missing key falls back to false, matching the constructor default.
                    false
                }
            )
    }
}
